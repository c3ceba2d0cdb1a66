// Stand-in for the ad SDK's banner: a plain grey bar of the banner's height, shown once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public void loadAd() {
        // Only paints the bar grey; the SDK's loadAd requests an ad over the network.
        setBackgroundColor(Color.LTGRAY);
    }

    /** Releases the bar. */
    public void destroy() {
        // Only clears the grey; the SDK also frees the ad's resources.
        setBackground(null);
    }
}
