/*
 * Shows one entry by reading the "s4" extra sent by Chapter_list, putting it in the heading, and
 * loading the bundled HTML asset named after it into a WebView with JavaScript enabled, under a
 * banner ad.
 */
package garnora.drugsdosagepreparation;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Webview extends AppCompatActivity {

     TextView title2;
     String entry_title,s4;
     WebView webView;
    private AdView mAdView;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_webview);

         mAdView = findViewById(R.id.adView);
         AdRequest adRequest = new AdRequest.Builder().build();
         mAdView.loadAd(adRequest);

         title2 = findViewById(R.id.title2);


         webView = findViewById(R.id.webview);
         webView.getSettings().setJavaScriptEnabled(true);
         Intent intent = getIntent();

         entry_title = intent.getStringExtra("s4");

        title2.setText(entry_title);
         String filename = "file:///android_asset/"+entry_title+".html";
         webView.loadUrl(filename);
         webView.setWebViewClient(new WebViewClient());
     }


 }
