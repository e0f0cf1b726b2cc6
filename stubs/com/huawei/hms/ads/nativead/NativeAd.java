// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

/** A loaded native ad. The stand-in has no dislike UI and holds nothing to free. */
public class NativeAd {
    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final VideoOperator videoOperator = new VideoOperator();

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public void setDislikeAdListener(DislikeAdListener listener) {}

    public void destroy() {}
}
