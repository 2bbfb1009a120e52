/*
 * Converts between dp and pixels with the display density, adding 0.5 before truncating so that
 * positive values round to the nearest integer.
 */
package com.quavetra.doctor.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
