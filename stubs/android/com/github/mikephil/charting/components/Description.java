// Stand-in for MPAndroidChart's chart Description: a text drawn in the chart's lower right corner
// (see PieChart); an empty text draws nothing.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
