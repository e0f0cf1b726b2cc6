/*
 * Static entry point that holds one wrapper per ad format and forwards each call to it. init must
 * run first: it builds all four wrappers, and until then every other method throws
 * NullPointerException on a null field. The context must be an Activity, because init and each
 * wrapper cast it. Building HwReward starts its first load at once, so a rewarded ad begins
 * loading as soon as init runs.
 */
package cn.peltalor.adsdk;

import android.app.Activity;
import android.content.Context;

import cn.peltalor.adsdk.adtype.HwBanner;
import cn.peltalor.adsdk.adtype.HwInterstitial;
import cn.peltalor.adsdk.adtype.HwNative;
import cn.peltalor.adsdk.adtype.HwReward;

public class AdMgr {
    private static Context mContext;
    private static HwInterstitial mInterstitialAd;
    private static HwBanner mBannerAd;
    private static HwReward mRewardAd;
    private static HwNative mNativeAd;

    private static Activity mActivity;

    public static void init(Context context) {
        mContext = context;
        mActivity = (Activity) context;

        mBannerAd = new HwBanner(context);
        mInterstitialAd = new HwInterstitial(context);
        mRewardAd = new HwReward(context);
        mNativeAd = new HwNative(context);
    }

    public static void showInterstitialAd(){
        mInterstitialAd.show();
    }
    public static void hideNativeAd() {
        mNativeAd.hide();
    }

    public static void showBannerAd() {
        mBannerAd.show();
    }

    /**
     * Only requests a native ad. The ad appears later, when the load callback passes it to
     * HwNative.show.
     */
    public static void showNativeAd(){
        mNativeAd.load();
    }
    public static void hideBannerAd() {
        mBannerAd.hide();
    }

    public static void showRewardAd() {
        mRewardAd.show();
    }

    /**
     * Reflects only the current rewarded ad object, which is replaced after each close.
     */
    public static boolean isRewardAdReady() {
        return mRewardAd.isReady();
    }

}
