// Stand-in for rorbin.q.radarview.RadarView (not available here): draws the values as a polygon over the axes.
package rorbin.q.radarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import k.a.a.a;

public class RadarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<a> data = new ArrayList<>();
    private List<String> vertexText = new ArrayList<>();
    private List<Float> maxValues = new ArrayList<>();
    private float maxValue = 1f;
    private String emptyHint = "";

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setEmptyHint(String hint) {
        emptyHint = hint;
        invalidate();
    }

    public void setVertexText(List<String> texts) {
        vertexText = texts;
        invalidate();
    }

    /** Sets the overall maximum and the maximum of each axis. */
    public void D(float max, List<Float> axisMax) {
        maxValue = max;
        maxValues = axisMax;
        invalidate();
    }

    /** Adds one data set. */
    public void h(a radarData) {
        data.add(radarData);
        invalidate();
    }

    private float axisMax(int i) {
        return i < maxValues.size() && maxValues.get(i) > 0 ? maxValues.get(i) : maxValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        int n = vertexText.size();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        if (data.isEmpty() || n < 3) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(emptyHint, cx, cy, paint);
            return;
        }
        float r = Math.min(cx, cy) * 0.7f;
        paint.setStyle(Paint.Style.STROKE);
        Path web = new Path();
        for (int i = 0; i < n; i++) {
            float x = cx + r * cos(i, n), y = cy + r * sin(i, n);
            canvas.drawLine(cx, cy, x, y, paint);
            if (i == 0) web.moveTo(x, y); else web.lineTo(x, y);
        }
        web.close();
        canvas.drawPath(web, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            canvas.drawText(vertexText.get(i), cx + r * 1.2f * cos(i, n), cy + r * 1.2f * sin(i, n), paint);
        }
        for (a d : data) {
            Path shape = new Path();
            for (int i = 0; i < n; i++) {
                float v = i < d.values.size() ? Math.min(d.values.get(i) / axisMax(i), 1f) : 0f;
                float x = cx + r * v * cos(i, n), y = cy + r * v * sin(i, n);
                if (i == 0) shape.moveTo(x, y); else shape.lineTo(x, y);
                paint.setColor(d.pointColor);
                canvas.drawCircle(x, y, 3 * getResources().getDisplayMetrics().density, paint);
            }
            shape.close();
            paint.setColor(d.color);
            paint.setAlpha(100);
            canvas.drawPath(shape, paint);
            paint.setAlpha(255);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(shape, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private static float cos(int i, int n) {
        return (float) Math.cos(2 * Math.PI * i / n - Math.PI / 2);
    }

    private static float sin(int i, int n) {
        return (float) Math.sin(2 * Math.PI * i / n - Math.PI / 2);
    }
}
