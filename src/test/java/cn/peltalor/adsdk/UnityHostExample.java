/*
 * Plays the host's calls in one fixed sequence on one activity and prints, after each, the latest
 * popup, dialog and toast and every message the game has received, so the output reads as a
 * walkthrough. Order matters: each dismiss() acts on a dialog opened by the step before, and the
 * rewarded ad can be ready only once an earlier step's idle has answered the load started by init.
 * Shared AdMgr state and the static slot ids carry from step to step.
 */
package cn.peltalor.adsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupWindow;

import cn.peltalor.adsdk.adtype.AdConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the Unity host's part (an Activity, the slot ids, then each AdMgr call in turn)
 * and prints what the player would see after each step. Run with
 * {@code mvn -B test -Dtest=UnityHostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConstant.HW_BANNER_ID = "banner-slot";
        AdConstant.HW_INTERSTITIAL_ID = "interstitial-slot";
        AdConstant.HW_REWARD_ID = "reward-slot";
        AdConstant.Hw_Native_ID = "native-slot";

        AdMgr.init(activity);
        step("AdMgr.init(activity)");
        AdMgr.showBannerAd();
        step("AdMgr.showBannerAd()");
        AdMgr.hideBannerAd();
        step("AdMgr.hideBannerAd()");
        AdMgr.showInterstitialAd();
        step("AdMgr.showInterstitialAd()");
        // Closes the interstitial shown in the previous step; had no dialog opened,
        // getLatestDialog() would be null and this would throw.
        ShadowDialog.getLatestDialog().dismiss();
        step("the player closes the interstitial");
        AdMgr.showNativeAd();
        step("AdMgr.showNativeAd()");
        AdMgr.hideNativeAd();
        step("AdMgr.hideNativeAd()");
        // With the native id emptied and AdMgr set up again, the next native show fails and the
        // printed toast is its failure message.
        AdConstant.Hw_Native_ID = "";
        AdMgr.init(activity);
        AdMgr.showNativeAd();
        step("with no native slot id: AdMgr.init(activity), AdMgr.showNativeAd()");
        // Depends on whether the reward loads started by the two init calls have been answered by
        // the step idles so far.
        System.out.println("AdMgr.isRewardAdReady() = " + AdMgr.isRewardAdReady());
        AdMgr.showRewardAd();
        step("AdMgr.showRewardAd()");
        // Closing the rewarded dialog earns the reward, which the next step prints as a message
        // the game got.
        ShadowDialog.getLatestDialog().dismiss();
        step("the player closes the rewarded ad");
        System.out.println("AdMgr.isRewardAdReady() = " + AdMgr.isRewardAdReady());
    }

    /** Lets the main looper run, then prints what shows. */
    private void step(String call) {
        // Idling first makes the printout include the answers to the call just made.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== " + call);
        // A popup is named by its content view's class, so BannerView or NativeView, and it stays
        // listed after dismissal.
        System.out.println("   latest popup: " + (popup == null ? "none"
                : popup.getContentView().getClass().getSimpleName() + (popup.isShowing() ? ", showing" : ", dismissed")));
        System.out.println("   latest dialog: " + (dialog == null ? "none" : dialog.isShowing() ? "showing" : "closed"));
        System.out.println("   latest toast: " + ShadowToast.getTextOfLatestToast());
        // The log keeps growing through the run, so each step prints every earlier message again.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("   the game got: " + item.msg);
        }
    }
}
