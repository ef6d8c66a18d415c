/*
 * Stand-in for the media picker library's MediaStore helper (see m.java).
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.provider.MediaStore;

public final class MediaStoreUtils {

    private MediaStoreUtils() {
    }

    /** Drops the media store's entry for a file that is gone or was never written. */
    public static void updateMediaStore(Context context, String path) {
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
    }
}
