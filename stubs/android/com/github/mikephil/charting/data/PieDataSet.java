// Stand-in for MPAndroidChart's PieDataSet: the slices with their colours and spacing (see
// PieChart).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = Collections.singletonList(Color.rgb(140, 234, 255));
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice i, repeating the colours when there are fewer than slices. */
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }

    /** Space between slices in dp. */
    public void setSliceSpace(float dp) {
        // The value is kept and returned in dp here, while MPAndroidChart stores and returns it
        // converted to pixels.
        sliceSpace = Math.max(0f, Math.min(dp, 20f));
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
