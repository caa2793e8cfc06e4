/*
 * Draws a row of carousel indicator dots. The dot size and the gap are both 6dp, converted to
 * pixels once in the constructor. Each setter stores its value and calls invalidate, so onDraw
 * repaints from the current total and position. onMeasure makes the view one dot high and takes
 * its width from the parent.
 */
package com.bravolia.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.bravolia.R;
import com.bravolia.util.AppTools;

/**
 * 轮播图指示点: a centred row of total dots, the one at position drawn in the selected colour.
 */
public class PointView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int gap;
    private int selectedColor;
    private int normalColor;
    private int total;
    private int position;

    public PointView(Context context) {
        this(context, null);
    }

    public PointView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dotSize = AppTools.turnDipToPx(6, context);
        gap = AppTools.turnDipToPx(6, context);
        selectedColor = ContextCompat.getColor(context, R.color.app_color);
        normalColor = ContextCompat.getColor(context, R.color.color_dddddd);
    }

    public void setSelectedColor(@ColorRes int colorRes) {
        selectedColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setTotal(int total) {
        this.total = total;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    /**
     * Total is set before delegating, so the one invalidate in setPosition draws both changes.
     */
    public void setPosition(int position, int total) {
        this.total = total;
        setPosition(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content is one dot high.
        int height = resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // getDefaultSize takes the parent's size for both AT_MOST and EXACTLY, so wrap_content
        // width still spans the parent.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (total <= 0) {
            return;
        }
        // The radius shrinks when the view is shorter than a dot, so the circles still fit
        // vertically.
        float radius = Math.min(dotSize, getHeight()) / 2f;
        float step = radius * 2 + gap;
        // Centres the row. Example at density 3: dotSize and gap are 18, radius 9, step 36; with
        // width 300 and total 3 the row is 3*36-18 = 90 wide, so x = (300-90)/2 + 9 = 114 and the
        // centres fall at 114, 150 and 186.
        float x = (getWidth() - (total * step - gap)) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < total; i++) {
            // A position outside 0..total-1 leaves every dot in the normal colour.
            paint.setColor(i == position ? selectedColor : normalColor);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}
