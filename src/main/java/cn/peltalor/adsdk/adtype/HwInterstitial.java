package cn.peltalor.adsdk.adtype;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

/**
 * Nothing loads at construction. Every show sends a new request for the slot id held at that
 * moment, and the ad appears once it has loaded.
 */
public class HwInterstitial {
    private Activity mActivity;
    private Context mContext;

    public HwInterstitial(Context context){
        this.mContext = context;
        this.mActivity = (Activity)mContext;
    }

    public void show(){
        final InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdId(AdConstant.HW_INTERSTITIAL_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.show(mActivity);
                    }
                });
            }

            @Override
            public void onAdFailed(int errorCode) {
                Toast.makeText(mContext,"暂无广告"+"onInterstitialAdFailedToShow errorCode is" +errorCode,Toast.LENGTH_SHORT).show();
            }
        });
        interstitialAd.loadAd(new AdParam.Builder().build());
    }
}
