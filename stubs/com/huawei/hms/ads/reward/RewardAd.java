// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.StandIn;

/**
 * A rewarded ad for one slot id. Loaded once its request has answered with an ad; shown as a plain
 * full-screen dialog, which uses it up; closing that dialog earns the reward, then closes the ad.
 */
public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam adParam, final RewardAdLoadListener listener) {
        StandIn.answer(adId, new StandIn.LoadCallback() {
            @Override
            public void onLoaded() {
                loaded = true;
                listener.onRewardedLoaded();
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onRewardAdFailedToLoad(errorCode);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardAdStatusListener listener) {
        loaded = false;
        StandIn.showFullScreen(activity, new Runnable() {
            @Override
            public void run() {
                listener.onRewardAdOpened();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onRewarded(new Reward());
                listener.onRewardAdClosed();
            }
        });
    }
}
