/*
 * Checks whether the activity's display has a cutout, using the API that the running Android
 * version offers, and reads the system status bar height in pixels.
 */
package com.quavetra.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowInsets;

public class DisplayCutoutUtil {

    /**
     * 是否有刘海（显示屏缺口）需要适配，API 28 以下没有缺口接口
     */
    public static boolean needAdaptNotch(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // On Q and later the display's cutout is read directly. On P the decor view's root insets
        // are used instead, and these are null until the view is attached, so an early call
        // returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return activity.getWindowManager().getDefaultDisplay().getCutout() != null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen by name, and returns 0 when that resource is not found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
