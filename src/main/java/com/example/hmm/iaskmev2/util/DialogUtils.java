/*
 * Tracks one loading dialog at a time in static fields. initDialog closes any earlier dialog
 * before showing a new one. dismissDialog detaches the current dialog from the fields first and
 * then closes it on the main thread, skipping the close if its activity is already destroyed.
 */
package com.example.hmm.iaskmev2.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.example.hmm.iaskmev2.UI.MySelfDialog;

public class DialogUtils {

    //全局唯一的加载框及其所在页面
    private static MySelfDialog mMySelfDialog;
    private static Context mContext;
    /**
     * Bound to the main looper, so dismissals called from background threads run on the thread
     * that owns the dialog's views.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示加载框,之前的加载框先关闭
     */
    public static void initDialog(Context context) {
        dismissDialog();
        mContext = context;
        mMySelfDialog = new MySelfDialog(context);
        mMySelfDialog.show();
        mMySelfDialog.setCancelable(true);
    }

    /**
     * 关闭加载框,子线程中调用时转到主线程
     */
    public static void dismissDialog() {
        final MySelfDialog dialog = mMySelfDialog;
        final Context context = mContext;
        if (dialog == null) {
            return;
        }
        // Cleared before closing, so a second dismissDialog call finds null and returns, even one
        // made before the posted close has run.
        mMySelfDialog = null;
        mContext = null;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            close(dialog, context);
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    close(dialog, context);
                }
            });
        }
    }

    private static void close(MySelfDialog dialog, Context context) {
        //页面已销毁时加载框的窗口已随之移除
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        dialog.stopAnim();
        dialog.dismiss();
    }
}
