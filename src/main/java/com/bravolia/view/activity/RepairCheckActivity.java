/*
 * Lets the user build a list of repair parts and returns it to the caller as the activity result.
 * The view model loads part categories. The left RecyclerView shows them, and each pick swaps a
 * ChildFragment into frame_content. Parts come in through showFittingsDialog's spec dialog and are
 * merged by id into fittingsItems, which drives the cart badge and the total. The cart dialog
 * edits, clears or confirms that same list, and confirming finishes with RESULT_OK.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.RepairCheckBinding;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.FittingsLeftAdapter;
import com.bravolia.view.fragment.ChildFragment;
import com.bravolia.view.custom.MyAlertDialog;
import com.bravolia.view.custom.dialog.PartsDataDialog;
import com.bravolia.view.custom.dialog.AddProductSpecificationDialog;
import com.bravolia.vm.RepairCheckViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepairCheckActivity extends BaseActivity<RepairCheckBinding, RepairCheckViewModel> {
    /**
     * Cart contents shared by the add, cart, clear and submit paths. addFitting merges duplicates,
     * so this holds at most one entry per part id.
     */
    private List<RepairOrderInfoEntity.FittingsItem> fittingsItems = new ArrayList<>();
    private AddProductSpecificationDialog fittingsDialog = null;
    private PartsDataDialog cartDialog = null;
    /**
     * Index of the category whose fragment is showing. It starts at 0 to match the first category,
     * which the children observer shows.
     */
    private int currentPosition = 0;

    @Override
    public RepairCheckViewModel getViewModel() {
        return new RepairCheckViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.actitvity_repair_check;
    }

    @Override
    public void createInit() {
        setTitle(R.string.add_parts);

        final FittingsLeftAdapter childrenAdapter = new FittingsLeftAdapter(this);
        // Tapping the row that is already showing does nothing, so its fragment is not rebuilt.
        // Otherwise the adapter highlight moves and the fragment is replaced, tagged with the
        // category's getCurrent value. commitAllowingStateLoss lets the swap run even after state
        // is saved, but the change is lost if the activity is recreated.
        childrenAdapter.setOnItemClickListener(position -> {
            if (position == currentPosition) {
                return;
            }

            currentPosition = position;
            childrenAdapter.resPos(position);
            ChildrenEntity data = (ChildrenEntity) childrenAdapter.getItem(position);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, ChildFragment.newInstance(data), data.getCurrent())
                    .commitAllowingStateLoss();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(childrenAdapter);

        // Each new category list resets the adapter and shows the first category's fragment.
        viewModel.children.observe(this, list -> {
            childrenAdapter.resetData(list);
            ChildrenEntity data = list.get(0);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_content, ChildFragment.newInstance(data), data.getCurrent())
                    .commitAllowingStateLoss();
        });

        dataBinding.cartButton.setOnClickListener(v -> showCartDialog());

        viewModel.loadFittingsClasses();
    }

    @Override
    public int getViewModelId() {
        return BR.repairCheckViewModel;
    }

    public void showFittingsDialog(FittingsItemEntity fitting) {
        // The dialog is built once, and its add listener is set only then. Later calls just swap
        // in the new part.
        if (fittingsDialog == null) {
            fittingsDialog = new AddProductSpecificationDialog(this, fitting);
            fittingsDialog.setOnClickListener(fittingsItem -> addFitting(fittingsItem));
        } else {
            fittingsDialog.setData(fitting);
        }
        if (fittingsDialog != null && !fittingsDialog.isShowing()) {
            fittingsDialog.show();
        }
    }

    public void showCartDialog() {
        // The cart opens only when it holds at least one part.
        if (fittingsItems.size() <= 0) {
            return;
        }

        if (cartDialog == null) {
            cartDialog = new PartsDataDialog(this, fittingsItems);
            // "reset" replaces the cart with the dialog's edited list and refreshes the totals.
            // "ok" submits the cart. Any other tag asks for confirmation before clearing.
            cartDialog.setOnClickListener((tag, changed) -> {
                if ("reset".equals(tag)) {
                    fittingsItems.clear();
                    fittingsItems.addAll(changed);
                    updateTotal();
                } else if ("ok".equals(tag)) {
                    submitFittings();
                } else {
                    showClearConfirm();
                }
            });
        } else {
            cartDialog.resetData(fittingsItems);
        }
        if (cartDialog != null && !cartDialog.isShowing()) {
            cartDialog.show();
        }
    }

    /**
     * Sums the quantities for the badge and cost times quantity for the total. Example: 2.5 × 2
     * plus 10 × 1 gives a count of 3 and a total of 15.0, shown as 共15.0.
     */
    private void updateTotal() {
        double total = 0.0d;
        int count = 0;
        for (RepairOrderInfoEntity.FittingsItem item : fittingsItems) {
            count += item.getFittingsNum();
            total += Double.valueOf(item.getFittingsPerCost()) * item.getFittingsNum();
        }

        if (count > 0) {
            dataBinding.cartCountView.setVisibility(View.VISIBLE);
            dataBinding.cartCountView.setText(count + "");
        } else {
            dataBinding.cartCountView.setVisibility(View.GONE);
            dataBinding.cartCountView.setText("");
        }
        String str = String.format("共%1$s", total);
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_FF7F00));
        // Colours everything after the first character, so only the amount is orange.
        spanString.setSpan(span, 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.totalPriceView.setText(spanString);
    }

    /**
     * Only called from the cart dialog's listener, so cartDialog is already set when the confirm
     * button runs.
     */
    private void showClearConfirm() {
        new MyAlertDialog.Builder(this)
                .setMessage("您确定要清空吗?")
                .setLeftButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setRightButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    fittingsItems.clear();
                    updateTotal();
                    cartDialog.resetData(fittingsItems);
                })
                .show();
    }

    private void addFitting(RepairOrderInfoEntity.FittingsItem fittingsItem) {
        // Merges by id. An existing entry of 2 plus an added entry of 3 becomes one entry of 5,
        // and in that case the added object is not kept.
        boolean isNewFitting = true;
        for (int i = 0; i < fittingsItems.size(); i++) {
            if (fittingsItem.getId() == fittingsItems.get(i).getId()) {
                isNewFitting = false;
                int count = fittingsItem.getFittingsNum() + fittingsItems.get(i).getFittingsNum();
                fittingsItems.get(i).setFittingsNum(count);
                break;

            }
        }
        if (isNewFitting) {
            fittingsItems.add(fittingsItem);
        }

        updateTotal();
    }

    /**
     * Returns the whole cart under the "data" extra with RESULT_OK. An empty cart only shows a
     * toast and the screen stays open.
     */
    private void submitFittings() {
        if (fittingsItems.size() <= 0) {
            ToastUtil.showShort(this, "请选择配件！");
            return;
        }

        Intent data = new Intent();
        data.putExtra("data", (Serializable) fittingsItems);
        setResult(RESULT_OK, data);
        finish();
    }

}
