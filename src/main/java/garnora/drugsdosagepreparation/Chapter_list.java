/*
 * Shows one chapter's entries as a list under the chapter title and opens the tapped entry in
 * Webview. onCreate loads a banner ad and an interstitial ad, then reads the entry array from the
 * "s2" extra and the title from the "s3" extra. It shows the array through an ArrayAdapter and
 * sends the tapped entry's text on as the "s4" extra. Webview uses that text as its heading and as
 * the name of the asset file it loads.
 */
package garnora.drugsdosagepreparation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Chapter_list extends AppCompatActivity {

     ListView main_lv1;
     ArrayAdapter arrayAdapter;
     String[] ans;
     String[] list_of_entries;
     String chapter_title;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    TextView textView;
    private AdView mAdView;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_chapter_list);

         mAdView = findViewById(R.id.adView);
         AdRequest adRequest = new AdRequest.Builder().build();
         mAdView.loadAd(adRequest);


         interstitial = new InterstitialAd(this);
         interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

         AdRequest adRequest1 = new AdRequest.Builder().build();

         interstitial.loadAd(adRequest1);
         textView = findViewById(R.id.title1);

         Intent intent = getIntent();
         // The sender (MainActivity.sendlist) supplies this array, and both the adapter and the
         // click handler below index into it.
         list_of_entries = intent.getStringArrayExtra("s2");
         chapter_title = intent.getStringExtra("s3");

         main_lv1 = findViewById(R.id.main_lv1);
         arrayAdapter = new ArrayAdapter<>(Chapter_list.this, R.layout.customise_list,R.id.customise_tv, list_of_entries);
         main_lv1.setAdapter(arrayAdapter);
         textView.setText(chapter_title);



         main_lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                 Intent intent = new Intent(Chapter_list.this, Webview.class);
                 // The entry text itself is passed, not its position, because Webview builds the
                 // asset path from it; each entry must therefore match an HTML asset name exactly.
                 intent.putExtra("s4",list_of_entries[i]);
                 startActivity(intent);

             }
         });


     }
 }
