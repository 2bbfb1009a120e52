// Replacement of king ImageViewer (not served): shows the given image large in a full-screen dialog, loaded through the ImageLoader;
// a tap closes it.
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.king.image.imageviewer.loader.ImageLoader;

public class ImageViewer {

    private final Object data;
    private ImageLoader imageLoader;

    private ImageViewer(Object data) {
        this.data = data;
    }

    public static ImageViewer load(Object data) {
        return new ImageViewer(data);
    }

    public ImageViewer imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Opens the viewer over the activity; the view is the one the image was shown in. */
    public void start(Activity activity, View sharedElement) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (imageLoader != null) imageLoader.loadImage(activity, imageView, data);
        dialog.show();
    }
}
