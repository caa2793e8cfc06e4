/*
 * Translates between the string tags on inflated root views, layout ids, binding classes and
 * variable names. getLayoutId resolves a tag such as "layout/activity_main_0" to its id through
 * the hashed table in InnerLayoutIdLookup. getDataBinder accepts an id only if that table holds it
 * as a value, and builds an instance of the one binding class whose case expects exactly the
 * view's tag. convertBrIdToString answers from the sparse table in InnerBrLookup. Each table lives
 * in a static nested class, so its static block fills it the first time its sKeys field is read.
 * Every tag string appears twice, as a map key and as a case literal, and the copies must stay
 * identical.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.bravolia.R;
import com.bravolia.databinding.AcitvityAddDeviceBinding;
import com.bravolia.databinding.AcitvityEngineerStatisticsBinding;
import com.bravolia.databinding.AcitvityPartsProductDetailsBinding;
import com.bravolia.databinding.AcitvitySearchPartsBinding;
import com.bravolia.databinding.ActivityAboutusBinding;
import com.bravolia.databinding.ActivityAddDeviceOtherBinding;
import com.bravolia.databinding.ActivityAddPartsBinding;
import com.bravolia.databinding.ActivityBindingphoneBinding;
import com.bravolia.databinding.ActivityCommonOrderBinding;
import com.bravolia.databinding.ActivityConfirmOrderBinding;
import com.bravolia.databinding.ActivityCouponSelectBinding;
import com.bravolia.databinding.ActivityEngineerRepairorderBinding;
import com.bravolia.databinding.ActivityEngineerRepairorderDetailsBinding;
import com.bravolia.databinding.ActivityEngineerWalletBinding;
import com.bravolia.databinding.ActivityExchangeGoodsBinding;
import com.bravolia.databinding.ActivityFeedbackBinding;
import com.bravolia.databinding.ActivityFittingsClassBinding;
import com.bravolia.databinding.ActivityHelpcenterBinding;
import com.bravolia.databinding.ActivityHomeSearchBinding;
import com.bravolia.databinding.ActivityHomeSearchResultsBinding;
import com.bravolia.databinding.ActivityHtmlBinding;
import com.bravolia.databinding.ActivityInvoiceByOrderBinding;
import com.bravolia.databinding.ActivityLocationEditBinding;
import com.bravolia.databinding.ActivityLocationListBinding;
import com.bravolia.databinding.ActivityLocationViewBinding;
import com.bravolia.databinding.ActivityLoginBinding;
import com.bravolia.databinding.ActivityMainBinding;
import com.bravolia.databinding.ActivityMaintenanceEngineerBinding;
import com.bravolia.databinding.ActivityMessageBinding;
import com.bravolia.databinding.ActivityOfficialaccountBinding;
import com.bravolia.databinding.ActivityOpeningInvoiceBinding;
import com.bravolia.databinding.ActivityOrderQuotationBinding;
import com.bravolia.databinding.ActivityOrderreceivingEngineerDetailsBinding;
import com.bravolia.databinding.ActivityPartsOrderDetailsBinding;
import com.bravolia.databinding.ActivityPartsProductListBinding;
import com.bravolia.databinding.ActivityPaymentBinding;
import com.bravolia.databinding.ActivityPaymentOrderBinding;
import com.bravolia.databinding.ActivityReceiptBinding;
import com.bravolia.databinding.ActivityRepairEquipmentBinding;
import com.bravolia.databinding.ActivityRepairorderDetailsBinding;
import com.bravolia.databinding.ActivityReplaceRepairEquipmentBinding;
import com.bravolia.databinding.ActivityScanBinding;
import com.bravolia.databinding.ActivityScanForRepairBinding;
import com.bravolia.databinding.ActivityScanforEngineerRepairorderDetailsBinding;
import com.bravolia.databinding.ActivityScanforRepairorderDetailsBinding;
import com.bravolia.databinding.ActivitySelectAddressBinding;
import com.bravolia.databinding.ActivitySelectEquipmentNumberBinding;
import com.bravolia.databinding.ActivitySettingBinding;
import com.bravolia.databinding.ActivitySkillCertificateBinding;
import com.bravolia.databinding.ActivityUploadIdcardBinding;
import com.bravolia.databinding.ActivityWithdrawalDetailsBinding;
import com.bravolia.databinding.ActivityWithdrawalRecordBinding;
import com.bravolia.databinding.ActivityWithdrawalSubmitBinding;
import com.bravolia.databinding.ActivityWithdrawalToOrderBinding;
import com.bravolia.databinding.ActiviyAfterSalesBinding;
import com.bravolia.databinding.ActivtiyPublishEvaluateBinding;
import com.bravolia.databinding.ActivtiyPublishEvaluateEngineerBinding;
import com.bravolia.databinding.AtivityReturnRequestBinding;
import com.bravolia.databinding.AtivityShoppingCartBinding;
import com.bravolia.databinding.FragmentHomeBinding;
import com.bravolia.databinding.FragmentMineBinding;
import com.bravolia.databinding.FragmentMineEngineerBinding;
import com.bravolia.databinding.FragmentOrderreceivingEngineerBinding;
import com.bravolia.databinding.FragmentPartsBinding;
import com.bravolia.databinding.FragmentRepairBinding;
import com.bravolia.databinding.FragmentRepairChildBinding;
import com.bravolia.databinding.FragmentRepairEquipmentBinding;
import com.bravolia.databinding.FragmetPartsOrderBinding;
import com.bravolia.databinding.FragmetPartsProductListBinding;
import com.bravolia.databinding.FragmetRepairorderBinding;
import com.bravolia.databinding.ItemAddDeviceBinding;
import com.bravolia.databinding.ItemAddMaintenancePlanBinding;
import com.bravolia.databinding.ItemAddequipmentDetailedBinding;
import com.bravolia.databinding.ItemAddequipmentDetailedOtherBinding;
import com.bravolia.databinding.ItemChargeRepairBinding;
import com.bravolia.databinding.ItemChoiceCityBinding;
import com.bravolia.databinding.ItemConfirmPartsBinding;
import com.bravolia.databinding.ItemCouponBinding;
import com.bravolia.databinding.ItemDeviceDataBinding;
import com.bravolia.databinding.ItemEquipmentNumberBinding;
import com.bravolia.databinding.ItemFittingsLeftBinding;
import com.bravolia.databinding.ItemFittingsRightBinding;
import com.bravolia.databinding.ItemFittingsclassItemBinding;
import com.bravolia.databinding.ItemHomeSearchBinding;
import com.bravolia.databinding.ItemInvoiceByOrderBinding;
import com.bravolia.databinding.ItemLocationListBinding;
import com.bravolia.databinding.ItemOrderreceivingEngineerBinding;
import com.bravolia.databinding.ItemPartsBinding;
import com.bravolia.databinding.ItemPartsClassBinding;
import com.bravolia.databinding.ItemPartsDetailedBinding;
import com.bravolia.databinding.ItemPartsOrderBinding;
import com.bravolia.databinding.ItemPartsOrderDatasItemBinding;
import com.bravolia.databinding.ItemPartsOrderDetailsDatasBinding;
import com.bravolia.databinding.ItemQuoteAddMaintenanceEquipmentBinding;
import com.bravolia.databinding.ItemQuoteAddMaintenanceEquipmentOtherBinding;
import com.bravolia.databinding.ItemQuoteAddMaintenancePlanBinding;
import com.bravolia.databinding.ItemQuoteDeviceOtherBinding;
import com.bravolia.databinding.ItemRepairEquipmentBinding;
import com.bravolia.databinding.ItemRepairEquipmentTypeBinding;
import com.bravolia.databinding.ItemRepairItemBinding;
import com.bravolia.databinding.ItemRepairLeftBinding;
import com.bravolia.databinding.ItemRepairOrderBinding;
import com.bravolia.databinding.ItemRepairProblemBinding;
import com.bravolia.databinding.ItemRepairRightBinding;
import com.bravolia.databinding.ItemSearchNamePartsBinding;
import com.bravolia.databinding.ItemSelectPartsBinding;
import com.bravolia.databinding.ItemShoppingCartBinding;
import com.bravolia.databinding.ItemSkillCertificateBinding;
import com.bravolia.databinding.ItemSkillsBinding;
import com.bravolia.databinding.ItemSpecificationsBinding;
import com.bravolia.databinding.ItemWithdrawOrderBinding;
import com.bravolia.databinding.ItemWithdrawRecordBinding;
import com.bravolia.databinding.LayoutBarBinding;
import com.bravolia.databinding.RepairCheckBinding;
import com.bravolia.databinding.ViewEmptyBinding;
import com.bravolia.databinding.ViewEngineerRepairorderDetailsBottomBinding;
import com.bravolia.databinding.ViewEngineerRepairorderDetailsMiddleBinding;
import com.bravolia.databinding.ViewEngineerRepairorderDetailsTopBinding;
import com.bravolia.databinding.ViewMaintenanceBottomBinding;
import com.bravolia.databinding.ViewMaintenanceServiceBinding;
import com.bravolia.databinding.ViewMaintenanceShopBinding;
import com.bravolia.databinding.ViewPartsBottomBinding;
import com.bravolia.databinding.ViewPartsCenterBinding;
import com.bravolia.databinding.ViewPartsOrderDetailsBottomBinding;
import com.bravolia.databinding.ViewPartsOrderDetailsMiddleBinding;
import com.bravolia.databinding.ViewPartsOrderDetailsTopBinding;
import com.bravolia.databinding.ViewRepairEquipmentABinding;
import com.bravolia.databinding.ViewRepairEquipmentBBinding;
import com.bravolia.databinding.ViewRepairEquipmentCBinding;
import com.bravolia.databinding.ViewRepairorderDetailsBottomBinding;
import com.bravolia.databinding.ViewRepairorderDetailsMiddleBinding;
import com.bravolia.databinding.ViewRepairorderDetailsTopBinding;
import com.bravolia.databinding.ViewScanforEngineerRepairorderDetailsBottomBinding;
import com.bravolia.databinding.ViewScanforEngineerRepairorderDetailsTopBinding;
import com.bravolia.databinding.ViewScanforRepairorderDetailsBottomBinding;
import com.bravolia.databinding.ViewScanforRepairorderDetailsTopBinding;
import com.bravolia.databinding.VipBinding;
import com.bravolia.databinding.WithdrawalAccountBinding;
import com.bravolia.databinding.WithdrawalBinding;
import com.bravolia.databinding.WithdrawalDetailsBinding;

import java.util.HashMap;

/**
 * Holds no fields of its own. Every method either reads one of the two static tables or returns a
 * constant, so any number of instances give identical answers, and the methods can be called in
 * any order.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty because nothing is kept per instance. Creating a mapper does not load either lookup
   * table: Java initializes a nested class only when one of its static fields is first used, not
   * when its enclosing class is instantiated.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a layout with a single root view. There are three outcomes. It returns
   * null when layoutId is not among the 140 ids in InnerLayoutIdLookup. It returns a new binding
   * when the view's tag matches the expected string exactly. It throws when the id is known but
   * the tag is missing or different. The gate scans all 140 map values with containsValue, so
   * every call makes a linear pass before reaching the switch. A fresh binding object is built on
   * each successful call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only the layouts known to this mapper need a tag; any other id yields no binding.
    if(InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
      // Reached only for a listed id. For any other id the view is never read, so even a null view
      // returns null without error; for a listed id a null view throws NullPointerException here.
      // The gate above boxes layoutId to an Integer, and containsValue compares with equals, so
      // the match is by int value, not by object identity.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException whose message
      // does not name the layout. A present but different tag reaches its case and gets an
      // IllegalArgumentException instead. A caller that catches only IllegalArgumentException will
      // therefore still see the null-tag failure pass through.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Java requires case labels to be constant expressions and forbids two labels with equal
      // values, so the 140 R.layout values named below are distinct ints. No case breaks out: each
      // case either returns or throws. Control therefore reaches the final return null only when
      // the gate has rejected layoutId.
      switch(layoutId) {
        // The literal sits on the left of equals, so the test cannot throw whatever the tag's
        // type. The test is exact and case-sensitive. "layout/acitvity_add_device_0" passes, while
        // "layout/acitvity_add_device_1", the same text with a trailing space, or a non-String
        // CharSequence holding the same characters all fail, because String.equals is true only
        // for another String.
        case  com.bravolia.R.layout.acitvity_add_device: {
          if ("layout/acitvity_add_device_0".equals(tag)) {
            // The caller's bindingComponent and view go straight into the binding constructor with
            // no check on bindingComponent here. Whether a null component is acceptable is left to
            // the binding class.
            return new AcitvityAddDeviceBinding(bindingComponent, view);
          }
          // The tag is concatenated into the message, which calls its toString. For example, a
          // view inflated from fragment_home and passed with this case's id fails with a message
          // ending in "Received: layout/fragment_home_0". That text names the layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for acitvity_add_device is invalid. Received: " + tag);
        }
        // Worked trace: getLayoutId("layout/acitvity_engineer_statistics_0") returns
        // R.layout.acitvity_engineer_statistics. Passing that id with a view tagged by the same
        // string lands here and builds AcitvityEngineerStatisticsBinding, whose class name keeps
        // the layout's spelling.
        case  com.bravolia.R.layout.acitvity_engineer_statistics: {
          if ("layout/acitvity_engineer_statistics_0".equals(tag)) {
            return new AcitvityEngineerStatisticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_engineer_statistics is invalid. Received: " + tag);
        }
        // Tags are compared as whole strings, never by prefix. This tag cannot satisfy
        // activity_parts_product_list, fragmet_parts_product_list or any other case that shares
        // words with it, and a view from one of those layouts throws here.
        case  com.bravolia.R.layout.acitvity_parts_product_details: {
          if ("layout/acitvity_parts_product_details_0".equals(tag)) {
            return new AcitvityPartsProductDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_parts_product_details is invalid. Received: " + tag);
        }
        // acitvity_search_parts and item_search__name_parts are separate layouts with separate
        // cases and classes. A view tagged for one and passed with the other's id throws in the
        // case for that id rather than falling back to the case its tag names.
        case  com.bravolia.R.layout.acitvity_search_parts: {
          if ("layout/acitvity_search_parts_0".equals(tag)) {
            return new AcitvitySearchPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_search_parts is invalid. Received: " + tag);
        }
        // Here the class name does not follow the layout name: acitvity_vip builds VipBinding, so
        // searching for a class named after the layout finds nothing. The same break holds for
        // actitvity_repair_check and the next three acitvity_withdrawal layouts.
        case  com.bravolia.R.layout.acitvity_vip: {
          if ("layout/acitvity_vip_0".equals(tag)) {
            return new VipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_vip is invalid. Received: " + tag);
        }
        // actitvity_repair_check builds RepairCheckBinding. Its tag literal, its R.layout field
        // and its key in InnerLayoutIdLookup all use the actitvity spelling. Changing any one of
        // the three alone stops this layout from resolving in one direction or the other.
        case  com.bravolia.R.layout.actitvity_repair_check: {
          if ("layout/actitvity_repair_check_0".equals(tag)) {
            return new RepairCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for actitvity_repair_check is invalid. Received: " + tag);
        }
        // acitvity_withdrawal builds WithdrawalBinding. The name acitvity_withdrawal_0 in the tag
        // is a whole-string match, so the longer tags of the account-settings, details, record and
        // submit layouts below never satisfy this case.
        case  com.bravolia.R.layout.acitvity_withdrawal: {
          if ("layout/acitvity_withdrawal_0".equals(tag)) {
            return new WithdrawalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_withdrawal is invalid. Received: " + tag);
        }
        // acitvity_withdrawal_account_settings builds WithdrawalAccountBinding, so the class name
        // drops both the activity word and the word settings.
        case  com.bravolia.R.layout.acitvity_withdrawal_account_settings: {
          if ("layout/acitvity_withdrawal_account_settings_0".equals(tag)) {
            return new WithdrawalAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_withdrawal_account_settings is invalid. Received: " + tag);
        }
        // Two class names here are easy to confuse. acitvity_withdrawal_account_settings_details
        // builds WithdrawalDetailsBinding, while acitvity_withdrawal_details, in the next case,
        // builds ActivityWithdrawalDetailsBinding. Swapping the two constructors would still pass
        // the tag check and would bind the wrong view tree.
        case  com.bravolia.R.layout.acitvity_withdrawal_account_settings_details: {
          if ("layout/acitvity_withdrawal_account_settings_details_0".equals(tag)) {
            return new WithdrawalDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_withdrawal_account_settings_details is invalid. Received: " + tag);
        }
        // From this case on, the withdrawal layouts follow the regular pattern again.
        // acitvity_withdrawal_details, acitvity_withdrawal_record and acitvity_withdrawal_submit
        // build ActivityWithdrawalDetailsBinding, ActivityWithdrawalRecordBinding and
        // ActivityWithdrawalSubmitBinding.
        case  com.bravolia.R.layout.acitvity_withdrawal_details: {
          if ("layout/acitvity_withdrawal_details_0".equals(tag)) {
            return new ActivityWithdrawalDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_withdrawal_details is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.acitvity_withdrawal_record: {
          if ("layout/acitvity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_withdrawal_record is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.acitvity_withdrawal_submit: {
          if ("layout/acitvity_withdrawal_submit_0".equals(tag)) {
            return new ActivityWithdrawalSubmitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for acitvity_withdrawal_submit is invalid. Received: " + tag);
        }
        // Every expected tag in this switch starts with "layout/" and ends with "_0". A view from
        // activity_aboutus whose tag carried any other suffix, such as
        // "layout/activity_aboutus_1", would pass the gate for this id and then throw here.
        case  com.bravolia.R.layout.activity_aboutus: {
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        // The two add-device layouts use different spellings that carry into their classes.
        // acitvity_add_device builds AcitvityAddDeviceBinding and activity_add_device_other builds
        // ActivityAddDeviceOtherBinding, so the two classes do not sort next to each other by
        // name.
        case  com.bravolia.R.layout.activity_add_device_other: {
          if ("layout/activity_add_device_other_0".equals(tag)) {
            return new ActivityAddDeviceOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_device_other is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_add_parts: {
          if ("layout/activity_add_parts_0".equals(tag)) {
            return new ActivityAddPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_parts is invalid. Received: " + tag);
        }
        // Worked trace: for a view tagged "layout/activity_bindingphone_0" and the id
        // R.layout.activity_bindingphone, the gate finds the id among the map values, the tag is
        // non-null and equal to the literal, and a new ActivityBindingphoneBinding is returned.
        // Any other tag on that view throws.
        case  com.bravolia.R.layout.activity_bindingphone: {
          if ("layout/activity_bindingphone_0".equals(tag)) {
            return new ActivityBindingphoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindingphone is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_common_order: {
          if ("layout/activity_common_order_0".equals(tag)) {
            return new ActivityCommonOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_confirm_order: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_coupon_select: {
          if ("layout/activity_coupon_select_0".equals(tag)) {
            return new ActivityCouponSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_select is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_engineer_repairorder: {
          if ("layout/activity_engineer_repairorder_0".equals(tag)) {
            return new ActivityEngineerRepairorderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_engineer_repairorder is invalid. Received: " + tag);
        }
        // The three view_engineer_repairorder_details layouts, top, middle and bottom, have their
        // own cases further down. Each of those is bound only when its own root view is passed
        // with its own id and tag; this case binds only the activity layout's root.
        case  com.bravolia.R.layout.activity_engineer_repairorder_details: {
          if ("layout/activity_engineer_repairorder_details_0".equals(tag)) {
            return new ActivityEngineerRepairorderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_engineer_repairorder_details is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_engineer_wallet: {
          if ("layout/activity_engineer_wallet_0".equals(tag)) {
            return new ActivityEngineerWalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_engineer_wallet is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_exchange_goods: {
          if ("layout/activity_exchange_goods_0".equals(tag)) {
            return new ActivityExchangeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_goods is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_feedback: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_fittings_class: {
          if ("layout/activity_fittings_class_0".equals(tag)) {
            return new ActivityFittingsClassBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fittings_class is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_helpcenter: {
          if ("layout/activity_helpcenter_0".equals(tag)) {
            return new ActivityHelpcenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpcenter is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_home_search: {
          if ("layout/activity_home_search_0".equals(tag)) {
            return new ActivityHomeSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
        }
        // activity_home_search and activity_home_search_results share a prefix but not a tag.
        // "layout/activity_home_search_0" differs from "layout/activity_home_search_results_0" as
        // a whole string, so neither tag can build the other's binding.
        case  com.bravolia.R.layout.activity_home_search_results: {
          if ("layout/activity_home_search_results_0".equals(tag)) {
            return new ActivityHomeSearchResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_results is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_html: {
          if ("layout/activity_html_0".equals(tag)) {
            return new ActivityHtmlBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_invoice_by_order: {
          if ("layout/activity_invoice_by_order_0".equals(tag)) {
            return new ActivityInvoiceByOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_by_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_location_edit: {
          if ("layout/activity_location_edit_0".equals(tag)) {
            return new ActivityLocationEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_edit is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_location_list: {
          if ("layout/activity_location_list_0".equals(tag)) {
            return new ActivityLocationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_list is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_location_view: {
          if ("layout/activity_location_view_0".equals(tag)) {
            return new ActivityLocationViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_view is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_login: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Full round trip: getLayoutId("layout/activity_main_0") gives R.layout.activity_main, and
        // getDataBinder with that id and a view carrying the same tag builds ActivityMainBinding.
        // The same id with a view tagged "layout/fragment_home_0" throws here instead of building
        // FragmentHomeBinding.
        case  com.bravolia.R.layout.activity_main: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_maintenance_engineer: {
          if ("layout/activity_maintenance_engineer_0".equals(tag)) {
            return new ActivityMaintenanceEngineerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance_engineer is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_message: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_officialaccount: {
          if ("layout/activity_officialaccount_0".equals(tag)) {
            return new ActivityOfficialaccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_officialaccount is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_opening_invoice: {
          if ("layout/activity_opening_invoice_0".equals(tag)) {
            return new ActivityOpeningInvoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_opening_invoice is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_order_quotation: {
          if ("layout/activity_order_quotation_0".equals(tag)) {
            return new ActivityOrderQuotationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_quotation is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_orderreceiving_engineer_details: {
          if ("layout/activity_orderreceiving_engineer_details_0".equals(tag)) {
            return new ActivityOrderreceivingEngineerDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_orderreceiving_engineer_details is invalid. Received: " + tag);
        }
        // activity_parts_order_details and the three view_parts_order_details layouts are separate
        // ids. A view from one of the sub-layouts passed with this id throws here because its tag
        // names the sub-layout, not this one.
        case  com.bravolia.R.layout.activity_parts_order_details: {
          if ("layout/activity_parts_order_details_0".equals(tag)) {
            return new ActivityPartsOrderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_parts_order_details is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_parts_product_list: {
          if ("layout/activity_parts_product_list_0".equals(tag)) {
            return new ActivityPartsProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_parts_product_list is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_payment: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_payment_order: {
          if ("layout/activity_payment_order_0".equals(tag)) {
            return new ActivityPaymentOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_receipt: {
          if ("layout/activity_receipt_0".equals(tag)) {
            return new ActivityReceiptBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_repair_equipment: {
          if ("layout/activity_repair_equipment_0".equals(tag)) {
            return new ActivityRepairEquipmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_equipment is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_repairorder_details: {
          if ("layout/activity_repairorder_details_0".equals(tag)) {
            return new ActivityRepairorderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_repairorder_details is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_replace_repair_equipment: {
          if ("layout/activity_replace_repair_equipment_0".equals(tag)) {
            return new ActivityReplaceRepairEquipmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_repair_equipment is invalid. Received: " + tag);
        }
        // Four layouts begin with activity_scan: activity_scan, activity_scan_for_repair and the
        // two activity_scanfor layouts. Each case has its own literal, and because matching uses
        // the whole string, a tag for one of them never builds another's binding.
        case  com.bravolia.R.layout.activity_scan: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_scan_for_repair: {
          if ("layout/activity_scan_for_repair_0".equals(tag)) {
            return new ActivityScanForRepairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_for_repair is invalid. Received: " + tag);
        }
        // activity_scanfor_engineer_repairorder_details builds
        // ActivityScanforEngineerRepairorderDetailsBinding. The lowercase "for" in the layout name
        // appears as "Scanfor" in the class name, while activity_scan_for_repair above appears as
        // "ScanFor".
        case  com.bravolia.R.layout.activity_scanfor_engineer_repairorder_details: {
          if ("layout/activity_scanfor_engineer_repairorder_details_0".equals(tag)) {
            return new ActivityScanforEngineerRepairorderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanfor_engineer_repairorder_details is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_scanfor_repairorder_details: {
          if ("layout/activity_scanfor_repairorder_details_0".equals(tag)) {
            return new ActivityScanforRepairorderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanfor_repairorder_details is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_select_address: {
          if ("layout/activity_select_address_0".equals(tag)) {
            return new ActivitySelectAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_select_equipment_number: {
          if ("layout/activity_select_equipment_number_0".equals(tag)) {
            return new ActivitySelectEquipmentNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_equipment_number is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_setting: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_skill_certificate: {
          if ("layout/activity_skill_certificate_0".equals(tag)) {
            return new ActivitySkillCertificateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_skill_certificate is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activity_upload_idcard: {
          if ("layout/activity_upload_idcard_0".equals(tag)) {
            return new ActivityUploadIdcardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_idcard is invalid. Received: " + tag);
        }
        // This case ends the activity_ group. The acitvity_withdrawal layouts near the top of the
        // switch are a different set of ids and build different classes, even though they share
        // the word withdrawal.
        case  com.bravolia.R.layout.activity_withdrawal_to_order: {
          if ("layout/activity_withdrawal_to_order_0".equals(tag)) {
            return new ActivityWithdrawalToOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_to_order is invalid. Received: " + tag);
        }
        // This case sits after activity_withdrawal_to_order, while InnerLayoutIdLookup lists
        // activiy_after_sales before activity_aboutus. Neither order matters: the switch
        // dispatches on the int and the map is hashed.
        case  com.bravolia.R.layout.activiy_after_sales: {
          if ("layout/activiy_after_sales_0".equals(tag)) {
            return new ActiviyAfterSalesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activiy_after_sales is invalid. Received: " + tag);
        }
        // activtiy_publish_evaluate and activtiy_publish_evaluate_engineer are separate ids with
        // separate classes. A view tagged "layout/activtiy_publish_evaluate_engineer_0" passed
        // with this case's id throws, because the literal here is the shorter string and equals
        // does not match on prefixes.
        case  com.bravolia.R.layout.activtiy_publish_evaluate: {
          if ("layout/activtiy_publish_evaluate_0".equals(tag)) {
            return new ActivtiyPublishEvaluateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_publish_evaluate is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.activtiy_publish_evaluate_engineer: {
          if ("layout/activtiy_publish_evaluate_engineer_0".equals(tag)) {
            return new ActivtiyPublishEvaluateEngineerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_publish_evaluate_engineer is invalid. Received: " + tag);
        }
        // The ativity spelling of the layout name carries into both the tag literal and the class
        // name AtivityReturnRequestBinding. A search for the usual spelling finds neither.
        case  com.bravolia.R.layout.ativity_return_request: {
          if ("layout/ativity_return_request_0".equals(tag)) {
            return new AtivityReturnRequestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ativity_return_request is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.ativity_shopping_cart: {
          if ("layout/ativity_shopping_cart_0".equals(tag)) {
            return new AtivityShoppingCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ativity_shopping_cart is invalid. Received: " + tag);
        }
        // Fragment layouts go through exactly the same gate and tag check as activity layouts. The
        // mapper sees only the id and the tag, never which kind of component inflated the view.
        case  com.bravolia.R.layout.fragment_home: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragment_mine: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragment_mine_engineer: {
          if ("layout/fragment_mine_engineer_0".equals(tag)) {
            return new FragmentMineEngineerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_engineer is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragment_orderreceiving_engineer: {
          if ("layout/fragment_orderreceiving_engineer_0".equals(tag)) {
            return new FragmentOrderreceivingEngineerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orderreceiving_engineer is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragment_parts: {
          if ("layout/fragment_parts_0".equals(tag)) {
            return new FragmentPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parts is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragment_repair: {
          if ("layout/fragment_repair_0".equals(tag)) {
            return new FragmentRepairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair is invalid. Received: " + tag);
        }
        // fragment_repair and fragment_repair_child have separate cases and classes. Passing the
        // child layout's root view with fragment_repair's id throws at that case, because the tag
        // names fragment_repair_child.
        case  com.bravolia.R.layout.fragment_repair_child: {
          if ("layout/fragment_repair_child_0".equals(tag)) {
            return new FragmentRepairChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_child is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragment_repair_equipment: {
          if ("layout/fragment_repair_equipment_0".equals(tag)) {
            return new FragmentRepairEquipmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_equipment is invalid. Received: " + tag);
        }
        // The fragmet spelling carries through the tag literal, the R.layout field and the class
        // name FragmetPartsOrderBinding, and the same holds for the next two cases. All of these
        // must be renamed together or this layout stops resolving.
        case  com.bravolia.R.layout.fragmet_parts_order: {
          if ("layout/fragmet_parts_order_0".equals(tag)) {
            return new FragmetPartsOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_parts_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragmet_parts_product_list: {
          if ("layout/fragmet_parts_product_list_0".equals(tag)) {
            return new FragmetPartsProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_parts_product_list is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.fragmet_repairorder: {
          if ("layout/fragmet_repairorder_0".equals(tag)) {
            return new FragmetRepairorderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_repairorder is invalid. Received: " + tag);
        }
        // Item layouts follow the same contract as screens. An item view whose tag was replaced
        // after inflation, for example by code that stores its own object with setTag, reaches its
        // case and throws. It does not return null.
        case  com.bravolia.R.layout.item_add_device: {
          if ("layout/item_add_device_0".equals(tag)) {
            return new ItemAddDeviceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_device is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_add_maintenance_plan: {
          if ("layout/item_add_maintenance_plan_0".equals(tag)) {
            return new ItemAddMaintenancePlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_maintenance_plan is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_addequipment_detailed: {
          if ("layout/item_addequipment_detailed_0".equals(tag)) {
            return new ItemAddequipmentDetailedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_addequipment_detailed is invalid. Received: " + tag);
        }
        // item_addequipment_detailed and item_addequipment_detailed_other are two ids with two
        // classes. Their tags differ only by the "_other" part, and whole-string equality keeps
        // them apart.
        case  com.bravolia.R.layout.item_addequipment_detailed_other: {
          if ("layout/item_addequipment_detailed_other_0".equals(tag)) {
            return new ItemAddequipmentDetailedOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_addequipment_detailed_other is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_charge_repair: {
          if ("layout/item_charge_repair_0".equals(tag)) {
            return new ItemChargeRepairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_repair is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_choice_city: {
          if ("layout/item_choice_city_0".equals(tag)) {
            return new ItemChoiceCityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_city is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_confirm_parts: {
          if ("layout/item_confirm_parts_0".equals(tag)) {
            return new ItemConfirmPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_parts is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_coupon: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_device_data: {
          if ("layout/item_device_data_0".equals(tag)) {
            return new ItemDeviceDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_data is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_equipment_number: {
          if ("layout/item_equipment_number_0".equals(tag)) {
            return new ItemEquipmentNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_equipment_number is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_fittings_left: {
          if ("layout/item_fittings_left_0".equals(tag)) {
            return new ItemFittingsLeftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fittings_left is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_fittings_right: {
          if ("layout/item_fittings_right_0".equals(tag)) {
            return new ItemFittingsRightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fittings_right is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_fittingsclass_item: {
          if ("layout/item_fittingsclass_item_0".equals(tag)) {
            return new ItemFittingsclassItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fittingsclass_item is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_home_search: {
          if ("layout/item_home_search_0".equals(tag)) {
            return new ItemHomeSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_invoice_by_order: {
          if ("layout/item_invoice_by_order_0".equals(tag)) {
            return new ItemInvoiceByOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_invoice_by_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_location_list: {
          if ("layout/item_location_list_0".equals(tag)) {
            return new ItemLocationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_orderreceiving_engineer: {
          if ("layout/item_orderreceiving_engineer_0".equals(tag)) {
            return new ItemOrderreceivingEngineerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_orderreceiving_engineer is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_parts: {
          if ("layout/item_parts_0".equals(tag)) {
            return new ItemPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parts is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_parts_class: {
          if ("layout/item_parts_class_0".equals(tag)) {
            return new ItemPartsClassBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_class is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_parts_detailed: {
          if ("layout/item_parts_detailed_0".equals(tag)) {
            return new ItemPartsDetailedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_detailed is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_parts_order: {
          if ("layout/item_parts_order_0".equals(tag)) {
            return new ItemPartsOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_parts_order_datas_item: {
          if ("layout/item_parts_order_datas_item_0".equals(tag)) {
            return new ItemPartsOrderDatasItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_order_datas_item is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_parts_order_details_datas: {
          if ("layout/item_parts_order_details_datas_0".equals(tag)) {
            return new ItemPartsOrderDetailsDatasBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_parts_order_details_datas is invalid. Received: " + tag);
        }
        // The four item_quote layouts here and below each have their own case.
        // item_quote_add_maintenance_equipment_other builds a different class from
        // item_quote_add_maintenance_equipment, although one tag contains all but the suffix of
        // the other.
        case  com.bravolia.R.layout.item_quote_add_maintenance_equipment: {
          if ("layout/item_quote_add_maintenance_equipment_0".equals(tag)) {
            return new ItemQuoteAddMaintenanceEquipmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_add_maintenance_equipment is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_quote_add_maintenance_equipment_other: {
          if ("layout/item_quote_add_maintenance_equipment_other_0".equals(tag)) {
            return new ItemQuoteAddMaintenanceEquipmentOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_add_maintenance_equipment_other is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_quote_add_maintenance_plan: {
          if ("layout/item_quote_add_maintenance_plan_0".equals(tag)) {
            return new ItemQuoteAddMaintenancePlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_add_maintenance_plan is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_quote_device_other: {
          if ("layout/item_quote_device_other_0".equals(tag)) {
            return new ItemQuoteDeviceOtherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quote_device_other is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_equipment: {
          if ("layout/item_repair_equipment_0".equals(tag)) {
            return new ItemRepairEquipmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_equipment is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_equipment_type: {
          if ("layout/item_repair_equipment_type_0".equals(tag)) {
            return new ItemRepairEquipmentTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_equipment_type is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_item: {
          if ("layout/item_repair_item_0".equals(tag)) {
            return new ItemRepairItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_item is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_left: {
          if ("layout/item_repair_left_0".equals(tag)) {
            return new ItemRepairLeftBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_left is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_order: {
          if ("layout/item_repair_order_0".equals(tag)) {
            return new ItemRepairOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_problem: {
          if ("layout/item_repair_problem_0".equals(tag)) {
            return new ItemRepairProblemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_problem is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_repair_right: {
          if ("layout/item_repair_right_0".equals(tag)) {
            return new ItemRepairRightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_repair_right is invalid. Received: " + tag);
        }
        // The layout name has a double underscore. The tag literal, the R.layout field and the map
        // key all keep it, while the class is ItemSearchNamePartsBinding with no trace of it. A
        // tag written with a single underscore would fail this equals test.
        case  com.bravolia.R.layout.item_search__name_parts: {
          if ("layout/item_search__name_parts_0".equals(tag)) {
            return new ItemSearchNamePartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search__name_parts is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_select_parts: {
          if ("layout/item_select_parts_0".equals(tag)) {
            return new ItemSelectPartsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_parts is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_shopping_cart: {
          if ("layout/item_shopping_cart_0".equals(tag)) {
            return new ItemShoppingCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_skill_certificate: {
          if ("layout/item_skill_certificate_0".equals(tag)) {
            return new ItemSkillCertificateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_certificate is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_skills: {
          if ("layout/item_skills_0".equals(tag)) {
            return new ItemSkillsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_skills is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_specifications: {
          if ("layout/item_specifications_0".equals(tag)) {
            return new ItemSpecificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_specifications is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_withdraw_order: {
          if ("layout/item_withdraw_order_0".equals(tag)) {
            return new ItemWithdrawOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_order is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.item_withdraw_record: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
        // The tag "layout/layout_bar_0" contains the word layout twice. The "layout/" prefix is
        // fixed for every tag here and does not depend on the layout's name, so a name beginning
        // with layout_ needs no special handling.
        case  com.bravolia.R.layout.layout_bar: {
          if ("layout/layout_bar_0".equals(tag)) {
            return new LayoutBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bar is invalid. Received: " + tag);
        }
        // view_empty builds ViewEmptyBinding under the same rules. A view without any tag throws
        // the RuntimeException before the switch, and does not reach this case.
        case  com.bravolia.R.layout.view_empty: {
          if ("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        // The three view_engineer_repairorder_details layouts, bottom, middle and top, each build
        // their own class. Passing the top view's root with the bottom id throws here, because the
        // tag names the top layout.
        case  com.bravolia.R.layout.view_engineer_repairorder_details_bottom: {
          if ("layout/view_engineer_repairorder_details_bottom_0".equals(tag)) {
            return new ViewEngineerRepairorderDetailsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_engineer_repairorder_details_bottom is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_engineer_repairorder_details_middle: {
          if ("layout/view_engineer_repairorder_details_middle_0".equals(tag)) {
            return new ViewEngineerRepairorderDetailsMiddleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_engineer_repairorder_details_middle is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_engineer_repairorder_details_top: {
          if ("layout/view_engineer_repairorder_details_top_0".equals(tag)) {
            return new ViewEngineerRepairorderDetailsTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_engineer_repairorder_details_top is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_maintenance_bottom: {
          if ("layout/view_maintenance_bottom_0".equals(tag)) {
            return new ViewMaintenanceBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_maintenance_bottom is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_maintenance_service: {
          if ("layout/view_maintenance_service_0".equals(tag)) {
            return new ViewMaintenanceServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_maintenance_service is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_maintenance_shop: {
          if ("layout/view_maintenance_shop_0".equals(tag)) {
            return new ViewMaintenanceShopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_maintenance_shop is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_parts_bottom: {
          if ("layout/view_parts_bottom_0".equals(tag)) {
            return new ViewPartsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_parts_bottom is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_parts_center: {
          if ("layout/view_parts_center_0".equals(tag)) {
            return new ViewPartsCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_parts_center is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_parts_order_details_bottom: {
          if ("layout/view_parts_order_details_bottom_0".equals(tag)) {
            return new ViewPartsOrderDetailsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_parts_order_details_bottom is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_parts_order_details_middle: {
          if ("layout/view_parts_order_details_middle_0".equals(tag)) {
            return new ViewPartsOrderDetailsMiddleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_parts_order_details_middle is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_parts_order_details_top: {
          if ("layout/view_parts_order_details_top_0".equals(tag)) {
            return new ViewPartsOrderDetailsTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_parts_order_details_top is invalid. Received: " + tag);
        }
        // view_repair_equipment_a, _b and _c build ViewRepairEquipmentABinding,
        // ViewRepairEquipmentBBinding and ViewRepairEquipmentCBinding. The single-letter suffix
        // becomes a capital letter in each class name.
        case  com.bravolia.R.layout.view_repair_equipment_a: {
          if ("layout/view_repair_equipment_a_0".equals(tag)) {
            return new ViewRepairEquipmentABinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_repair_equipment_a is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_repair_equipment_b: {
          if ("layout/view_repair_equipment_b_0".equals(tag)) {
            return new ViewRepairEquipmentBBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_repair_equipment_b is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_repair_equipment_c: {
          if ("layout/view_repair_equipment_c_0".equals(tag)) {
            return new ViewRepairEquipmentCBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_repair_equipment_c is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_repairorder_details_bottom: {
          if ("layout/view_repairorder_details_bottom_0".equals(tag)) {
            return new ViewRepairorderDetailsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_repairorder_details_bottom is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_repairorder_details_middle: {
          if ("layout/view_repairorder_details_middle_0".equals(tag)) {
            return new ViewRepairorderDetailsMiddleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_repairorder_details_middle is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_repairorder_details_top: {
          if ("layout/view_repairorder_details_top_0".equals(tag)) {
            return new ViewRepairorderDetailsTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_repairorder_details_top is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_scanfor_engineer_repairorder_details_bottom: {
          if ("layout/view_scanfor_engineer_repairorder_details_bottom_0".equals(tag)) {
            return new ViewScanforEngineerRepairorderDetailsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_scanfor_engineer_repairorder_details_bottom is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_scanfor_engineer_repairorder_details_top: {
          if ("layout/view_scanfor_engineer_repairorder_details_top_0".equals(tag)) {
            return new ViewScanforEngineerRepairorderDetailsTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_scanfor_engineer_repairorder_details_top is invalid. Received: " + tag);
        }
        case  com.bravolia.R.layout.view_scanfor_repairorder_details_bottom: {
          if ("layout/view_scanfor_repairorder_details_bottom_0".equals(tag)) {
            return new ViewScanforRepairorderDetailsBottomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_scanfor_repairorder_details_bottom is invalid. Received: " + tag);
        }
        // This is the last of the 140 cases. After it the switch ends without a default, so a
        // listed id that matched no case would fall through to return null; each listed id here
        // has a case.
        case  com.bravolia.R.layout.view_scanfor_repairorder_details_top: {
          if ("layout/view_scanfor_repairorder_details_top_0".equals(tag)) {
            return new ViewScanforRepairorderDetailsTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_scanfor_repairorder_details_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the gate rejects layoutId. In that path neither the view nor its tag is read,
    // so no exception can come from them.
    return null;
  }

  /**
   * Variant for layouts whose content is several root views. This mapper returns null for every
   * layoutId here, including all 140 listed ones. No layout gets a binding through this path,
   * whatever views are passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Neither bindingComponent nor views is read. A null array, an empty array, or an array
    // holding null views all return null without error.
    return null;
  }

  /**
   * Does the reverse of the switch: a tag string goes in and its layout id comes out. The lookup
   * is a hashed get on the exact string. "layout/activity_login_0" gives R.layout.activity_login,
   * while "layout/activity_login_1", "activity_login_0" without the prefix, or a change of letter
   * case all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, so it does not trigger the loading of
    // InnerLayoutIdLookup. The caller sees the same 0 as for an unknown tag and cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys, here or at the gate in getDataBinder, runs its
    // static block and stores all 140 entries before get proceeds. Java runs class initialization
    // once, and another thread that arrives meanwhile waits for it to finish.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects, so a hit is unboxed here. The null test must come first,
    // because unboxing the null returned for a missing key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric binding variable id to its name through InnerBrLookup. Only ids 0 to 97 and 100 to
   * 103 are listed. Any other id, negative or larger, returns null rather than throwing, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked example: 0 gives "_all", 52 gives "mainModel", 91 gives "userDeviceEntity", and 98
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The SparseArray result passes through unchanged. Nothing falls back to the number as text,
    // so every caller must be ready for null on an unlisted id.
    return tmpVal;
  }

  /**
   * Stores the variable names under int keys in a SparseArray. It keeps its keys in a sorted array
   * and finds them by binary search, so a lookup among 102 keys takes at most 7 comparisons and
   * boxes no Integer. This class loads only on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * 122 is only the initial capacity. The table holds 102 entries, keys 0 to 97 and 100 to 103, and a different
     * figure would change allocation only, never lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(122);

    static {
      // The puts run in ascending key order, so each new key lands after the last existing one and
      // SparseArray.put appends instead of shifting earlier entries. Key 0 holds the only name
      // that starts with an underscore. Keys 1 to 97 then follow case-sensitive character order,
      // which is why capital-S "ScanFor…" comes before "aboutUsViewMol".
      sKeys.put(0, "_all");
      // Keys 1 and 80 hold names that differ only in the case of their first letter.
      // convertBrIdToString(1) and convertBrIdToString(80) return distinct strings, but a
      // case-insensitive comparison would treat them as equal.
      sKeys.put(1, "ScanForEngineerRepairOrderDetailsViewModel");
      sKeys.put(2, "aboutUsViewMol");
      sKeys.put(3, "addDeviceOtherViewModel");
      sKeys.put(4, "addDeviceViewModel");
      sKeys.put(5, "addPartsViewModel");
      sKeys.put(6, "afterSalesViewModel");
      sKeys.put(7, "bindingPhoneMol");
      sKeys.put(8, "confirmOrderViewModel");
      sKeys.put(9, "couponSelectViewModel");
      sKeys.put(10, "engineerRepairOrderDetailsViewModel");
      sKeys.put(11, "engineerRepairOrderViewMol");
      sKeys.put(12, "engineerStatisticsViewMol");
      sKeys.put(13, "engineerWalletViewMol");
      sKeys.put(14, "exchangeGoodsViewModel");
      sKeys.put(15, "feedbackViewMol");
      sKeys.put(16, "fittingsClassViewModel");
      sKeys.put(17, "helpCenterViewMol");
      sKeys.put(18, "homeSearchResultsViewModel");
      sKeys.put(19, "homeSearchViewModel");
      sKeys.put(20, "invoiceByOrderViewMol");
      sKeys.put(21, "itemAddExtra");
      sKeys.put(22, "itemArticle");
      sKeys.put(23, "itemCategoryItemEntity");
      sKeys.put(24, "itemCertEntity");
      sKeys.put(25, "itemChildren");
      sKeys.put(26, "itemCity");
      sKeys.put(27, "itemConfirmInfo");
      sKeys.put(28, "itemCoupon");
      // itemDevice, itemDeviceEntity and itemDeviceSetting take keys 29, 30 and 31. A name that is
      // a prefix of another sorts before it, so the shorter name always holds the smaller key in
      // this run.
      sKeys.put(29, "itemDevice");
      sKeys.put(30, "itemDeviceEntity");
      sKeys.put(31, "itemDeviceSetting");
      sKeys.put(32, "itemEntity");
      sKeys.put(33, "itemExtra");
      sKeys.put(34, "itemFittings");
      sKeys.put(35, "itemFittingsCart");
      sKeys.put(36, "itemFittingsItemEntity");
      sKeys.put(37, "itemFittingsSubmit");
      sKeys.put(38, "itemListEntity");
      sKeys.put(39, "itemLocationList");
      sKeys.put(40, "itemOrderList");
      sKeys.put(41, "itemPartsClass");
      sKeys.put(42, "itemPartsData");
      sKeys.put(43, "itemPartsList");
      sKeys.put(44, "itemReceiveListEnty");
      sKeys.put(45, "itemRepairEntity");
      sKeys.put(46, "itemRepairListEntity");
      sKeys.put(47, "itemSkuItemEntity");
      sKeys.put(48, "locationEditViewMol");
      sKeys.put(49, "locationListViewMol");
      sKeys.put(50, "locationViewModel");
      sKeys.put(51, "loginViewMol");
      sKeys.put(52, "mainModel");
      sKeys.put(53, "maintenanceEngineerViewMol");
      sKeys.put(54, "msgViewModel");
      sKeys.put(55, "navHomeMol");
      sKeys.put(56, "navMineEngineerMol");
      sKeys.put(57, "navMineMol");
      sKeys.put(58, "navOrderReceivingEngineerMol");
      sKeys.put(59, "navPartsMol");
      sKeys.put(60, "navPartsViewMol");
      sKeys.put(61, "navRepairMol");
      sKeys.put(62, "officialAccountViewMol");
      sKeys.put(63, "openingInvoiceViewModel");
      sKeys.put(64, "orderQuotationViewModel");
      sKeys.put(65, "orderReceivingEngineerDetailsViewModel");
      sKeys.put(66, "partsOrderDetailsViewMol");
      sKeys.put(67, "partsOrderMol");
      sKeys.put(68, "partsProductDetailsViewModel");
      sKeys.put(69, "partsProductListMol");
      sKeys.put(70, "partsProductListViewModel");
      sKeys.put(71, "paymentOrderViewModel");
      sKeys.put(72, "publishEvaluateViewModel");
      sKeys.put(73, "receiptViewMol");
      sKeys.put(74, "repairEquipmentFragmentMol");
      sKeys.put(75, "repairEquipmentViewModel");
      sKeys.put(76, "repairOrderDetailsViewModel");
      sKeys.put(77, "repairOrderMol");
      sKeys.put(78, "replaceRepairEquipmentViewModel");
      sKeys.put(79, "returnRequestViewModel");
      sKeys.put(80, "scanForEngineerRepairOrderDetailsViewModel");
      sKeys.put(81, "scanForRepairOrderDetailsViewModel");
      sKeys.put(82, "scanForRepairViewModel");
      sKeys.put(83, "searchPartsViewModel");
      sKeys.put(84, "selectEquipmentNumberViewModel");
      sKeys.put(85, "settingViewMol");
      sKeys.put(86, "shoppingCartViewModel");
      sKeys.put(87, "titleBarViewModel");
      sKeys.put(88, "titleViewModel");
      sKeys.put(89, "uploadIdCardViewMol");
      sKeys.put(90, "uploadSkillCertificateViewMol");
      sKeys.put(91, "userDeviceEntity");
      sKeys.put(92, "withdrawalAccountSettingsDetailsViewModel");
      sKeys.put(93, "withdrawalAccountSettingsViewModel");
      sKeys.put(94, "withdrawalDetailsViewModel");
      sKeys.put(95, "withdrawalRecordViewModel");
      sKeys.put(96, "withdrawalSubmitViewModel");
      sKeys.put(97, "withdrawalToOrderViewModel");
      // Keys 100 to 103 break the character order of keys 1 to 97. vipViewModel would sort among
      // the w names and repairCheckViewModel among the r names, so a name's key cannot be inferred
      // from where it would fall alphabetically.
      sKeys.put(100, "vipViewModel");
      sKeys.put(101, "repairCheckViewModel");
      // publishEvaluationEngineerViewModel at 102 and publishEvaluateViewModel at 72 use different
      // stems, Evaluation and Evaluate. They are separate names with separate keys, and neither is
      // a prefix of the other.
      sKeys.put(102, "publishEvaluationEngineerViewModel");
      sKeys.put(103, "repairChildViewModel");
    }
  }

  /**
   * Keyed by tag string and valued by layout id, this one table serves getLayoutId through get and
   * getDataBinder's gate through containsValue. No reverse map from id to tag exists, so nothing
   * here can return the tag for a given id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 116 becomes a 128-bucket table
     * with a threshold of 96. The 97th of the 140 entries below therefore triggers one resize to
     * 256 buckets while this block runs. Lookups return the same results either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

    static {
      // Each key is "layout/", then the layout name, then "_0", and each value is the R.layout id
      // of that same name; for example "layout/fragment_home_0" maps to R.layout.fragment_home.
      // HashMap.put replaces an existing key's value, so a repeated key would keep only the later
      // id.
      sKeys.put("layout/acitvity_add_device_0", com.bravolia.R.layout.acitvity_add_device);
      sKeys.put("layout/acitvity_engineer_statistics_0", com.bravolia.R.layout.acitvity_engineer_statistics);
      sKeys.put("layout/acitvity_parts_product_details_0", com.bravolia.R.layout.acitvity_parts_product_details);
      sKeys.put("layout/acitvity_search_parts_0", com.bravolia.R.layout.acitvity_search_parts);
      sKeys.put("layout/acitvity_withdrawal_0", com.bravolia.R.layout.acitvity_withdrawal);
      sKeys.put("layout/acitvity_withdrawal_account_settings_0", com.bravolia.R.layout.acitvity_withdrawal_account_settings);
      sKeys.put("layout/acitvity_withdrawal_account_settings_details_0", com.bravolia.R.layout.acitvity_withdrawal_account_settings_details);
      sKeys.put("layout/acitvity_withdrawal_details_0", com.bravolia.R.layout.acitvity_withdrawal_details);
      sKeys.put("layout/acitvity_withdrawal_record_0", com.bravolia.R.layout.acitvity_withdrawal_record);
      sKeys.put("layout/acitvity_withdrawal_submit_0", com.bravolia.R.layout.acitvity_withdrawal_submit);
      sKeys.put("layout/acitvity_vip_0", com.bravolia.R.layout.acitvity_vip);
      sKeys.put("layout/actitvity_repair_check_0", com.bravolia.R.layout.actitvity_repair_check);
      // This entry is listed before activity_aboutus here but comes after activity_withdrawal_to_order
      // in the switch. HashMap insertion order has no effect on lookup.
      sKeys.put("layout/activiy_after_sales_0", com.bravolia.R.layout.activiy_after_sales);
      // A new layout needs the same tag string here and as the literal of a new case. With a map
      // entry but no case, the gate passes and getDataBinder returns null. With a case but no map
      // entry, the gate fails and returns null, and getLayoutId returns 0 for the tag.
      sKeys.put("layout/activity_aboutus_0", com.bravolia.R.layout.activity_aboutus);
      sKeys.put("layout/activity_add_device_other_0", com.bravolia.R.layout.activity_add_device_other);
      sKeys.put("layout/activity_add_parts_0", com.bravolia.R.layout.activity_add_parts);
      sKeys.put("layout/activity_bindingphone_0", com.bravolia.R.layout.activity_bindingphone);
      sKeys.put("layout/activity_common_order_0", com.bravolia.R.layout.activity_common_order);
      sKeys.put("layout/activity_confirm_order_0", com.bravolia.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_coupon_select_0", com.bravolia.R.layout.activity_coupon_select);
      sKeys.put("layout/activity_engineer_repairorder_0", com.bravolia.R.layout.activity_engineer_repairorder);
      sKeys.put("layout/activity_engineer_repairorder_details_0", com.bravolia.R.layout.activity_engineer_repairorder_details);
      sKeys.put("layout/activity_engineer_wallet_0", com.bravolia.R.layout.activity_engineer_wallet);
      sKeys.put("layout/activity_exchange_goods_0", com.bravolia.R.layout.activity_exchange_goods);
      sKeys.put("layout/activity_feedback_0", com.bravolia.R.layout.activity_feedback);
      sKeys.put("layout/activity_fittings_class_0", com.bravolia.R.layout.activity_fittings_class);
      sKeys.put("layout/activity_helpcenter_0", com.bravolia.R.layout.activity_helpcenter);
      sKeys.put("layout/activity_home_search_0", com.bravolia.R.layout.activity_home_search);
      sKeys.put("layout/activity_home_search_results_0", com.bravolia.R.layout.activity_home_search_results);
      sKeys.put("layout/activity_html_0", com.bravolia.R.layout.activity_html);
      sKeys.put("layout/activity_invoice_by_order_0", com.bravolia.R.layout.activity_invoice_by_order);
      sKeys.put("layout/activity_location_edit_0", com.bravolia.R.layout.activity_location_edit);
      sKeys.put("layout/activity_location_list_0", com.bravolia.R.layout.activity_location_list);
      sKeys.put("layout/activity_location_view_0", com.bravolia.R.layout.activity_location_view);
      sKeys.put("layout/activity_login_0", com.bravolia.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.bravolia.R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_engineer_0", com.bravolia.R.layout.activity_maintenance_engineer);
      sKeys.put("layout/activity_message_0", com.bravolia.R.layout.activity_message);
      sKeys.put("layout/activity_officialaccount_0", com.bravolia.R.layout.activity_officialaccount);
      sKeys.put("layout/activity_opening_invoice_0", com.bravolia.R.layout.activity_opening_invoice);
      sKeys.put("layout/activity_order_quotation_0", com.bravolia.R.layout.activity_order_quotation);
      sKeys.put("layout/activity_orderreceiving_engineer_details_0", com.bravolia.R.layout.activity_orderreceiving_engineer_details);
      sKeys.put("layout/activity_parts_order_details_0", com.bravolia.R.layout.activity_parts_order_details);
      sKeys.put("layout/activity_parts_product_list_0", com.bravolia.R.layout.activity_parts_product_list);
      sKeys.put("layout/activity_payment_0", com.bravolia.R.layout.activity_payment);
      sKeys.put("layout/activity_payment_order_0", com.bravolia.R.layout.activity_payment_order);
      sKeys.put("layout/activity_receipt_0", com.bravolia.R.layout.activity_receipt);
      sKeys.put("layout/activity_repair_equipment_0", com.bravolia.R.layout.activity_repair_equipment);
      sKeys.put("layout/activity_repairorder_details_0", com.bravolia.R.layout.activity_repairorder_details);
      sKeys.put("layout/activity_replace_repair_equipment_0", com.bravolia.R.layout.activity_replace_repair_equipment);
      sKeys.put("layout/activity_scan_0", com.bravolia.R.layout.activity_scan);
      sKeys.put("layout/activity_scan_for_repair_0", com.bravolia.R.layout.activity_scan_for_repair);
      sKeys.put("layout/activity_scanfor_engineer_repairorder_details_0", com.bravolia.R.layout.activity_scanfor_engineer_repairorder_details);
      sKeys.put("layout/activity_scanfor_repairorder_details_0", com.bravolia.R.layout.activity_scanfor_repairorder_details);
      sKeys.put("layout/activity_select_address_0", com.bravolia.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_equipment_number_0", com.bravolia.R.layout.activity_select_equipment_number);
      sKeys.put("layout/activity_setting_0", com.bravolia.R.layout.activity_setting);
      sKeys.put("layout/activity_skill_certificate_0", com.bravolia.R.layout.activity_skill_certificate);
      sKeys.put("layout/activity_upload_idcard_0", com.bravolia.R.layout.activity_upload_idcard);
      sKeys.put("layout/activity_withdrawal_to_order_0", com.bravolia.R.layout.activity_withdrawal_to_order);
      sKeys.put("layout/activtiy_publish_evaluate_0", com.bravolia.R.layout.activtiy_publish_evaluate);
      sKeys.put("layout/activtiy_publish_evaluate_engineer_0", com.bravolia.R.layout.activtiy_publish_evaluate_engineer);
      sKeys.put("layout/ativity_return_request_0", com.bravolia.R.layout.ativity_return_request);
      sKeys.put("layout/ativity_shopping_cart_0", com.bravolia.R.layout.ativity_shopping_cart);
      // The fragment and fragmet entries map to ids that the switch also handles. Each value here
      // must equal the label of the case whose literal matches this key, or getLayoutId would
      // report an id whose case then rejects the same tag.
      sKeys.put("layout/fragment_home_0", com.bravolia.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.bravolia.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_engineer_0", com.bravolia.R.layout.fragment_mine_engineer);
      sKeys.put("layout/fragment_orderreceiving_engineer_0", com.bravolia.R.layout.fragment_orderreceiving_engineer);
      sKeys.put("layout/fragment_parts_0", com.bravolia.R.layout.fragment_parts);
      sKeys.put("layout/fragment_repair_0", com.bravolia.R.layout.fragment_repair);
      sKeys.put("layout/fragment_repair_child_0", com.bravolia.R.layout.fragment_repair_child);
      sKeys.put("layout/fragment_repair_equipment_0", com.bravolia.R.layout.fragment_repair_equipment);
      sKeys.put("layout/fragmet_parts_order_0", com.bravolia.R.layout.fragmet_parts_order);
      sKeys.put("layout/fragmet_parts_product_list_0", com.bravolia.R.layout.fragmet_parts_product_list);
      sKeys.put("layout/fragmet_repairorder_0", com.bravolia.R.layout.fragmet_repairorder);
      sKeys.put("layout/item_add_device_0", com.bravolia.R.layout.item_add_device);
      sKeys.put("layout/item_add_maintenance_plan_0", com.bravolia.R.layout.item_add_maintenance_plan);
      sKeys.put("layout/item_addequipment_detailed_0", com.bravolia.R.layout.item_addequipment_detailed);
      sKeys.put("layout/item_addequipment_detailed_other_0", com.bravolia.R.layout.item_addequipment_detailed_other);
      sKeys.put("layout/item_charge_repair_0", com.bravolia.R.layout.item_charge_repair);
      sKeys.put("layout/item_choice_city_0", com.bravolia.R.layout.item_choice_city);
      sKeys.put("layout/item_confirm_parts_0", com.bravolia.R.layout.item_confirm_parts);
      sKeys.put("layout/item_coupon_0", com.bravolia.R.layout.item_coupon);
      sKeys.put("layout/item_device_data_0", com.bravolia.R.layout.item_device_data);
      sKeys.put("layout/item_equipment_number_0", com.bravolia.R.layout.item_equipment_number);
      sKeys.put("layout/item_fittings_left_0", com.bravolia.R.layout.item_fittings_left);
      sKeys.put("layout/item_fittings_right_0", com.bravolia.R.layout.item_fittings_right);
      sKeys.put("layout/item_fittingsclass_item_0", com.bravolia.R.layout.item_fittingsclass_item);
      sKeys.put("layout/item_home_search_0", com.bravolia.R.layout.item_home_search);
      sKeys.put("layout/item_invoice_by_order_0", com.bravolia.R.layout.item_invoice_by_order);
      sKeys.put("layout/item_location_list_0", com.bravolia.R.layout.item_location_list);
      sKeys.put("layout/item_orderreceiving_engineer_0", com.bravolia.R.layout.item_orderreceiving_engineer);
      sKeys.put("layout/item_parts_0", com.bravolia.R.layout.item_parts);
      sKeys.put("layout/item_parts_class_0", com.bravolia.R.layout.item_parts_class);
      sKeys.put("layout/item_parts_detailed_0", com.bravolia.R.layout.item_parts_detailed);
      sKeys.put("layout/item_parts_order_0", com.bravolia.R.layout.item_parts_order);
      sKeys.put("layout/item_parts_order_datas_item_0", com.bravolia.R.layout.item_parts_order_datas_item);
      sKeys.put("layout/item_parts_order_details_datas_0", com.bravolia.R.layout.item_parts_order_details_datas);
      sKeys.put("layout/item_quote_add_maintenance_equipment_0", com.bravolia.R.layout.item_quote_add_maintenance_equipment);
      sKeys.put("layout/item_quote_add_maintenance_equipment_other_0", com.bravolia.R.layout.item_quote_add_maintenance_equipment_other);
      sKeys.put("layout/item_quote_add_maintenance_plan_0", com.bravolia.R.layout.item_quote_add_maintenance_plan);
      sKeys.put("layout/item_quote_device_other_0", com.bravolia.R.layout.item_quote_device_other);
      sKeys.put("layout/item_repair_equipment_0", com.bravolia.R.layout.item_repair_equipment);
      sKeys.put("layout/item_repair_equipment_type_0", com.bravolia.R.layout.item_repair_equipment_type);
      sKeys.put("layout/item_repair_item_0", com.bravolia.R.layout.item_repair_item);
      sKeys.put("layout/item_repair_left_0", com.bravolia.R.layout.item_repair_left);
      sKeys.put("layout/item_repair_order_0", com.bravolia.R.layout.item_repair_order);
      sKeys.put("layout/item_repair_problem_0", com.bravolia.R.layout.item_repair_problem);
      sKeys.put("layout/item_repair_right_0", com.bravolia.R.layout.item_repair_right);
      // The double underscore in "item_search__name_parts" is part of the key.
      // getLayoutId("layout/item_search_name_parts_0") with one underscore returns 0.
      sKeys.put("layout/item_search__name_parts_0", com.bravolia.R.layout.item_search__name_parts);
      sKeys.put("layout/item_select_parts_0", com.bravolia.R.layout.item_select_parts);
      sKeys.put("layout/item_shopping_cart_0", com.bravolia.R.layout.item_shopping_cart);
      sKeys.put("layout/item_skill_certificate_0", com.bravolia.R.layout.item_skill_certificate);
      sKeys.put("layout/item_skills_0", com.bravolia.R.layout.item_skills);
      sKeys.put("layout/item_specifications_0", com.bravolia.R.layout.item_specifications);
      sKeys.put("layout/item_withdraw_order_0", com.bravolia.R.layout.item_withdraw_order);
      sKeys.put("layout/item_withdraw_record_0", com.bravolia.R.layout.item_withdraw_record);
      sKeys.put("layout/layout_bar_0", com.bravolia.R.layout.layout_bar);
      sKeys.put("layout/view_empty_0", com.bravolia.R.layout.view_empty);
      sKeys.put("layout/view_engineer_repairorder_details_bottom_0", com.bravolia.R.layout.view_engineer_repairorder_details_bottom);
      sKeys.put("layout/view_engineer_repairorder_details_middle_0", com.bravolia.R.layout.view_engineer_repairorder_details_middle);
      sKeys.put("layout/view_engineer_repairorder_details_top_0", com.bravolia.R.layout.view_engineer_repairorder_details_top);
      sKeys.put("layout/view_maintenance_bottom_0", com.bravolia.R.layout.view_maintenance_bottom);
      sKeys.put("layout/view_maintenance_service_0", com.bravolia.R.layout.view_maintenance_service);
      sKeys.put("layout/view_maintenance_shop_0", com.bravolia.R.layout.view_maintenance_shop);
      sKeys.put("layout/view_parts_bottom_0", com.bravolia.R.layout.view_parts_bottom);
      sKeys.put("layout/view_parts_center_0", com.bravolia.R.layout.view_parts_center);
      sKeys.put("layout/view_parts_order_details_bottom_0", com.bravolia.R.layout.view_parts_order_details_bottom);
      sKeys.put("layout/view_parts_order_details_middle_0", com.bravolia.R.layout.view_parts_order_details_middle);
      sKeys.put("layout/view_parts_order_details_top_0", com.bravolia.R.layout.view_parts_order_details_top);
      // The a, b and c entries map three distinct tags to three distinct ids. They differ only in
      // the letter before "_0", so a typo in that one letter would link a tag to a sibling
      // layout's id.
      sKeys.put("layout/view_repair_equipment_a_0", com.bravolia.R.layout.view_repair_equipment_a);
      sKeys.put("layout/view_repair_equipment_b_0", com.bravolia.R.layout.view_repair_equipment_b);
      sKeys.put("layout/view_repair_equipment_c_0", com.bravolia.R.layout.view_repair_equipment_c);
      sKeys.put("layout/view_repairorder_details_bottom_0", com.bravolia.R.layout.view_repairorder_details_bottom);
      sKeys.put("layout/view_repairorder_details_middle_0", com.bravolia.R.layout.view_repairorder_details_middle);
      sKeys.put("layout/view_repairorder_details_top_0", com.bravolia.R.layout.view_repairorder_details_top);
      sKeys.put("layout/view_scanfor_engineer_repairorder_details_bottom_0", com.bravolia.R.layout.view_scanfor_engineer_repairorder_details_bottom);
      sKeys.put("layout/view_scanfor_engineer_repairorder_details_top_0", com.bravolia.R.layout.view_scanfor_engineer_repairorder_details_top);
      sKeys.put("layout/view_scanfor_repairorder_details_bottom_0", com.bravolia.R.layout.view_scanfor_repairorder_details_bottom);
      // This is the last of 140 entries. The switch in getDataBinder has one case for each, in the
      // same count.
      sKeys.put("layout/view_scanfor_repairorder_details_top_0", com.bravolia.R.layout.view_scanfor_repairorder_details_top);
    }
  }
}
