package com.bravolia.view.custom.web;

/**
 * Shows the indicator while a page loads and hides it when the progress reaches 100.
 */
public class IndicatorController implements WebIndicator.Controller {

    private final WebIndicator indicator;

    public IndicatorController(WebIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void progress(int newProgress) {
        if (newProgress >= 100) {
            indicator.setProgress(100);
            indicator.hide();
        } else {
            indicator.show();
            indicator.setProgress(newProgress);
        }
    }
}
