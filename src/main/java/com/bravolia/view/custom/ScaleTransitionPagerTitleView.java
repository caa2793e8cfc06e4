/*
 * Scales and re-weights a pager tab title on top of the inherited color transition. In the enter
 * override the scale grows from minScale toward 1 and the text turns bold. In the leave override
 * it shrinks from 1 toward minScale and turns regular. An optional fixed text size can be applied
 * in either case.
 */
package com.bravolia.view.custom;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float minScale = 0.75f;
    /**
     * -1 means unset, so that transition keeps whatever text size the view already has.
     */
    float leaveTextSize = -1, enterTextSize = -1;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入
        super.a(index, totalCount, enterPercent, leftToRight);
        // Linear from minScale at 0 to 1 at 1; with 0.75 and enterPercent 0.5 the scale is 0.75 +
        // 0.25 * 0.5 = 0.875.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
        setTypeface(Typeface.DEFAULT_BOLD);
        if (enterTextSize != -1)
            setTextSize(enterTextSize);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.b(index, totalCount, leavePercent, leftToRight);
        // The mirror of the enter case: leavePercent 0.5 gives 1 - 0.25 * 0.5 = 0.875, and
        // leavePercent 1 ends at minScale.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        setTypeface(Typeface.DEFAULT);
        if (leaveTextSize != -1)
            setTextSize(leaveTextSize);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setEnterTextSize(float enterTextSize) {
        this.enterTextSize = enterTextSize;
    }

    public void setLeaveTextSize(float leaveTextSize) {
        this.leaveTextSize = leaveTextSize;
    }
}
