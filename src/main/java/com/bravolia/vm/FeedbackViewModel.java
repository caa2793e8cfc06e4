/*
 * Title-bar view model that closes its screen when back is pressed and ignores all three
 * right-side clicks.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class FeedbackViewModel extends TitleBarViewModel {

    public FeedbackViewModel(){
        super();
    }


    /**
     * Back simply finishes the screen.
     */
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
