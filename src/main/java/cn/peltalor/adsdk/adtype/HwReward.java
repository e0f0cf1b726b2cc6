/*
 * Wraps one HMS Ads RewardAd and reports earned rewards to Unity. Each load creates a new RewardAd
 * object, sets loading before the request, and clears it in the success or failure callback. show
 * opens a loaded ad on the UI thread, with a status listener that reloads on close and forwards
 * the reward. isReady and show always look at the most recently created ad object.
 */
package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.unity3d.player.UnityPlayer;
import com.unity3d.splash.services.core.misc.Utilities;

/**
 * Keeps one rewarded ad loading or loaded. A new one is requested after each close. When none is
 * ready, show only loads, and only when no request is still loading.
 */
public class HwReward {
    private Context mContext;
    private Activity mActivity;
    private RewardAd rewardAd;
    /**
     * True from the moment load starts until one of its callbacks runs. show checks it so that
     * calls made while a request is pending do not start another one.
     */
    private boolean loading;

    public HwReward(Context context){
        this.mContext = context;
        this.mActivity = (Activity)mContext;
        load();
    }

    public void load(){
        loading = true;
        // Replaces the previous ad object. isReady therefore reports false from here until this
        // new ad finishes loading.
        rewardAd = new RewardAd(mContext, AdConstant.HW_REWARD_ID);
        AdParam adParam = new AdParam.Builder().build();

        RewardAdLoadListener rewardAdLoadListener = new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() { loading = false; }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                loading = false;
                // The failure path clears loading first, so the next show that finds no ad starts
                // a retry.
                Toast.makeText(mContext,"暂无广告"+"onRewardAdFailedToShow errorCode is" +errorCode,Toast.LENGTH_SHORT).show();
            }
        };
        rewardAd.loadAd(adParam,rewardAdLoadListener);
    }

    private void showToast(String str) {
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(mContext, str, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    public boolean isReady(){
        // Guards only the moment before the first load has assigned the field.
        if(rewardAd != null){
            return rewardAd.isLoaded();
        }
        return false;
    }

    public void show(){
        // With no loaded ad this shows nothing and only sends a request, unless one is still
        // loading. Callers can check isReady first.
        if(rewardAd.isLoaded()){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RewardAdStatusListener adStatusListener = new RewardAdStatusListener() {
                        @Override
                        public void onRewardAdOpened() {}

                        @Override
                        public void onRewardAdFailedToShow(int errorCode) {}

                        @Override
                        public void onRewardAdClosed() {
                            // Starts the next request, which replaces rewardAd and sets loading. A
                            // show called right after a close therefore does nothing until the new
                            // ad arrives.
                            load();
                        }

                        @Override
                        public void onRewarded(Reward reward) {
                            try {
                                // Sends "onReward" to the onMessage method of the Unity GameObject
                                // named AdMgr. Any error is printed rather than thrown back into
                                // the SDK callback.
                                UnityPlayer.UnitySendMessage("AdMgr", "onMessage", "onReward");
                            }catch (Throwable e){
                                e.printStackTrace();
                            }
                        }
                    };
                    rewardAd.show(mActivity,adStatusListener);
                }
            });

        }else if(!loading){
            // Example: after a failed load, loading is false, so this call retries. During the
            // first request, isLoaded is false and loading is true, so the call does nothing.
            load();
        }
    }

}
