package garnora.drugsdosagepreparation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Show the splash screen for three seconds, then open the main screen.
        Thread thread = new Thread(){

            @Override
            public void run() {


                try {

                    // The 3000 ms wait runs on its own thread, so the UI thread stays free to draw
                    // the splash layout.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {

                    // This sits in finally, so the main screen opens even when the sleep is
                    // interrupted, unless the user left and onPause finished the splash.
                    Intent intent = new Intent(Splash.this,MainActivity.class);
                    if (!isFinishing()) startActivity(intent);
                }
            }
        };
        thread.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause takes the splash off the back stack, so Back from the main screen
        // does not return here.
        finish();
    }
}
