/*
 * Shows a list of Hindi titles and, on a tap, opens the shiv screen with the asset name stored at
 * the same index, while also requesting a full-screen ad for that tap. A banner ad is created,
 * attached to its container and loaded in onCreate, and both ads are destroyed in onDestroy. The
 * options menu passes its four items to a settings object built with this activity. Back presses
 * go through a two-press exit check that shares backToast and backPressedTime between calls.
 */
package com.jalnetec.svarvigyaanjyotish;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity {

    ListView listView;
    /**
     * Built while the activity object itself is constructed, before onCreate runs, and reused for
     * every menu choice in onOptionsItemSelected.
     */
    settings settings=new settings(this);
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Evaluates to "MainActivity"; every interstitial callback logs under this tag.
     */
    private final String TAG = MainActivity.class.getSimpleName();

    /**
     * Null until the first back press; because the first press always takes the toast branch, the
     * exit branch never finds it unset.
     */
    private Toast backToast;
    private long backPressedTime;

    @Override
    public void onBackPressed(){
        // Exit needs a second press within 2000 ms of the press that showed the toast, about as
        // long as the short toast shows. backPressedTime starts at 0, so the first press always
        // shows the toast.
        // Example: a press at t=1000 and another at t=2500 exits; another at t=3500 instead shows
        // the toast again and resets the time to 3500.
        if(backPressedTime + 2000> System.currentTimeMillis())
        {
            // Hides the reminder toast before the activity is closed by the default back handling.
            backToast.cancel();
            super.onBackPressed();
            return;
        }
        else
        {
            backToast = Toast.makeText(getBaseContext(),"press back again to exit",Toast.LENGTH_SHORT);
            backToast.show();

        }backPressedTime=System.currentTimeMillis();
    }

    // List titles; each index matches the asset name at the same index in fileName
    String Names[] = { " शिव स्वरोदय","देवदेव महादेव कृपां कृत्वा ममोपरि", "दतत्त्वाद् ब्रह्याण्डमुत्पन्नं",
            "पवनं ध्यायेद्वर्त्तुलं ", "जिस व्यक्ति की प्रकृति शांत हो", "जिसका चित्त शुद्ध हो",
            "स्वरहीनः दैवज्ञो नाथहीनं यथा गृहम्", "सर्वशास्त्रपुराणादि स्मृतिवेदांगपूर्वकम्",
            "कुयोगो नास्तिको देवि भविता ", "तिर्यगूर्ध्वास्तथाSधःस्था वायुदेहसमन्विताः",
            "यशस्विनी वामकर्णे आनने चाप्यलम्बुषा", "भावार्थ - हे शिवे, नाड़ियों के बाद अब मैं तुम्हें इनसे",
            "संबंधित वायुओं (प्राणों) के विषय में बताऊँगा", "बइडापिङ्गलासुषुम्नाभिर्नाडीभिस्तिसृभिबुधः",
            "शक्तिरूपस्थितश्चन्द्रो वामनाडीप्रवाहकः", "ध्यायेत्तत्त्वं स्थिरे जीवे अस्थिरे ", "शिव स्वरोदय(भाग-4) आदौ चन्द्रः ",
            " जानाति क्रियामेतां त्रैलोक्यं वशगं क्षणात्", "क्रमादेकैकनाड्यां च तत्त्वानां पृथगुद्भवः",
            "यदा प्रत्यूषकालेन विपरीतोदयो भवेत्", "भावार्थ - यदि चन्द्र स्वर प्रवाहित हो तो समसंख्या में",
            "लम्बी यात्रा का आरम्भ करते समय", "तत्रापि वर्जयेद्वायुं तेज आकाशमेव",
            "नदीजलौघतरणे भेषजे लिपिलेखने", "शिव स्वरोदय(भाग-6) सुषुम्ना नाड़ी क्षणं वामे क्षणं",
            "स्वरों के संक्रमण और तत्त्वों के संक्रमण", "सुषुम्ना नाड़ी में स्वर के प्रवाह",
            "भूलोकसत्यपर्यन्तं नाडीभेदः पृथक् पृथक्", "इस श्लोक मे षण्मुखीमुद्रा", "मध्ये पृथ्वी ह्यधस्चापश्चोर्ध्वं वहति चानलः",
            "पृथ्वी तत्व के प्रवाह काल में प्रारम्भ", "भोगदं पार्थिवं तत्त्वं प्रवाहे द्वादशाङ्गुलम्",
            "वामनाड्यां स्थिताः सर्वे सर्वकार्येषु निश्चिताः", "पूर्वायां पश्चिमे याम्ये उत्तरस्यां तथाक्रमम्",
            "धनिष्ठा, रोहिणी, ज्येष्ठा, अनुराधा, श्रवण,","वृत्ताकार श्याम-वर्ण (कहीं-कहीं गहरे नीले","माँ पार्वती को उत्तर देते हुए भगवान शिव",
            "श्वास की लम्बाई बारह अंगुल कम होने पर","भगवान शिव कहते हैं, हे सुन्दरी", "जो योद्धा बाएँ स्वर के प्रवाहकाल में युद्ध",
            "पूर्णाङ्गे पुष्पपतनं शून्यं वा तत्परं भवेत्", "सुषुम्ना सूर्यवाहेन ऋतुदानं तु योजयेत्।", "सुषुम्ना सूर्यवाहेन ऋतुदानं",
            "शिव स्वरोदय(भाग-12) चैत्रशुक्लप्रतिपदि", "मेषसंक्रांति वेलायां वायुतत्वं वहेद्यदि।", "आदौ शून्यागतो दूत: पश्चात्पूर्णे विशेद्यदि।", "अहोरात्रं यदैकत्र वहते यस्य मारुतः",
            "दृष्ट्वैकादशमासायुर्नरश्चोर्ध्वं न जीवति", "सतताभ्यासयोगेन नास्ति किञ्चित्सुदुर्लभम्", "यदा न दृश्यते बिन्दुर्दशाहेन भवेन्मृतिः",
            "मुखबन्धममुञ्चन्वै पवनं जायते युवा", "एकाक्षरप्रदातारं नाडीभेदविवेचकम्।", "No list"
    };

    String [] fileName ={"shiv","shiv1","shiv2","shiv3","shiv4","shiv5","shiv6",
            "shiv7","shiv8","shiv9","shiv10","shiv11","shiv12","shiv13","shiv14","shiv15","shiv16",
            "shiv17","shiv18","shiv19","shiv20","shiv21","shiv22","shiv23","shiv24","shiv25",
            "shiv26","shiv27","shiv28","shiv29","shiv30","shiv31","shiv32","shiv33","shiv34","shiv35",
            "shiv36","shiv37","shiv38","shiv39","shiv40","shiv41","shiv42","shiv43","shiv44","shiv45",
            "shiv46","shiv47","shiv48","shiv49","shiv50","shiv51","no"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The placement id comes from the banner_id string resource; the view is added to its
        // container before loadAd is called on it.
        adView = new AdView(this, getResources().getString(R.string.banner_id), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);


        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        listView=findViewById(R.id.Itemlist);
        // The adapter shows Names in array order, so a row's position is also its index into
        // fileName.
        ArrayAdapter arrayAdapter=new ArrayAdapter<String>(getApplication(), android.R.layout.simple_list_item_1,Names);

        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A new interstitial is built on each tap and replaces the field, once the previous
                // one is destroyed. onAdLoaded shows the ad that loaded.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                // Built with the activity as context; the unit id comes from the Interstitial_ad
                // string resource.
                interstitialAd = new InterstitialAd(MainActivity.this, getResources().getString(R.string.Interstitial_ad));

                // Each callback only logs, except onAdLoaded, which shows the ad as soon as it is
                // ready; a failed load is only logged through onError, and the tap still opens the
                // text.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        // Interstitial displayed callback
                        Log.e(TAG, "Interstitial ad displayed.");
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Interstitial dismissed callback
                        Log.e(TAG, "Interstitial ad dismissed.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                        // Show the ad
                        ((InterstitialAd) ad).show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                        Log.d(TAG, "Interstitial ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.d(TAG, "Interstitial ad impression logged!");
                    }
                };

                // The load is asynchronous: this call returns at once and the listener above fires
                // later, so the next screen is started without waiting for the ad.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

                // Example: tapping the third row (position 2) puts "shiv2" under the "fileName"
                // key, which shiv reads back with the same key.
                Intent intent = new Intent(getApplicationContext(), shiv.class);
                intent.putExtra("fileName", fileName[position]);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating R.menu.menu into the given menu and returning true makes the items appear.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not matched here simply fall through; the method returns the superclass result in
        // every case, including after one of the four settings calls.
        if (item.getItemId()==R.id.policy)
        {
            settings.policy();
        }
        else if(item.getItemId()==R.id.app)
        {
            settings.app();
        }
        else if (item.getItemId()==R.id.rate){
            settings.rate();
        }
        else if (item.getItemId()==R.id.share)
        {
            settings.share();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // adView is always set by onCreate, but interstitialAd stays null if no row was ever
        // tapped, hence the check before destroying it.
        adView.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
