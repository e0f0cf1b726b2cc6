// Stand-in for the ad service's SDK, which no registry serves: not the real SDK, and not in the built jar.
package com.huawei.hms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * What the stand-in's ads share: the answer to a request, and the full-screen dialog.
 */
public final class StandIn {
    /** The stand-in's error code for a request with an empty or null slot id. */
    private static final int ERROR_NO_SLOT_ID = 1;

    public interface LoadCallback {
        void onLoaded();

        void onFailed(int errorCode);
    }

    private StandIn() {}

    /** Answers on the main looper: an ad for a non-empty slot id, else a failure. */
    public static void answer(final String adId, final LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adId == null || adId.isEmpty()) {
                    callback.onFailed(ERROR_NO_SLOT_ID);
                } else {
                    callback.onLoaded();
                }
            }
        });
    }

    /** The same answer, told to an ad listener. */
    public static void answer(String adId, final AdListener listener) {
        answer(adId, new LoadCallback() {
            @Override
            public void onLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onAdFailed(errorCode);
            }
        });
    }

    /** Shows a plain full-screen dialog over the activity; opened runs when it shows, closed when it is dismissed. */
    public static void showFullScreen(Activity activity, final Runnable opened, final Runnable closed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("Ad");
        dialog.setContentView(content);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                opened.run();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                closed.run();
            }
        });
        dialog.show();
    }
}
