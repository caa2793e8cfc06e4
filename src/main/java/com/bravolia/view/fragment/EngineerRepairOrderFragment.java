/*
 * Lists one status's repair orders for an engineer in a paged, pull-to-refresh list and turns the
 * row buttons into view-model calls. createInit stores the tab's billType, wires the adapter,
 * refresh layout and LiveData observers, and loads at once only when this tab matches the
 * activity's default. A cancel, a set out or suspend, a RESULT_OK from details or quotation, or a
 * matching RepairOrderEvent each reload this tab through reqData. Set out first needs the location
 * permission, then one AMap fix whose coordinates go to engineerSetout; setoutId carries the order
 * across those asynchronous steps.
 */
package com.bravolia.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.common.Constant;
import com.bravolia.databinding.FragmetRepairorderBinding;
import com.bravolia.event.RepairOrderEvent;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.EngineerRepairOrderActivity;
import com.bravolia.view.activity.EngineerRepairOrderDetailsActivity;
import com.bravolia.view.activity.OrderQuotationActivity;
import com.bravolia.view.adapter.EngineerRepairOrderAdapter;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.view.custom.dialog.HangReasonDialog;
import com.bravolia.vm.fragment.RepairOrderMol;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * 工程师 维修订单列表: one tab of EngineerRepairOrderActivity, listing the engineer's orders of one
 * status. A row opens the order details; the row buttons cancel, set out, suspend or quote.
 */
public class EngineerRepairOrderFragment extends BaseFragment<FragmetRepairorderBinding, RepairOrderMol> {
    /**
     * Argument key; its value is compared with the activity's default text, with
     * RepairOrderEvent's status and with the details screen's refreshType.
     */
    public static final String BILL_TYPE = "billType";
    /**
     * Used for both the details and the quotation screen, so a RESULT_OK from either reaches the
     * same reload in onActivityResult.
     */
    private static final int REQUEST_DETAILS_CODE = 100;
    private static final int PERMISSIONS_REQUEST_CODE = 101;
    private EngineerRepairOrderAdapter adapter;
    /**
     * Holds this tab's billType; createInit clears it before appending, so a second createInit on
     * the same instance does not hold the type twice.
     */
    private StringBuffer billTypeText = new StringBuffer();
    /**
     * Both dialogs are built on first use and reused; each show replaces the listener, so the
     * confirm acts on the order tapped last.
     */
    private CancelOrderDialog cancelDialog = null;
    private HangReasonDialog hangReasonDialog = null;
    private AMapLocationClient mLocationClient;
    /**
     * The order whose "出发" is waiting for the location permission or a fix.
     */
    private long setoutId;

