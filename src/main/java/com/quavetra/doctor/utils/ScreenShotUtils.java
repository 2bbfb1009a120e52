/*
 * Draws the activity's decor view into a bitmap and inserts it into the media store's images,
 * returning whether the insert produced a URL.
 */
package com.quavetra.doctor.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

public class ScreenShotUtils {

    /**
     * 截取当前页面并保存到相册，成功返回 true
     */
    public static boolean shotScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A view that is not laid out yet has zero size and createBitmap would throw, so the
        // method returns false instead.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // insertImage returns null on failure; the title includes the current time, so repeated
        // shots get different titles.
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "screenshot_" + System.currentTimeMillis(), null);
        // The bitmap is released right after the insert, whether or not the insert succeeded.
        bitmap.recycle();
        return url != null;
    }
}
