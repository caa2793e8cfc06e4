/*
 * Title-bar view model whose back action closes the screen; its three right-side click handlers
 * are left empty.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class AboutUsViewModel extends TitleBarViewModel {

    @Override
    public void rightIcon2Onclick() {

    }

    @Override
    public void rightTextOnclick() {

    }

    @Override
    public void rightIconOnclick() {

    }

    @Override
    public void backOnclick() {
        finish();
    }
}
