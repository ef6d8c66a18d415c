/*
 * Stand-in for the media picker library (not served by any registry): a pick request.
 * q() images, s() videos, d() audio; p(max) most items; r(code) the caller's code, handed back.
 */
package com.quexin.pickmedialib;

public class m {

    String mimeType = "image/*";
    int maxCount = 1;
    int requestCode;

    public m q() {
        mimeType = "image/*";
        return this;
    }

    public m s() {
        mimeType = "video/*";
        return this;
    }

    public m d() {
        mimeType = "audio/*";
        return this;
    }

    public m p(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public m r(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
