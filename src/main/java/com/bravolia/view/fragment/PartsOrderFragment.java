/*
 * Shows one tab of parts orders, filtered by the bill type given to newInstance, in a paged
 * pull-to-refresh list. Refresh and load-more gestures call reqData, which asks PartsOrderMol for
 * a page. The view model answers through two LiveData streams, one that replaces the adapter's
 * items and one that appends to them, plus a separate event that closes the loading indicators.
 * Row buttons are routed by their label text to payment, refund, evaluation or a shared confirm
 * dialog that cancels or deletes the order. A successful cancel or delete, or a PartOrderEvent for
 * this tab's bill type, reloads the list from the reset page.
 */
package com.bravolia.view.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseBindingPageAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.common.Constant;
import com.bravolia.databinding.FragmetPartsOrderBinding;
import com.bravolia.event.PartOrderEvent;
import com.bravolia.model.entity.PartsListEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.PartsOrderActivity;
import com.bravolia.view.activity.PartsOrderDetailsActivity;
import com.bravolia.view.activity.PaymentActivity;
import com.bravolia.view.activity.PublishEvaluateActivity;
import com.bravolia.view.activity.ReturnRequestActivity;
import com.bravolia.view.adapter.PartsOrderAdapter;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.vm.fragment.PartsOrderMol;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件订单 Fragment
 */
public class PartsOrderFragment extends BaseFragment<FragmetPartsOrderBinding, PartsOrderMol> {

    /**
     * Argument key; newInstance and createInit use the literal "billType", which is the same text,
     * so the two must stay in step.
     */
    public final static String BILL_TYPE = "billType";

    private PartsOrderAdapter adapter;
    /**
     * Holds this tab's bill type read from the arguments. It is the filter for every request and
     * is matched against incoming events.
     */
    private StringBuffer billTypeText = new StringBuffer();

    /**
     * Built on the first cancel or delete and reused after that, so only one dialog instance
     * exists per fragment.
     */
    private CancelOrderDialog cancelDialog = null;

    public static PartsOrderFragment newInstance(String billType) {
        Bundle bundle = new Bundle();
        bundle.putString("billType", billType);
        PartsOrderFragment fragment = new PartsOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
    }

    /**
     * Every list request goes through here, and the caller picks the page. Refresh and reload
     * paths pass adapter.resetCurrent(), while load-more passes adapter.getCurrentPage().
     */
    public void reqData(String billType, int page) {

        viewModel.getOrderList(billType, page);
    }

