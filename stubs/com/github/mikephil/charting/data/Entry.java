// Stand-in for MPAndroidChart (see LineChart).
package com.github.mikephil.charting.data;

public class Entry {

    private final float y;

    /**
     * x is dropped here; MPAndroidChart keeps it.
     */
    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
