/*
 * Stand-in for the camera filter library (see b/b/c/b.java): the filters it offers, element 0
 * being no filter.
 */
package com.zero.magicshow.a.b;

public final class a {

    public static final com.zero.magicshow.b.b.c.b[] a = com.zero.magicshow.b.b.c.b.values();

    private a() {
    }
}
