/*
 * Robolectric tests that start MainActivity through the launcher intent and check the full list
 * and banner, that every tap opens shiv on an asset page holding its title, that the interstitial
 * appears only after the main looper runs, the two-press exit, and the menu intents. The ad
 * classes come from the stubs, whose interstitial posts its load callback to the main looper; the
 * ad tests depend on this.
 */
package com.jalnetec.svarvigyaanjyotish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.facebook.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolving the launcher intent first also checks that the manifest makes MainActivity the
     * launch entry; setup() then drives the activity through create, start and resume so its views
     * exist.
     */
    private MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalnetec.svarvigyaanjyotish");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void listShowsEveryTitleAndTheBanner() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.Itemlist);
        // 53 rows, and row 52, the last, must be Names[52], so the adapter holds every title in
        // order.
        assertEquals(53, list.getAdapter().getCount());
        assertEquals(activity.Names[52], list.getAdapter().getItem(52));
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachTapOpensItsOwnPageAndShowsTheInterstitial() throws Exception {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.Itemlist);
        Intent intent = null;
        // Each intent is taken with getNextStartedActivity right after its tap, so the next
        // iteration sees only its own; after the loop, intent holds the tap on row 52.
        for (int position = 0; position < 53; position++) {
            list.performItemClick(null, position, position);
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(shiv.class.getName(), intent.getComponent().getClassName());
            // The fileName extra plus ".html" must name an existing asset, or open throws and the
            // test fails; the title is trimmed so that surrounding spaces in Names do not break
            // the match.
            try (InputStream page = activity.getAssets().open(intent.getStringExtra("fileName") + ".html")) {
                String text = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(text, text.contains(activity.Names[position].trim()));
            }
        }
        // The stub's load callback is only posted, so no ad can have been displayed before the
        // looper idles.
        assertFalse(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.endsWith("displayed.")));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted onAdLoaded, and MainActivity's listener must then show the ad and
        // log that it was displayed.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.equals("Interstitial ad displayed.")));

        // Built from the last tap's intent, so this checks the reading screen for the final title
        // and its banner.
        shiv reading = Robolectric.buildActivity(shiv.class, intent).setup().get();
        WebView page = reading.findViewById(R.id.shiv);
        assertEquals("file:///android_asset/no.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(((ViewGroup) reading.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }

    @Test
    @Config(instrumentedPackages = "com.jalnetec.svarvigyaanjyotish")
    public void backExitsOnlyOnASecondPressWithin2s() {
        MainActivity activity = start();
        // The instrumented clock starts near zero; the press-time field starts at zero.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        // Trace: at about 10 s the gap from 0 exceeds 2 s, so a toast shows. At 12.5 s the gap is
        // 2.5 s, so a second toast and no exit. At 13 s the gap is 0.5 s, so the activity
        // finishes.
        activity.onBackPressed();
        assertEquals("press back again to exit", ShadowToast.getTextOfLatestToast());
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        MainActivity activity = start();
        String id = activity.getPackageName();
        shadowOf(activity).clickMenuItem(R.id.policy);
        assertView(activity, activity.getString(R.string.policy_url));
        shadowOf(activity).clickMenuItem(R.id.app);
        assertView(activity, "market://search?q=pub:" + activity.getString(R.string.developer));
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertView(activity, "market://details?id=" + id);
        shadowOf(activity).clickMenuItem(R.id.share);
        // Share starts a chooser, so the send intent is read from its EXTRA_INTENT extra.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + id));
    }

    /**
     * Takes the next started intent, so it must follow each menu click in order.
     */
    private void assertView(MainActivity activity, String address) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(address, intent.getDataString());
    }
}
