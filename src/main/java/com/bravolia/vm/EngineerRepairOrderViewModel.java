/*
 * Title-bar view model holding a RepairOrderDao that none of its own code calls.
 */
package com.bravolia.vm;

import com.bravolia.base.TitleBarViewModel;
import com.bravolia.model.dao.RepairOrderDao;

public class EngineerRepairOrderViewModel extends TitleBarViewModel {


    private RepairOrderDao repairOrderDao = new RepairOrderDao();


}
