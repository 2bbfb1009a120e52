// Stand-in for GSYVideoPlayer (not served; decodes nothing): debug logging.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Both methods always log, unlike the library, which logs only after Debuger.enable().
 */
public class Debuger {
    private static final String TAG = "GSYVideo";

    public static void printfLog(String log) {
        Log.i(TAG, log);
    }

    public static void printfError(String log) {
        Log.e(TAG, log);
    }
}
