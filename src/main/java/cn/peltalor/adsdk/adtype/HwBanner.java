/*
 * Shows a fixed-size banner in a full-width popup anchored to the bottom of the Activity's window.
 * The constructor builds the view and popup once, and show and hide only toggle that popup. Each
 * show displays the popup and then requests a fresh ad into it, so repeated shows reload the
 * banner. Both show and hide post their work through runOnUiThread, so callers may use any thread.
 */
package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

/******************************
 * @Desc: 华为广告
 ******************************/
public class HwBanner {
    private Activity mActivity;
    private Context mContext;

    private BannerView bannerView;
    private PopupWindow popupWindow;

    public HwBanner(Context context){
        this.mContext = context;
        this.mActivity = (Activity)mContext;

        bannerView = new BannerView(mActivity);
        bannerView.setAdId(AdConstant.HW_BANNER_ID);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);
        bannerView.setBackgroundColor(Color.WHITE);
        // Every callback is empty, so load results, failures and clicks get no handling here.
        bannerView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {}

            @Override
            public void onAdFailed(int errorCode) {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdLeave() {}

            @Override
            public void onAdClosed() {}

            @Override
            public void onAdImpression() {}
        });
        // Width fills the window and height follows the banner's content.
        popupWindow = new PopupWindow(bannerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup do not dismiss it.
        popupWindow.setOutsideTouchable(false);
        // Lets the popup sit flush at the screen edge instead of being pushed inside the screen
        // bounds.
        popupWindow.setClippingEnabled(false);
    }

    public void load(){
        bannerView.loadAd(new AdParam.Builder().build());
    }

    public void show() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Gravity.BOTTOM with offsets 0,0 places it at the bottom edge. The load call
                // follows the display, so each show issues a new ad request.
                popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                load();
            }
        });
    }

    public void hide(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The popup is built in the constructor, so the isShowing check is what makes hide
                // a no-op when nothing is shown.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

}
