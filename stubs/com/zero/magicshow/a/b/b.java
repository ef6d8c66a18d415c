/*
 * Stand-in for the camera filter library (see b/b/c/b.java): each filter's thumbnail and name.
 */
package com.zero.magicshow.a.b;

import com.zero.magicshow.R;

public final class b {

    private static final int[] THUMBNAILS = {R.mipmap.filter_none, R.mipmap.filter_mono, R.mipmap.filter_sepia,
            R.mipmap.filter_warm, R.mipmap.filter_cool};
    private static final String[] NAMES = {"原图", "黑白", "怀旧", "暖色", "冷色"};

    private b() {
    }

    public static int c(com.zero.magicshow.b.b.c.b type) {
        return THUMBNAILS[type.ordinal()];
    }

    public static String b(com.zero.magicshow.b.b.c.b type) {
        return NAMES[type.ordinal()];
    }
}
