package com.bravolia.view.custom.web;

import android.view.ViewGroup;

/**
 * A page-load progress view laid over a WebView (the implementation is a View).
 */
public interface WebIndicator {

    void show();

    void hide();

    /**
     * @param newProgress 0 to 100
     */
    void setProgress(int newProgress);

    /**
     * Layout params for adding the indicator to the WebView; FrameLayout params with its height.
     */
    ViewGroup.LayoutParams layoutParams();

    /**
     * Takes WebChromeClient's progress and drives the indicator.
     */
    interface Controller {
        void progress(int newProgress);
    }
}
