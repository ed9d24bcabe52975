// Stand-in for MPAndroidChart's ValueFormatter: turns a slice value into its label (see PieChart).
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        // This gives one decimal ("3.0" for 3f), while MPAndroidChart's default gives
        // String.valueOf(value).
        return String.format(Locale.US, "%.1f", value);
    }
}
