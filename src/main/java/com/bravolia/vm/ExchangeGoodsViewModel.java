/*
 * Title-bar view model whose three right-side click handlers do nothing, leaving only inherited
 * title-bar behavior.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

public class ExchangeGoodsViewModel extends TitleBarViewModel {

    public ExchangeGoodsViewModel() {
        super();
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
