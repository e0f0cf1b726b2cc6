// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads;

/** A banner's size in dp; the banner view takes its height (its width follows the popup's). */
public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(360, 57);

    private final int height;

    public BannerAdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
