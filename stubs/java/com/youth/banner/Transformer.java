// Stand-in for youth Banner 1.4 (not served): page transition animations.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;

    /**
     * Folds the leaving page towards its outer edge while the entering one unfolds from it.
     */
    public static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(position < 0 ? 0 : page.getWidth());
            page.setScaleX(Math.max(0f, position < 0 ? 1f + position : 1f - position));
        }
    }
}
