// Replacement of PictureSelector 2.x (not served): media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;

    public static int ofImage() {
        return IMAGE;
    }

    /** The media kind (IMAGE, VIDEO or AUDIO) of a mime type such as "image/jpeg". */
    public static int pictureToVideo(String pictureType) {
        if (pictureType == null) return IMAGE;
        return pictureType.startsWith("video") ? VIDEO : pictureType.startsWith("audio") ? AUDIO : IMAGE;
    }
}
