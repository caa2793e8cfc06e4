/*
 * Gives the review-publishing screen a title-bar view model whose right icon, second right icon
 * and right text clicks do nothing.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

/**
 * 发表评价
 */
public class PublishEvaluateViewModel extends TitleBarViewModel {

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
