/*
 * Loads a native ad with HMS Ads and shows it in a full-width popup placed 300 pixels above the
 * bottom of the Activity window. load sets listeners on the shared builder, builds a new loader
 * and requests one ad limited to a single creative type, and the loaded callback passes the ad to
 * show. show destroys the previously kept ad, inflates a new view, binds the ad to it and replaces
 * the popup, dismissing the old one on the UI thread. hide dismisses only the latest popup, and
 * load failures appear as a short toast.
 */
package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Toast;

import cn.peltalor.adsdk.R;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.unity3d.splash.services.core.misc.Utilities;

import java.util.ArrayList;
import java.util.List;

public class HwNative {
    private Activity mActivity;
    private Context mContext;
    private ScrollView  adScrollView;
    /**
     * Built once with the native ad ID. Each load replaces its listeners before building a new
     * loader, so every loader it builds afterwards uses the listeners from the latest call.
     */
    private NativeAdLoader.Builder builder;
    private PopupWindow popupWindow;
    public HwNative(Context context){
        this.mContext = context;
        this.mActivity = (Activity)mContext;

        builder = new NativeAdLoader.Builder(mContext, AdConstant.Hw_Native_ID);

    }
    /**
     * The ad currently on screen, kept so the next show can destroy it before taking its place.
     */
    private NativeAd globalNativeAd;
    public void load(){
        // The request accepts only the creative types in this one-entry list.
        List<Integer> adTypeList = new ArrayList<>();
        adTypeList.add(903);
        AdParam.Builder adParamBuilder = new AdParam.Builder();
        adParamBuilder.setDetailedCreativeTypeList(adTypeList);

        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                show(nativeAd);
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                showToast("暂无广告 onNativeAdFailedToShow errorCode is :" + errorCode);
            }
        });

        NativeAdLoader nativeAdLoader = builder.build();
        nativeAdLoader.loadAd(adParamBuilder.build());
    }

    /**
     * 显示广告
     * @param nativeAd
     */
    public void show(NativeAd nativeAd){
        // Only one ad is kept at a time. The previous ad is destroyed before the new one replaces
        // it.
        if (globalNativeAd != null) {
            globalNativeAd.destroy();
        }
        globalNativeAd = nativeAd;
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // Inflated with no parent, so the popup created below decides the size: full width, and
        // height wrapping the content.
        NativeView nativeView = (NativeView) inflater.inflate(R.layout.native_ad_with_app_download_btn_template, null);

        initNativeAdView(globalNativeAd,nativeView);

        // Each ad gets a new popup, and this field keeps only the latest one, so the popup it
        // replaces is dismissed when the new one shows.
        final PopupWindow oldPopupWindow = popupWindow;
        popupWindow = new PopupWindow(nativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setClippingEnabled(false);

        if(nativeView != null) {
            globalNativeAd.setDislikeAdListener(new DislikeAdListener() {
                @Override
                public void onAdDisliked() { }
            });
        }

        // 显示
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old popup is captured before the field is reassigned, so it can be dismissed
                // here on the UI thread even though the field already points to the new popup.
                if (oldPopupWindow != null && oldPopupWindow.isShowing()) {
                    oldPopupWindow.dismiss();
                }
                // With Gravity.BOTTOM, a y offset of 300 lifts the popup 300 pixels above the
                // bottom of the decor view.
                popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 300);
            }});
    }

    /**
     * Posts through Unity's Utilities.runOnUiThread, so the failure callback may call it from any
     * thread.
     */
    private void showToast(String str) {
        Utilities.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(mContext, str, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }


    /**
     * Dismisses only the popup held in the field. The ad object stays kept until the next show
     * destroys it.
     */
    public void hide(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }});
    }

    /**
     * Finds the template's media view and registers it with the NativeView, then binds the ad so
     * the template displays its content.
     */
    private void initNativeAdView(NativeAd nativeAd,NativeView nativeView){
        MediaView mediaView = nativeView.findViewById(R.id.ad_media);
        nativeView.setMediaView(mediaView);
        VideoOperator videoOperator = nativeAd.getVideoOperator();
        videoOperator.hasVideo();
        nativeView.setNativeAd(nativeAd);
    }
}
