// Replacement of PictureSelector 2.x (not served): turns chosen Uris into file paths (content is copied to a cache folder) and empties that folder.
package com.luck.picture.lib.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureFileUtils {

    private static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "PictureSelector");
    }

    /** The file path of a file:// Uri, or of a cache copy of a content:// Uri (the Uri text if it can't be read). */
    public static String getPath(Context context, Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        File dir = getCacheDir(context);
        dir.mkdirs();
        File file = new File(dir, System.nanoTime() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return uri.toString();
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) out.write(buffer, 0, count);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return uri.toString();
        }
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = getCacheDir(context).listFiles();
        if (files == null) return;
        for (File file : files) file.delete();
    }
}
