/*
 * Draws load progress as a bar in the app colour, growing from the left edge. setProgress clamps
 * its input to 0..100 and invalidates, so onDraw repaints at the new length. show and hide switch
 * visibility, and layoutParams gives the host a full-width slot exactly lineHeight tall.
 */
package com.bravolia.view.custom.web;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravolia.R;
import com.bravolia.util.AppTools;

/**
 * A 3dp line across the top of the page whose length follows the load progress.
 */
public class LineIndicator extends View implements WebIndicator {

    private final Paint paint = new Paint();
    private final int lineHeight;
    private int progress;

    public LineIndicator(Context context) {
        super(context);
        lineHeight = AppTools.turnDipToPx(3, context);
        paint.setColor(ContextCompat.getColor(context, R.color.app_color));
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setProgress(int newProgress) {
        // Out-of-range input is pinned: 130 becomes 100 and -5 becomes 0, so the bar never passes
        // either edge.
        progress = Math.max(0, Math.min(100, newProgress));
        invalidate();
    }

    @Override
    public ViewGroup.LayoutParams layoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, lineHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dividing by 100f keeps fractions: on a 1080px view at progress 33 the bar ends at
        // 356.4px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
