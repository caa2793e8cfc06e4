/*
 * Title-bar view model: back closes the screen by calling finish, and clicks on the right icon,
 * the second icon and the right text do nothing.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class EngineerWalletViewModel extends TitleBarViewModel {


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
