/*
 * Shows one tab's paged list of repair orders, filtered by the bill-type string passed in the
 * arguments. Pull-to-refresh and load-more call reqData with a page from the adapter. The view
 * model answers with orderResetLiveData, which replaces the rows, or orderLoadLiveData, which
 * appends them, and freshLoadEvent stops both spinners. Item taps and row buttons lead to detail,
 * payment, location, cancel or evaluation screens after storing this tab's type in
 * Constant.REPAIR_ORDER_REFRESH_TYPE. The tab reloads from the first page when an EventBus
 * RepairOrderEvent or a detail-screen result names its type, or after a cancel succeeds.
 */
package com.bravolia.view.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.common.Constant;
import com.bravolia.databinding.FragmetRepairorderBinding;
import com.bravolia.event.RepairOrderEvent;
import com.bravolia.map.LocationViewActivity;
import com.bravolia.model.entity.RepairOrderEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.PaymentOrderActivity;
import com.bravolia.view.activity.PublishEvaluateActivity;
import com.bravolia.view.activity.RepairOrderActivity;
import com.bravolia.view.activity.RepairOrderDetailsActivity;
import com.bravolia.view.activity.ScanForRepairOrderDetailsActivity;
import com.bravolia.view.adapter.RepairOrderAdapter;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.vm.fragment.RepairOrderMol;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RepairOrderFragment extends BaseFragment<FragmetRepairorderBinding,RepairOrderMol> {
    /**
     * Argument key for the bill-type string that filters this tab.
     */
    public static final String BILL_TYPE= "billType";
    private RepairOrderAdapter adapter;
    /**
     * This tab's bill type, compared with event statuses and detail results to decide whether to
     * reload.
     */
    private StringBuffer billTypeText = new StringBuffer();
    private CancelOrderDialog cancelDialog = null;
    public static RepairOrderFragment newInstance(String billType){
        Bundle bundle = new Bundle();
        bundle.putString(BILL_TYPE,billType);
        RepairOrderFragment fragment = new RepairOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Callers pass adapter.resetCurrent() to reload from the start and adapter.getCurrentPage()
     * for load-more.
     */
    public void reqData(String billType, int current){
        viewModel.getOrderList(billType ,current);
    }

    @Override
    public void initData() {

    }

    @Override
    public void createInit() {
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        // Clearing before appending stops a repeated createInit from concatenating the type twice.
        billTypeText.setLength(0);
        billTypeText.append(getArguments().getString(BILL_TYPE));
        adapter = new RepairOrderAdapter(getActivity());
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvData.setAdapter(adapter);
        adapter.setEmptyView(dataBinding.llNoDataShow);
        // The empty view's back-home button closes the host activity.
        adapter.setEmptyOnclickListener(R.id.tv_back_home, new BaseBindingPageAdapter.OnEmptyListener() {
            @Override
            public void onClick() {
                getActivity().finish();
            }
        });
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Records which tab the user left from, in a shared static field, before opening
                // the details screen.
                Constant.REPAIR_ORDER_REFRESH_TYPE = billTypeText.toString();
                Intent intent = new Intent();
                intent.putExtra("id", adapter.getItem(position).getId());
                // A vipFlag of 1 opens the scan-order detail screen; any other value opens the
                // normal one, with request code 100 in both cases.
                if (1 == adapter.getItem(position).getVipFlag()){
                    intent.setClass(getActivity(), ScanForRepairOrderDetailsActivity.class);
                }else{
                    intent.setClass(getActivity(), RepairOrderDetailsActivity.class);
                }
                startActivityForResult(intent, 100);
            }
        });
        adapter.setOnButtonClickListener((action, item) -> {
            Constant.REPAIR_ORDER_REFRESH_TYPE = billTypeText.toString();
            // Dispatches on the button label: pay, view location, cancel order and evaluate. Any
            // other label does nothing.
            switch (action){
                case "支付":
                    Intent intent = new Intent(getActivity(),PaymentOrderActivity.class);
                    intent.putExtra("id",item.getId());
                    startActivity(intent);
                    break;
                case "查看位置":
                    Intent intent1 = new Intent(getActivity(), LocationViewActivity.class);
                    intent1.putExtra("id",item.getId());
                    startActivity(intent1);
                    break;
                case "取消订单":
                    cancelOrder(item.getId(),"您确定要取消订单吗?");
                    break;
                case "评价":
                    startActivity(PublishEvaluateActivity.class);
                    break;
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqData(billTypeText.toString(),adapter.resetCurrent());
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqData(billTypeText.toString(),adapter.getCurrentPage());
            }
        });
        // Stops both the refresh and load-more indicators, whichever one started the request.
        viewModel.getFreshLoadEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismissLoadDialog();
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.orderResetLiveData.observe(this, new Observer<List<RepairOrderEntity.OrderListItem>>() {
            @Override
            public void onChanged(@Nullable List<RepairOrderEntity.OrderListItem> data) {
                adapter.resetData(data);
            }
        });
        viewModel.orderLoadLiveData.observe(this, new Observer<List<RepairOrderEntity.OrderListItem>>() {
            @Override
            public void onChanged(@Nullable List<RepairOrderEntity.OrderListItem> data) {
                adapter.addAllData(data);
            }
        });
        viewModel.cancelOrder.observe(this,v->{
            ToastUtil.showShort(getActivity(),"取消成功");
            // After a cancel, the list reloads from the first page so the cancelled order's new
            // state shows.
            reqData(billTypeText.toString(),adapter.resetCurrent());
        });

        // Only the tab whose type equals the host's default text loads on creation; the others
        // wait for a refresh or an event.
        String text = ((RepairOrderActivity)getActivity()).getDefaultText();
        if (text.equals(billTypeText.toString())){
            reqData(text,adapter.resetCurrent());
        }
    }

    /**
     * The dialog is created once with the first title, so later titles are not applied. The
     * listener is replaced on each call, so confirming cancels the most recent id.
     */
    private void cancelOrder(long id,String title) {
        if (cancelDialog == null){
            cancelDialog = new CancelOrderDialog(getActivity(),title);
        }
        cancelDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
            @Override
            public void onClick() {
                viewModel.cancelOrder(id);
            }
        });
        cancelDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRepairOrder(RepairOrderEvent event){
        // Reloads only when the event's order status names this tab's type.
        if (event.getOrderStatus().equals(billTypeText.toString())) {
            reqData(billTypeText.toString(), adapter.resetCurrent());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK==resultCode){
            switch (requestCode){
                case 100:
                    // The detail screen reports which tab type needs refreshing, and only the
                    // matching tab reloads.
                    String refreshType = data.getStringExtra("refreshType");
                    if (refreshType.equals(billTypeText.toString())){
                        reqData(billTypeText.toString(),adapter.resetCurrent());
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns a new view model on every call.
     */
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
