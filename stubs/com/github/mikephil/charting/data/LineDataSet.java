// Stand-in for MPAndroidChart (see LineChart).
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {

    private final List<Entry> entries;

    /**
     * Drops label, which the library keeps.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }
}
