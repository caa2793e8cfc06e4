/*
 * Lets the user build a list of parts. Typing a code starts a delayed search whose results fill
 * the list. Tapping a result's add action opens a spec dialog that stages one item in add_data,
 * and addFittings merges that item into list_data. list_data is the shared basket: setPrice
 * recomputes the count badge and total from it after every change, PartsDataDialog can replace or
 * clear it, and submit hands it back to the caller as the "data" extra with RESULT_OK. Lists
 * returned under request code 100 are appended to it as well.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityAddPartsBinding;
import com.bravolia.model.entity.RepairOrderInfoEntity;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.adapter.SearchNamePartsAdapter;
import com.bravolia.view.custom.dialog.AddProductSpecificationDialog;
import com.bravolia.view.custom.dialog.CancelOrderDialog;
import com.bravolia.view.custom.dialog.PartsDataDialog;
import com.bravolia.vm.AddPartsViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 添加配件
 */

public class AddPartsActivity extends BaseActivity<ActivityAddPartsBinding, AddPartsViewModel> {

    private SearchNamePartsAdapter adapter ;
    /**
     * The basket that is shown, priced and finally returned; entries are merged by id in addData
     * but appended as-is from onActivityResult.
     */
    private List<RepairOrderInfoEntity.FittingsItem> list_data =new ArrayList<>();
    /**
     * Staging slot for the item picked in the spec dialog; the listener clears it before each add,
     * so it holds at most one entry.
     */
    private List<RepairOrderInfoEntity.FittingsItem> add_data =new ArrayList<>();
    private PartsDataDialog partsDialog = null;
    private CancelOrderDialog clearDialog = null;
    /**
     * Created on the first add click and reused afterwards, with setData swapping in the new
     * entry.
     */
    private AddProductSpecificationDialog sDialog =null;

    @Override
    public int getViewModelId() {
        return BR.addPartsViewModel;
    }

    @Override
    public AddPartsViewModel getViewModel() {
        return new AddPartsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_parts;
    }

