package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;

/**
 * 扫码修理工维修订单详情
 */
public class ScanForEngineerRepairOrderDetailsViewModel extends TitleBarViewModel {
}
