/*
 * Stand-in for the media picker library's media helper (see m.java).
 */
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MediaUtils {

    private MediaUtils() {
    }

    /** Tells the media scanner of a new or changed file. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Now, as a string fit for a file name. */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
