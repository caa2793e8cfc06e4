package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

/**
 * 退货申请
 */
public class ReturnRequestViewModel extends TitleBarViewModel {

}
