/*
 * Stand-in for the media picker library (see m.java): one picked item; l() its path.
 */
package com.quexin.pickmedialib;

public class k {

    private final String path;

    k(String path) {
        this.path = path;
    }

    public String l() {
        return path;
    }
}
