/*
 * Stand-in for the camera filter library (not served by any registry): the filter types.
 */
package com.zero.magicshow.b.b.c;

public enum b {
    NONE, MONO, SEPIA, WARM, COOL
}
