/*
 * Turns each options-menu choice into a started activity: view intents for the policy page, the
 * publisher's store search and this app's store page, and a chooser around a plain-text send of
 * the app name and its store link. Every action reads strings or the package name through the held
 * activity, so call them only once that activity is created.
 */
package com.jalnetec.svarvigyaanjyotish;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The options menu's actions: each starts an activity through the activity that it was given.
 */
public class settings {

    private final Activity activity;

    // Built as a field of the activity, before it has a context, so it only keeps the activity.
    public settings(Activity activity) {
        this.activity = activity;
    }

    public void policy() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.policy_url))));
    }

    public void app() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.developer))));
    }

    public void rate() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser makes the user pick a target every time, even when a default app for sending
        // text is set.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