    @Override
    public void createInit() {
        setTitle(R.string.add_parts);
        // Runs before anything is added, so the badge starts hidden and the total starts at zero.
        setPrice();
        adapter = new SearchNamePartsAdapter(this,1);
        dataBinding.rvNumberData.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvNumberData.setAdapter(adapter);

        adapter.setOnAddClickListener((entity)-> {
            if (sDialog==null){
                sDialog = new AddProductSpecificationDialog(this,entity);
            }else {
                sDialog.setData(entity);
            }
            // The listener is set again on every click, replacing the previous one on the reused
            // dialog.
            sDialog.setOnClickListener(new AddProductSpecificationDialog.OnClickListener(){
                @Override
                public void onClick(RepairOrderInfoEntity.FittingsItem productSkuList) {
                    // A new pick replaces any earlier pick rather than accumulating.
                    add_data.clear();
                    add_data.add(productSkuList);
                }
            });
            sDialog.show();
        });

        dataBinding.tvChoseOk.setOnClickListener(v->submit());
        dataBinding.rlShowPartsData.setOnClickListener(v->showPartsData());

        dataBinding.etSearchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {}
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher removes itself and re-registers after rescheduling the search.
                dataBinding.etSearchCode.removeTextChangedListener(this);

                if (delayRun != null) {
                    mHandler.removeCallbacks(delayRun);
                }
                // Debounce: each edit cancels the pending search and schedules a new one 800 ms
                // later, so only the last edit in a burst of typing triggers a query.
                mHandler.postDelayed(delayRun, 800);
                dataBinding.etSearchCode.addTextChangedListener(this);
            }
        });

        // Each search result makes the result list visible and replaces its contents.
        viewModel.liveData.observe(this,list->{
            viewModel.view_c.set(View.VISIBLE);
            adapter.resetData(list);
        });
    }

    /**
     * Moves the staged pick into the basket, then resets the search box and hides the results so
     * the next search starts empty.
     */
    public void addFittings(){
        if (!(add_data.size()>0)){
            ToastUtil.showShort(this,"请选择配件");
            return;
        }
       if(add_data.get(0)!=null){
           addData(add_data.get(0));
       }
        add_data.clear();
        dataBinding.etSearchCode.setText("");
        viewModel.view_c.set(View.GONE);
    }

    private void showPartsData(){
        // Nothing to show when the basket is empty, so the dialog is never created in that case.
        if (list_data.size()<=0){
            return;
        }
        if (partsDialog==null){
            partsDialog =new PartsDataDialog(this,list_data);
        }else {
            partsDialog.resetData(list_data);
        }
        partsDialog.setOnClickListener(new PartsDataDialog.OnClickListener() {
            @Override
            public void onClick(String type,List<RepairOrderInfoEntity.FittingsItem> list) {
                // The dialog reports "reset" with its edited list (copied into the basket), "ok"
                // to submit, and any other type to ask about clearing.
                if ("reset".equals(type)){
                    //重置
                    AddPartsActivity.this.list_data.clear();
                    AddPartsActivity.this.list_data.addAll(list);
                    setPrice();
                }else if ("ok".equals(type)){
                    //提交
                    submit();
                }else {
                    //清空
                    clearData();
                }
            }
        });
        partsDialog.show();
    }

    /**
     * Merges a pick into the basket: a matching id sums the quantities (e.g. 2 already there plus
     * 3 picked gives 5); otherwise the item is appended.
     */
    private void addData(RepairOrderInfoEntity.FittingsItem ls){
        boolean flag = true;
        for (int i = 0; i < list_data.size(); i++) {
            if (ls.getId()==list_data.get(i).getId()) {
                int fittingsNum = ls.getFittingsNum() + list_data.get(i).getFittingsNum();
                list_data.get(i).setFittingsNum(fittingsNum);
                flag = false;
                break;
            }
        }
        if (flag) {
            list_data.add(ls);
        }
        setPrice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode){
                case 100:
                    // A missing result intent leaves the basket unchanged.
                    if (null==data){
                        return;
                    }
                    List<RepairOrderInfoEntity.FittingsItem> ls = (List<RepairOrderInfoEntity.FittingsItem>) data.getSerializableExtra("data");
                    // Appended without the id merge that addData does, so the same part can appear
                    // twice.
                    list_data.addAll(ls);
                    setPrice();
                    break;
            }
        }
    }

    /**
     * Recomputes the badge and total from the whole basket on every call: items costing 12.5 × 2
     * and 3 × 1 give a count of 3 and "￥28.0".
     */
    private void setPrice(){
        double number = 0;
        int num = 0;
        for (RepairOrderInfoEntity.FittingsItem ls:list_data){
            num+=ls.getFittingsNum();
            number+=(Double.valueOf(ls.getFittingsPerCost())*ls.getFittingsNum());
        }
        // The count badge is hidden whenever the total quantity is zero, including for an empty
        // basket.
        if (num>0){
            dataBinding.tvChoseNum.setVisibility(View.VISIBLE);
            dataBinding.tvChoseNum.setText(num+"");
        }else {
            dataBinding.tvChoseNum.setVisibility(View.GONE);
            dataBinding.tvChoseNum.setText("");
        }
        dataBinding.tvTotalPrice.setText("￥"+number+"");
    }

    /**
     * 清空数据
     */
    private void clearData(){
        // Only reached from the parts dialog's callback, so partsDialog already exists when the
        // confirm listener dismisses it.
        if (clearDialog==null){
            clearDialog =new CancelOrderDialog(this,"您确定要清空吗？");
            clearDialog.setOnClickListener(new CancelOrderDialog.OnClickListener() {
                @Override
                public void onClick() {
                    partsDialog.dismiss();
                    list_data.clear();
                    setPrice();
                    partsDialog.resetData(list_data);
                }
            });
        }
        clearDialog.show();
    }

    /**
     * Refuses to finish with an empty basket; otherwise returns the whole list to the caller and
     * closes.
     */
    private void submit(){
        if (list_data.size()<=0){
            ToastUtil.showShort(this,"请选择配件！");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data",(Serializable)list_data);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * 计时器
     */
    private Handler mHandler = new Handler();
    /**
     * Runs 800 ms after the last edit: a non-empty code triggers the search, while an emptied box
     * drops the staged pick and hides the results.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(viewModel.search_code.get())){
                viewModel.getCodeSearchList(viewModel.search_code.get());
            }else {
                add_data.clear();
                viewModel.view_c.set(View.GONE);
            }
        }
    };
}
