/*
 * Drives AdMgr's static calls under Robolectric and checks what each ad type leaves behind: popups
 * for banner and native, dialogs for interstitial and rewarded, toasts for failures, and log lines
 * tagged Unity for messages to the game. The ad classes answer every load by posting to the main
 * looper, so a test calls AdMgr, then idle(), then asserts; an assertion placed before idle() sees
 * the state before any answer. A non-empty slot id is answered with an ad, and an empty one with
 * error code 1.
 */
package cn.peltalor.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.PopupWindow;

import cn.peltalor.adsdk.adtype.AdConstant;

import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each ad type through AdMgr, as the game's scripts call it. */
@RunWith(RobolectricTestRunner.class)
public class AdMgrTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can host the popups
        // and dialogs the ads open.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The slot ids are static fields, so each test sets them all again and a test that empties
        // one still starts the next from known values.
        AdConstant.HW_BANNER_ID = "banner";
        AdConstant.HW_INTERSTITIAL_ID = "interstitial";
        AdConstant.HW_REWARD_ID = "reward";
        AdConstant.Hw_Native_ID = "native";
    }

    /**
     * Runs the main looper's queued tasks, which is where load answers and the interstitial's
     * runOnUiThread show take place.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null when nothing in this test has shown a popup.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void initStartsTheFirstRewardLoad() {
        AdMgr.init(activity);
        // Still false right after init, because the reward load's answer is only queued.
        assertFalse(AdMgr.isRewardAdReady());
        idle();
        assertTrue(AdMgr.isRewardAdReady());
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        AdMgr.init(activity);
        AdMgr.showBannerAd();
        idle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        BannerView banner = (BannerView) popup.getContentView();
        // Checks the popup holds the banner itself with a white background.
        assertEquals(Color.WHITE, ((ColorDrawable) banner.getBackground()).getColor());

        AdMgr.hideBannerAd();
        idle();
        assertFalse(popup.isShowing());
    }

    @Test
    public void bannerHideWithNothingShowingDoesNothing() {
        AdMgr.init(activity);
        // Hiding before any banner exists must not throw or create a popup, and a later show must
        // still work.
        AdMgr.hideBannerAd();
        idle();
        assertNull(latestPopup());
        AdMgr.showBannerAd();
        idle();
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        AdMgr.init(activity);
        AdMgr.showInterstitialAd();
        // No dialog until idle() delivers the load answer that triggers the show.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialReadsTheSlotIdAtEachShowAndToastsAFailure() {
        AdMgr.init(activity);
        // Emptied after init, so the failure shows the id is read at show time; HwInterstitial
        // reads it in show(), and code 1 is appended straight after "is".
        AdConstant.HW_INTERSTITIAL_ID = "";
        AdMgr.showInterstitialAd();
        idle();
        assertEquals("暂无广告onInterstitialAdFailedToShow errorCode is1", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void nativeShowsTheTemplateAndHides() {
        AdMgr.init(activity);
        AdMgr.showNativeAd();
        idle();
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        NativeView nativeView = (NativeView) popup.getContentView();
        assertTrue(nativeView.findViewById(R.id.ad_media) instanceof MediaView);

        // A second show replaces the first popup, so the first must be dismissed.
        AdMgr.showNativeAd();
        idle();
        PopupWindow second = latestPopup();
        assertFalse(popup.isShowing());

        AdMgr.hideNativeAd();
        idle();
        assertFalse(second.isShowing());
    }

    @Test
    public void nativeFailureToastsAndShowsNothing() {
        // Emptied before any AdMgr call, so every native load in this test gets code 1.
        AdConstant.Hw_Native_ID = "";
        AdMgr.init(activity);
        AdMgr.showNativeAd();
        idle();
        assertEquals("暂无广告 onNativeAdFailedToShow errorCode is :1", ShadowToast.getTextOfLatestToast());
        assertNull(latestPopup());
    }

    @Test
    public void rewardSendsTheRewardToTheGameAndLoadsTheNext() {
        AdMgr.init(activity);
        // Idling here lets the first reward load finish; without it showRewardAd finds no ad
        // ready, as the last test shows.
        idle();
        AdMgr.showRewardAd();
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The game hears nothing while the ad is open; the reward is sent only on close.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        // Closing the dialog makes RewardAd report onRewarded and then onRewardAdClosed; the game
        // receives onReward as AdMgr.onMessage, and a fresh load makes the ad ready again.
        ad.dismiss();
        idle();
        assertEquals("AdMgr.onMessage(onReward)", ShadowLog.getLogsForTag("Unity").get(0).msg);
        assertTrue(AdMgr.isRewardAdReady());
    }

    @Test
    public void rewardFailureToastsAndShowWithNoneReadyOnlyLoads() {
        // Emptied before init, so the first reward load fails and shows a toast.
        AdConstant.HW_REWARD_ID = "";
        AdMgr.init(activity);
        idle();
        assertEquals("暂无广告onRewardAdFailedToShow errorCode is1", ShadowToast.getTextOfLatestToast());
        assertFalse(AdMgr.isRewardAdReady());

        AdConstant.HW_REWARD_ID = "reward";
        // With no ad ready, show opens no dialog but starts a load, which succeeds now that the id
        // is restored.
        AdMgr.showRewardAd();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(AdMgr.isRewardAdReady());
    }
}
