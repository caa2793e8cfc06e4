// Stand-in for AlphaTabs (not served): a bottom-bar tab whose icon and text fade between unselected and selected.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text with its icon from android:drawableTop. setIconAlpha(0) shows the tab unselected (faded),
 * 1 selected (opaque); the selected state also switches selector drawables and colours.
 */
public class AlphaTabView extends TextView {
    private static final float UNSELECTED_ALPHA = 0.5f;

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconAlpha(0);
    }

    public void setIconAlpha(float alpha) {
        setSelected(alpha >= 0.5f);
        setAlpha(UNSELECTED_ALPHA + (1 - UNSELECTED_ALPHA) * alpha);
    }
}
