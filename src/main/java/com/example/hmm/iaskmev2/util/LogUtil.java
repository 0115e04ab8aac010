/*
 * Static helpers that forward messages to android.util.Log at the info, debug, error, verbose and
 * warning levels. Each level has two overloads: the one-argument form logs under the fixed tag in
 * defaultTag, and the two-argument form passes the caller's tag through. The private constructor
 * means the class is used only through these static calls.
 */
package com.example.hmm.iaskmev2.util;

import android.util.Log;

/**
 * 封装log日志
 */
public final class LogUtil {
    private LogUtil() {
    }

    private static final String defaultTag = "log";
    private static final boolean all = true;
    private static final boolean enableDebug = all || true;
    private static final boolean enableError = all || true;
    private static final boolean enableInfo = all || true;
    private static final boolean enableVerbose = all || true;
    private static final boolean enableWarning = all || true;

    public static void I(String info) {
        Log.i(defaultTag, info);
    }

    public static void I(String tag, String info) {
        Log.i(tag, info);
    }

    public static void D(String debug) {
        Log.d(defaultTag, debug);
    }

    public static void D(String tag, String debug) {
        Log.d(tag, debug);
    }

    /**
     * Unlike the other methods, this overload catches any exception raised by Log.e and prints its
     * stack trace instead of passing it to the caller.
     */
    public static void E(String error) {
        try {
            Log.e(defaultTag, error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void E(String tag, String error) {
        Log.e(tag, error);
    }

    public static void V(String verbose) {
        Log.v(defaultTag, verbose);
    }

    public static void V(String tag, String verbose) {
        Log.v(tag, verbose);
    }

    public static void W(String warning) {
        Log.w(defaultTag, warning);
    }

    public static void W(String tag, String warning) {
        Log.w(tag, warning);
    }
}
