/*
 * Shows a short toast from any thread. On the main thread it shows the toast at once; on any other
 * thread it posts the same call to a Handler on the main looper.
 */
package com.example.hmm.iaskmev2.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Created once on the main looper, so a background caller needs no looper of its own.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 子线程中调用时转到主线程显示
     */
    public static void showToast(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
