// Stand-in for the ad SDK's AdSize: the ad service is not rebuilt.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * Only a height is kept; the SDK's AdSize also has a width.
     */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
