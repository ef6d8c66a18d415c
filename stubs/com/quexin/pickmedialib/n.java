/*
 * Stand-in for the media picker library (see m.java): a pick result. d() something was picked,
 * b() the request's code, c() the picked items.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class n {

    private final int requestCode;
    private final List<k> items;

    n(int requestCode, List<k> items) {
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean d() {
        return !items.isEmpty();
    }

    public int b() {
        return requestCode;
    }

    public List<k> c() {
        return items;
    }
}
