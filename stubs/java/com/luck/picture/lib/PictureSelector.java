// Stand-in for PictureSelector 2.x (not served; the served 3.x takes AndroidX types): picks images through the system's gallery or camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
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
     * The picked images: the gallery's Uri or ClipData Uris, or the camera's thumbnail Bitmap
     * (extra "data"). A file Uri is used in place; other content is copied into the cache
     * directory. Reading stops at the first item that cannot be read.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Object thumbnail = data.getExtras() != null ? data.getExtras().get("data") : null;
        try {
            for (Uri uri : uris) {
                result.add(read(uri, result.size()));
            }
            if (uris.isEmpty() && thumbnail instanceof Bitmap) {
                File file = newCacheFile(0);
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.add(new LocalMedia(file.getPath(), file.getPath()));
            }
        } catch (IOException e) {
            Log.w("PictureSelector", "cannot read the picked image", e);
        }
        return result;
    }

    private static LocalMedia read(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), uri.getPath());
        }
        File file = newCacheFile(index);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no content at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return new LocalMedia(uri.toString(), file.getPath());
    }

    private static File newCacheFile(int index) {
        return new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }
}
