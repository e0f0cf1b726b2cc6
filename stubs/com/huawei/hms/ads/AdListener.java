// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads;

public class AdListener {
    public void onAdLoaded() {}

    public void onAdFailed(int errorCode) {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdLeave() {}

    public void onAdClosed() {}

    public void onAdImpression() {}
}
