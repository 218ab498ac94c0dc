/*
 * Outlines the layout with a rounded stroke, 4 px wide with a 20 px corner radius, drawn over its
 * clip bounds in the color given to setColor. With the default transparent color the stroke is
 * invisible, and a new color shows on the next draw.
 */
package com.velrerex.android.web.v6.ui.complementary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutOutlinedComp extends LinearLayout {

    private Paint           paint;
    private int             strokeColor = Color.TRANSPARENT;

    public LinearLayoutOutlinedComp(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, and clearing this flag is what lets the outline be
        // painted.
        setWillNotDraw(false);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);

        Rect rec = canvas.getClipBounds();
        float stroke = 1;
        // The rect is inset by 1 px from the top-left and from the clip's right and bottom edges;
        // for clip bounds 0,0,200,100 it is 1,1,199,99.
        RectF rectF = new RectF(stroke, stroke, rec.right - stroke, rec.bottom - stroke);
        canvas.drawRoundRect(rectF, 20.0f, 20.0f, paint);
    }

    public void setColor(int color){
        this.strokeColor = color;
    }
}
