// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;

/** A full-screen ad: loads for its slot id, then shows as a plain full-screen dialog. */
public class InterstitialAd {
    private String adId;
    private AdListener adListener = new AdListener();

    public InterstitialAd(Context context) {}

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdParam adParam) {
        StandIn.answer(adId, adListener);
    }

    public void show(Activity activity) {
        StandIn.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                adListener.onAdOpened();
            }
        }, new Runnable() {
            @Override
            public void run() {
                adListener.onAdClosed();
            }
        });
    }
}