    public static EngineerRepairOrderFragment newInstance(String billType) {
        Bundle bundle = new Bundle();
        bundle.putString(BILL_TYPE, billType);
        EngineerRepairOrderFragment fragment = new EngineerRepairOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void reqData(String billType, int current) {
        viewModel.getOrderList(billType, current);
    }

    @Override
    public void initData() {

    }

    @Override
    public void createInit() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        billTypeText.setLength(0);
        billTypeText.append(getArguments().getString(BILL_TYPE));
        adapter = new EngineerRepairOrderAdapter(getActivity());
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvData.setAdapter(adapter);
        adapter.setEmptyView(dataBinding.llNoDataShow);
        adapter.setEmptyOnclickListener(R.id.tv_back_home, () -> getActivity().finish());
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The details screen sends this type back as refreshType after a cancel.
                Constant.ENGINEER_REPAIR_ORDER_REFRESH_TYPE = billTypeText.toString();
                Intent intent = new Intent(getActivity(), EngineerRepairOrderDetailsActivity.class);
                intent.putExtra("id", adapter.getItem(position).getId());
                startActivityForResult(intent, REQUEST_DETAILS_CODE);
            }
        });
        // The labels are the ones EngineerRepairOrderAdapter sets on the row buttons.
        adapter.setOnButtonClickListener((action, item) -> {
            switch (action) {
                case "取消接单":
                    cancelOrder(item.getId());
                    break;
                case "出发":
                    // Kept in a field because the permission grant reruns
                    // requestPermissionLocation with no arguments.
                    setoutId = item.getId();
                    requestPermissionLocation();
                    break;
                case "挂起":
                    showHangReason(item.getId());
                    break;
                case "维修报价":
                    orderQuotation(item.getId(), 1);
                    break;
                case "修改报价":
                    orderQuotation(item.getId(), 2);
                    break;
            }
        });
        // Pull to refresh takes its page from resetCurrent, load more from getCurrentPage; rows
        // are replaced through orderResetLiveData and appended through orderLoadLiveData.
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout ->
                reqData(billTypeText.toString(), adapter.resetCurrent()));
        dataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                reqData(billTypeText.toString(), adapter.getCurrentPage()));
        // One event ends the loading dialog and both spinners, so the same observer serves the
        // first load, refresh and load more.
        viewModel.getFreshLoadEvent().observe(this, v -> {
            dismissLoadDialog();
            dataBinding.refreshLayout.finishRefresh();
            dataBinding.refreshLayout.finishLoadMore();
        });
        viewModel.orderResetLiveData.observe(this, data -> adapter.resetData(data));
        viewModel.orderLoadLiveData.observe(this, data -> adapter.addAllData(data));
        // The list reloads after a successful cancel, so the cancelled order leaves this tab.
        viewModel.cancelOrder.observe(this, v -> {
            ToastUtil.showShort(getActivity(), "取消成功");
            reqData(billTypeText.toString(), adapter.resetCurrent());
        });
        // Set out and suspend both post here; the order has left this tab's status.
        viewModel.setout.observe(this, v -> reqData(billTypeText.toString(), adapter.resetCurrent()));

        // Only the tab the activity opened on loads now; the others load when selected.
        String text = ((EngineerRepairOrderActivity) getActivity()).getDefaultText();
        // The match is exact string equality on the type.
        if (text.equals(billTypeText.toString())) {
            reqData(text, adapter.resetCurrent());
        }
    }

    private void cancelOrder(long id) {
        if (cancelDialog == null) {
            cancelDialog = new CancelOrderDialog(getActivity(), "您确定要取消接单吗？");
        }
        cancelDialog.setOnClickListener(() -> viewModel.cancelOrder(id));
        cancelDialog.show();
    }

    private void showHangReason(long id) {
        if (hangReasonDialog == null) {
            hangReasonDialog = new HangReasonDialog(getActivity());
        }
        hangReasonDialog.setOnClickListener((pendingType, reason) -> viewModel.pendingReason(id, pendingType, reason));
        hangReasonDialog.show();
    }

    /**
     * type 1 writes a new quotation, type 2 edits one.
     */
    private void orderQuotation(long id, int type) {
        Intent intent = new Intent(getActivity(), OrderQuotationActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        // Shares REQUEST_DETAILS_CODE, so a RESULT_OK with no data reloads this tab in
        // onActivityResult.
        startActivityForResult(intent, REQUEST_DETAILS_CODE);
    }

    /**
     * Runs again through EasyPermissions once the permission is granted.
     */
    @AfterPermissionGranted(PERMISSIONS_REQUEST_CODE)
    private void requestPermissionLocation() {
        // A denial leaves setoutId set and sends no report.
        if (!EasyPermissions.hasPermissions(getContext(), ACCESS_FINE_LOCATION)) {
            EasyPermissions.requestPermissions(this, "出发需要定位权限", PERMISSIONS_REQUEST_CODE, ACCESS_FINE_LOCATION);
        } else {
            getLocation();
        }
    }

    /**
     * One fix, then the set-out report with its coordinates. A failed fix sends nothing.
     */
    private void getLocation() {
        // Built once per view. The listener reads setoutId only when a fix arrives, so it reports
        // the order tapped most recently.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
            mLocationClient.setLocationListener(location -> {
                if (location != null && location.getErrorCode() == 0) {
                    // Stopping on the first good fix gives one set-out report per tap; on a
                    // non-zero error code nothing here stops the client.
                    mLocationClient.stopLocation();
                    viewModel.engineerSetout(setoutId, location.getLatitude(), location.getLongitude());
                }
            });
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Mock locations are refused and high-accuracy mode is chosen. The option is applied
            // only when the client is first built.
            option.setMockEnable(false);
            option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationOption(option);
        }
        // Stopping first restarts any request still running, for example when 出发 is tapped again
        // before the earlier fix arrived.
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    /**
     * Only the tab whose type equals the event's status reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRepairOrder(RepairOrderEvent event) {
        if (event.getOrderStatus().equals(billTypeText.toString())) {
            reqData(billTypeText.toString(), adapter.resetCurrent());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode && REQUEST_DETAILS_CODE == requestCode) {
            // The quotation screen returns no data; the details screen names the tab to reload.
            if (data == null || billTypeText.toString().equals(data.getStringExtra("refreshType"))) {
                reqData(billTypeText.toString(), adapter.resetCurrent());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before a later createInit registers again. The client is destroyed and
        // nulled, so getLocation builds a new one for the next view.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public RepairOrderMol getViewModel() {
        return new RepairOrderMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_repairorder;
    }

    @Override
    public int getViewModelId() {
        return BR.repairOrderMol;
    }
}
