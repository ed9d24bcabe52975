// Stand-in for MPAndroidChart's PieChart (a library the registry does not serve): a View that draws
// the data set's slices in their colours on a Canvas, with the spacing, hole, centre text, value
// labels, description and legend the app configures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Collections;
import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private PieData data;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean drawHole = true;
    private boolean usePercentValues;
    private boolean drawSlicesUnderHole;
    private boolean touchEnabled = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        drawSlicesUnderHole = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        // This stub only stores the flag and handles no touches either way, unlike MPAndroidChart,
        // where turning touch off stops rotating the chart and highlighting slices by touch.
        touchEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float dp) {
        centerTextSize = dp;
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        float legendHeight = legend.isEnabled() && set != null ? dp(20) : 0;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
        float radius = Math.min(w, h) / 2f - dp(4);
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0;
        List<PieEntry> entries = set == null ? Collections.<PieEntry>emptyList() : set.getEntries();
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }
        float holeR = drawHole ? radius * holeRadius / 100f : 0;
        if (total > 0) {
            // slices, then the gaps between them drawn as lines in the hole colour
            float angle = -90f;
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size(); i++) {
                float sweep = 360f * Math.abs(entries.get(i).getValue()) / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                angle += sweep;
            }
            if (set.getSliceSpace() > 0 && entries.size() > 1) {
                paint.setColor(holeColor);
                paint.setStrokeWidth(dp(set.getSliceSpace()));
                angle = -90f;
                for (PieEntry e : entries) {
                    double rad = Math.toRadians(angle);
                    canvas.drawLine(cx, cy, cx + (float) Math.cos(rad) * radius, cy + (float) Math.sin(rad) * radius, paint);
                    angle += 360f * Math.abs(e.getValue()) / total;
                }
            }
            // value labels, in the middle of each slice's ring
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            angle = -90f;
            float labelR = (radius + holeR) / 2f;
            for (PieEntry e : entries) {
                float sweep = 360f * Math.abs(e.getValue()) / total;
                float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                String label = data.getValueFormatter().getFormattedValue(value);
                if (label != null && !label.isEmpty()) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    canvas.drawText(label, cx + (float) Math.cos(mid) * labelR, cy + (float) Math.sin(mid) * labelR, paint);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, paint);
        }
        if (centerText.length() > 0) {
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
        if (description != null && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(8));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5) - legendHeight, paint);
        }
        if (legendHeight > 0) {
            paint.setTextSize(dp(11));
            paint.setTextAlign(Paint.Align.LEFT);
            float x = getPaddingLeft() + dp(5);
            float y = getHeight() - getPaddingBottom() - dp(6);
            for (int i = 0; i < entries.size(); i++) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y - dp(8), x + dp(8), y, paint);
                x += dp(12);
                String text = entries.get(i).getLabel() != null ? entries.get(i).getLabel() : set.getLabel();
                if (text != null) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(text, x, y, paint);
                    x += paint.measureText(text) + dp(8);
                }
            }
        }
    }
}
