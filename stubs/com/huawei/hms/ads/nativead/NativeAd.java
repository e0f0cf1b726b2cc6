// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

/** A loaded native ad. */
public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final VideoOperator videoOperator = new VideoOperator();
    private DislikeAdListener dislikeAdListener;

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
        this.dislikeAdListener = listener;
    }

    /** Frees the ad; it no longer tells its listener anything. */
    public void destroy() {
        dislikeAdListener = null;
    }
}
