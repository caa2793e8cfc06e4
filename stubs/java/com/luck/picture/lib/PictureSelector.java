// Stand-in for PictureSelector 2.x (not served; the served 3.x takes AndroidX types): picks images through the system's gallery or camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens a pick from an Activity or a support Fragment, and reads the picked images back out of
 * the result Intent. Only images are picked.
 */
public final class PictureSelector {
    /** Copies picked content into the cache; set by the last create(). */
    private static Context appContext;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = (activity != null ? activity : fragment.getActivity()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, fragment, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, fragment, true);
    }

    /**
     * The picked image: the gallery's Uri, or the camera's thumbnail Bitmap (extra "data"). A file
     * Uri is used in place; other content is copied into the cache directory. Empty when nothing
     * can be read.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        Object thumbnail = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (uri != null && "file".equals(uri.getScheme())) {
            result.add(new LocalMedia(uri.getPath()));
        } else if (uri != null || thumbnail instanceof Bitmap) {
            File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (uri == null) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    copy(uri, out);
                }
                result.add(new LocalMedia(file.getPath()));
            } catch (IOException e) {
                Log.w("PictureSelector", "cannot read the picked image", e);
            }
        }
        return result;
    }

    private static void copy(Uri uri, OutputStream out) throws IOException {
        try (InputStream in = appContext.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }
}
