// Stand-in for the Umeng share service (not served): an image to share, from a resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
