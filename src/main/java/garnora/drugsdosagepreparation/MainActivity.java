/*
 * Top screen that lists the chapter names from the chapter_list string array. Tapping row i loads
 * the matching entry array, ch1 for row 0 up to ch14 for row 13, and starts Chapter_list with that
 * array and the tapped chapter's name. The click handler stores both values in fields and then
 * calls sendlist, which copies those fields into the "s2" and "s3" extras, so the assignments must
 * come before the call. The banner ad is loaded in onCreate independently of the list.
 */
package garnora.drugsdosagepreparation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Holds the chapter names being displayed; the click handler reuses it to get the tapped row's
     * title, so its order must line up with the switch cases.
     */
    String[] list_of_chapters;
    ListView main_lv;
    ArrayAdapter arrayAdapter;
    /**
     * This field and chapter_title are filled by the click handler just before sendlist runs, and
     * they keep the values of the last chapter chosen.
     */
    String[] list_of_entries;
    String chapter_title;
    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The number and order of names in chapter_list decide which chN array each row opens,
        // because row positions 0 to 13 map to ch1 to ch14 in the switch below.
        list_of_chapters = getResources().getStringArray(R.array.chapter_list);
        main_lv = findViewById(R.id.main_lv);

        arrayAdapter = new ArrayAdapter<>(MainActivity.this, R.layout.customise_list, R.id.customise_tv, list_of_chapters);
        main_lv.setAdapter(arrayAdapter);


        main_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // Positions start at zero while the array names start at one, so case n loads
                // ch(n+1); for example, tapping the fifth row gives i = 4 and loads ch5. A
                // position of 14 or more matches no case, so a tap on such a row does nothing.
                switch (i){

                    case 0:
                        list_of_entries = getResources().getStringArray(R.array.ch1);
                        // The title comes from the same array the adapter displays, so it equals
                        // the text of the tapped row.
                        chapter_title = list_of_chapters[i];
                        // Called only after both fields above are set, because sendlist reads them
                        // instead of taking arguments.
                        sendlist();

                        break;

                    case 1:
                        list_of_entries = getResources().getStringArray(R.array.ch2);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 2:
                        list_of_entries = getResources().getStringArray(R.array.ch3);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 3:
                        list_of_entries = getResources().getStringArray(R.array.ch4);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;
                    case 4:
                        list_of_entries = getResources().getStringArray(R.array.ch5);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 5:
                        list_of_entries = getResources().getStringArray(R.array.ch6);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 6:
                        list_of_entries = getResources().getStringArray(R.array.ch7);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 7:
                        list_of_entries = getResources().getStringArray(R.array.ch8);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 8:
                        list_of_entries = getResources().getStringArray(R.array.ch9);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 9:
                        list_of_entries = getResources().getStringArray(R.array.ch10);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 10:
                        list_of_entries = getResources().getStringArray(R.array.ch11);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 11:
                        list_of_entries = getResources().getStringArray(R.array.ch12);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 12:
                        list_of_entries = getResources().getStringArray(R.array.ch13);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;

                    case 13:
                        list_of_entries = getResources().getStringArray(R.array.ch14);
                        chapter_title = list_of_chapters[i];
                        sendlist();

                        break;


                }


            }
        });


    }

    /**
     * This reads the fields list_of_entries and chapter_title instead of taking arguments, so both
     * must be set before each call. Chapter_list reads the keys "s2" and "s3" under the same names.
     */
    public void sendlist(){

        Intent intent = new Intent(MainActivity.this,Chapter_list.class);
        intent.putExtra("s2",list_of_entries);
        intent.putExtra("s3",chapter_title);
        startActivity(intent);
    }
}
