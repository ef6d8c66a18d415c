/*
 * Stand-in for the media picker library's file helper (see m.java).
 */
package com.quexin.pickmedialib;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
