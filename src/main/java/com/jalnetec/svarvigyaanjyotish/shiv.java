/*
 * Displays one bundled HTML page, chosen by the "fileName" extra, in a WebView, with a banner ad
 * loaded below it and destroyed with the activity.
 */
package com.jalnetec.svarvigyaanjyotish;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class shiv extends AppCompatActivity {

    WebView webView;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiv);

        webView = findViewById(R.id.shiv);

        String fileName = getIntent().getStringExtra("fileName");


        webView.loadUrl("file:///android_asset/" + fileName + ".html");

        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);


        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);


        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();


    }

    @Override
    protected void onDestroy() {
        // Releases the banner created in onCreate before the activity goes away.
        adView.destroy();
        super.onDestroy();
    }
}