    @Override
    public void createInit() {
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so a second createInit without that unregister would fail.
        EventBus.getDefault().register(this);
        // Clearing before appending keeps a repeated createInit from joining two bill types into
        // one string.
        billTypeText.setLength(0);
        billTypeText.append(getArguments().getString("billType"));

        adapter = new PartsOrderAdapter(getActivity());
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvData.setAdapter(adapter);
        adapter.setEmptyView(dataBinding.llNoDataShow);
        // The empty-state button closes the host activity rather than retrying the load.
        adapter.setEmptyOnclickListener(R.id.tv_back_home, new BaseBindingPageAdapter.OnEmptyListener() {
            @Override
            public void onClick() {
                getActivity().finish();
            }
        });
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", adapter.getItem(position).getOrderId());
                startActivity(PartsOrderDetailsActivity.class, bundle);
            }
        });
        // The adapter reports which button was pressed by its label text, so these cases must
        // match the adapter's labels exactly; a label with no case does nothing.
        adapter.setOnButtonClickListener((type, item) -> {
            switch (type) {
                case "取消订单":
                    cancelOrder("cancel", item.getOrderId(), "您确定要取消订单吗?");
                    break;
                case "支付":
                    payOrder(item);
                    break;
                case "查看物流":
                    break;
                case "删除订单":
                    cancelOrder("delete", item.getOrderId(), "您确定要删除订单吗?");
                    break;
                case "申请退款":
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getOrderId());
                    startActivity(ReturnRequestActivity.class, bundle);
                    break;
                case "确认收货":
                    break;
                case "评价":
                    startActivity(PublishEvaluateActivity.class);
                    break;
            }
        });
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                reqData(billTypeText.toString(), adapter.resetCurrent());
            }
        });
        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                reqData(billTypeText.toString(), adapter.getCurrentPage());
            }
        });
        // Fires when a request ends and closes the loading dialog and both the refresh and
        // load-more indicators, whichever gesture started the request.
        viewModel.getFreshLoadEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismissLoadDialog();
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
            }
        });
        // Page results arrive on one of two streams: this one replaces the adapter's items, and
        // the next one appends to them.
        viewModel.orderResetLiveData.observe(this, new Observer<List<PartsListEntity.PartsListItem>>() {
            @Override
            public void onChanged(@Nullable List<PartsListEntity.PartsListItem> data) {
                adapter.resetData(data);
            }
        });
        viewModel.orderLoadLiveData.observe(this, new Observer<List<PartsListEntity.PartsListItem>>() {
            @Override
            public void onChanged(@Nullable List<PartsListEntity.PartsListItem> data) {
                adapter.addAllData(data);
            }
        });
        // The type value picks the toast text, delete or cancel, and the list is then reloaded
        // from the reset page so the changed order shows its new state.
        viewModel.cancelOrder.observe(this, (type) -> {
            String title = "delete".equals(type) ? "删除成功" : "取消成功";
            ToastUtil.showShort(getActivity(), title);
            reqData(billTypeText.toString(), adapter.resetCurrent());
        });
        // The cast requires the fragment to be hosted by PartsOrderActivity. Only the tab whose
        // bill type equals the activity's default text requests data here; the other tabs make no
        // request at creation.
        String defaultText = ((PartsOrderActivity) getActivity()).getDefaultText();
        if (defaultText.equals(billTypeText.toString())) {
            reqData(defaultText, adapter.resetCurrent());
        }
    }

    private void payOrder(PartsListEntity.PartsListItem item) {

        Bundle bundle = new Bundle();
        bundle.putString("orderType", "购买配件");
        bundle.putDouble("payPrice", item.getFinalPaidAmount());
        // The order id string must parse as a long, or Long.valueOf throws NumberFormatException
        // before the payment screen opens.
        bundle.putLong("orderId", Long.valueOf(item.getOrderId()));
        bundle.putString("orderNo", item.getOrderNo());
        startActivity(PaymentActivity.class, bundle);
        // Records this tab's bill type in a shared static field once the payment screen has been
        // started.
        Constant.PARTS_ORDER_REFRESH_TYPE = billTypeText.toString();
    }

    private void cancelOrder(String type, String id, String message) {

        if(cancelDialog == null) {
            cancelDialog = new CancelOrderDialog(getActivity(), message);
        }
        // The reused dialog asks the question of this request (cancel or delete).
        ((TextView) cancelDialog.findViewById(R.id.tv_title)).setText(message);
        // The listener is replaced on every call, so the confirm click acts on this request's type
        // and id and not on those of the request that first built the dialog.
        cancelDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {

            @Override
            public void onClick() {

                // Any type other than "delete" falls through to cancel.
                if ("delete".equals(type)) {
                    viewModel.deleteOrder(id);
                } else {
                    viewModel.cancelOrder(id);
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Delivered on the main thread because it touches the adapter. Events for other bill types are
     * ignored, so only the matching tab reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRepairOrder(PartOrderEvent event) {

        if(event.getOrderStatus().equals(billTypeText.toString())) {
            reqData(billTypeText.toString(), adapter.resetCurrent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public PartsOrderMol getViewModel() {
        // Creates a fresh view model each time it is called; BaseFragment obtains the instance
        // through this method.
        return new PartsOrderMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragmet_parts_order;
    }

    @Override
    public int getViewModelId() {
        return BR.partsOrderMol;
    }
}
