/*
 * Title-bar view model for invoice opening: the back button finishes the screen, and the other
 * title-bar actions do nothing.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class OpeningInvoiceViewModel extends TitleBarViewModel {

    @Override
    public void backOnclick() {
        finish();
    }

    @Override
    public void rightIconOnclick() {

    }

    @Override
    public void rightIcon2Onclick() {

    }

    @Override
    public void rightTextOnclick() {

    }
}
