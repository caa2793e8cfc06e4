/*
 * Maps names to fixed int ids: each public constant holds a distinct number, from _all at 0 up to
 * 103. The ids are of the kind a data-binding layout variable takes. One example is the value a
 * BaseActivity or BaseFragment subclass returns from getViewModelId, which onCreate or
 * onActivityCreated then passes to ViewDataBinding.setVariable. Nothing here holds state or runs
 * code.
 */
package com.bravolia;

/**
 * Every member is a public static final int initialised with a literal, so each is a compile-time
 * constant. Reading one needs no instance, the value is inlined where other classes reference it,
 * and it can serve as a switch label.
 */
public class BR {
  /**
   * _all is the only id below 1; every named variable after it has a positive value used by no
   * other constant here.
   */
  public static final int _all = 0;

  /**
   * Names up to 97 are numbered in code-point order, where uppercase sorts before lowercase. That
   * is why this capitalised name gets 1, while scanForEngineerRepairOrderDetailsViewModel,
   * differing only in the case of its first letter, is a separate id at 80. Java names are
   * case-sensitive, so passing one where the other is meant gives a different number.
   */
  public static final int ScanForEngineerRepairOrderDetailsViewModel = 1;

  public static final int aboutUsViewMol = 2;

  public static final int addDeviceOtherViewModel = 3;

  public static final int addDeviceViewModel = 4;

  public static final int addPartsViewModel = 5;

  public static final int afterSalesViewModel = 6;

  public static final int bindingPhoneMol = 7;

  public static final int confirmOrderViewModel = 8;

  public static final int couponSelectViewModel = 9;

  public static final int engineerRepairOrderDetailsViewModel = 10;

  public static final int engineerRepairOrderViewMol = 11;

  public static final int engineerStatisticsViewMol = 12;

  public static final int engineerWalletViewMol = 13;

  public static final int exchangeGoodsViewModel = 14;

  public static final int feedbackViewMol = 15;

  public static final int fittingsClassViewModel = 16;

  public static final int helpCenterViewMol = 17;

  public static final int homeSearchResultsViewModel = 18;

  public static final int homeSearchViewModel = 19;

  public static final int invoiceByOrderViewMol = 20;

  public static final int itemAddExtra = 21;

  public static final int itemArticle = 22;

  public static final int itemCategoryItemEntity = 23;

  public static final int itemCertEntity = 24;

  public static final int itemChildren = 25;

  public static final int itemCity = 26;

  public static final int itemConfirmInfo = 27;

  public static final int itemCoupon = 28;

  public static final int itemDevice = 29;

  public static final int itemDeviceEntity = 30;

  public static final int itemDeviceSetting = 31;

  public static final int itemEntity = 32;

  public static final int itemExtra = 33;

  public static final int itemFittings = 34;

  public static final int itemFittingsCart = 35;

  public static final int itemFittingsItemEntity = 36;

  public static final int itemFittingsSubmit = 37;

  public static final int itemListEntity = 38;

  public static final int itemLocationList = 39;

  public static final int itemOrderList = 40;

  public static final int itemPartsClass = 41;

  public static final int itemPartsData = 42;

  public static final int itemPartsList = 43;

  public static final int itemReceiveListEnty = 44;

  public static final int itemRepairEntity = 45;

  public static final int itemRepairListEntity = 46;

  public static final int itemSkuItemEntity = 47;

  public static final int locationEditViewMol = 48;

  public static final int locationListViewMol = 49;

  public static final int locationViewModel = 50;

  public static final int loginViewMol = 51;

  public static final int mainModel = 52;

  public static final int maintenanceEngineerViewMol = 53;

  public static final int msgViewModel = 54;

  public static final int navHomeMol = 55;

  public static final int navMineEngineerMol = 56;

  public static final int navMineMol = 57;

  public static final int navOrderReceivingEngineerMol = 58;

  public static final int navPartsMol = 59;

  public static final int navPartsViewMol = 60;

  public static final int navRepairMol = 61;

  public static final int officialAccountViewMol = 62;

  public static final int openingInvoiceViewModel = 63;

  public static final int orderQuotationViewModel = 64;

  public static final int orderReceivingEngineerDetailsViewModel = 65;

  public static final int partsOrderDetailsViewMol = 66;

  public static final int partsOrderMol = 67;

  public static final int partsProductDetailsViewModel = 68;

  public static final int partsProductListMol = 69;

  public static final int partsProductListViewModel = 70;

  public static final int paymentOrderViewModel = 71;

  public static final int publishEvaluateViewModel = 72;

  public static final int receiptViewMol = 73;

  public static final int repairEquipmentFragmentMol = 74;

  public static final int repairEquipmentViewModel = 75;

  public static final int repairOrderDetailsViewModel = 76;

  public static final int repairOrderMol = 77;

  public static final int replaceRepairEquipmentViewModel = 78;

  public static final int returnRequestViewModel = 79;

  public static final int scanForEngineerRepairOrderDetailsViewModel = 80;

  public static final int scanForRepairOrderDetailsViewModel = 81;

  public static final int scanForRepairViewModel = 82;

  public static final int searchPartsViewModel = 83;

  public static final int selectEquipmentNumberViewModel = 84;

  public static final int settingViewMol = 85;

  public static final int shoppingCartViewModel = 86;

  public static final int titleBarViewModel = 87;

  public static final int titleViewModel = 88;

  public static final int uploadIdCardViewMol = 89;

  public static final int uploadSkillCertificateViewMol = 90;

  public static final int userDeviceEntity = 91;

  public static final int withdrawalAccountSettingsDetailsViewModel = 92;

  public static final int withdrawalAccountSettingsViewModel = 93;

  public static final int withdrawalDetailsViewModel = 94;

  public static final int withdrawalRecordViewModel = 95;

  public static final int withdrawalSubmitViewModel = 96;

  public static final int withdrawalToOrderViewModel = 97;

  /**
   * From here the ids stop following name order and continue at 100, leaving 98 and 99 unassigned
   * in this class. Each of these four still differs from every value above, which keeps each id
   * distinct.
   */
  public static final int vipViewModel = 100;

  public static final int repairCheckViewModel = 101;

  public static final int publishEvaluationEngineerViewModel = 102;

  public static final int repairChildViewModel = 103;
}
