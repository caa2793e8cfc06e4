/*
 * Backs the add-parts screen: two collapsible sections (search by name and add by number),
 * navigation to part search or category browsing, a help dialog, and a search by part code. Clicks
 * arrive as view ids through onclickCommand. Toggling a section flips its open flag and sets the
 * bound visibility and arrow icon together. Name search and category browsing both start
 * activities for result with request code 100, and the code search posts matching parts to
 * liveData.
 */
package com.bravolia.vm;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bravolia.R;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.binding.command.BindingConsumer;
import com.bravolia.model.dao.FittingsDao;
import com.bravolia.model.entity.FittingsItemEntity;
import com.bravolia.model.entity.FittingsSearchEntity;
import com.bravolia.network.api.ReqListener;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.activity.AddPartsActivity;
import com.bravolia.view.activity.RepairCheckActivity;
import com.bravolia.view.activity.SearchPartsActivity;
import com.bravolia.view.custom.dialog.WhatIsNumberDialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddPartsViewModel extends TitleBarViewModel {

    /**
     * Visibility of the search-by-name section, hidden at first; kept in step with open_view_a and
     * iv_a.
     */
    public ObservableField<Integer> view_a = new ObservableField<>(View.GONE);

    /**
     * Visibility of the add-by-number section, kept in step with open_view_b and iv_b.
     */
    public ObservableField<Integer> view_b = new ObservableField<>(View.GONE);

    /**
     * Starts visible, and nothing in this class changes it.
     */
    public ObservableField<Integer> view_c = new ObservableField<>(View.VISIBLE);

    public ObservableField<Integer> iv_a = new ObservableField<>(R.mipmap.down_arrow_icon);

    public ObservableField<Integer> iv_b = new ObservableField<>(R.mipmap.down_arrow_icon);

    /**
     * Must match view_a and iv_a: true means visible with the up arrow, false means gone with the
     * down arrow.
     */
    public boolean open_view_a = false;

    public boolean open_view_b = false;

    public ObservableField<String> search_name = new ObservableField<>();

    public ObservableField<String> search_code = new ObservableField<>();

    public MutableLiveData<List<FittingsItemEntity>> liveData = new MutableLiveData<>();



    public BindingCommand onclickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer viewId) {
            switch (viewId){
                // If the section is open, this hides view_b and shows the down arrow; if it is
                // closed, it shows view_b with the up arrow. The flag flips either way, so the
                // next click does the reverse.
                case R.id.ll_add_by_number:
                    if (open_view_b){
                        open_view_b = false;
                        view_b.set(View.GONE);
                        iv_b.set(R.mipmap.down_arrow_icon);
                    }else {
                        open_view_b = true;
                        view_b.set(View.VISIBLE);
                        iv_b.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.ll_search_by_name:
                    if (open_view_a){
                        open_view_a = false;
                        view_a.set(View.GONE);
                        iv_a.set(R.mipmap.down_arrow_icon);
                    }else {
                        open_view_a = true;
                        view_a.set(View.VISIBLE);
                        iv_a.set(R.mipmap.up_arrow_icon);
                    }
                    break;
                case R.id.tv_search_by_name:
                    //根据名称查询配件
                    String search_name_str = search_name.get();
                    // An empty or null name shows a hint toast and returns without starting the
                    // search.
                    if (TextUtils.isEmpty(search_name_str)){
                        ToastUtil.showShort(activity,activity.getResources().getString(R.string.hint_search_by_name));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchName",search_name_str);
                    // The chosen parts come back to the activity under request code 100.
                    startActivityForResult(SearchPartsActivity.class,bundle,100);
                    break;
                case R.id.ll_browse_by_category:
                    // The chosen parts come back under request code 100, as from the name search.
                    startActivityForResult(RepairCheckActivity.class,null,100);
                    break;
                // The cast requires the hosting activity to be an AddPartsActivity, which does the
                // adding itself.
                case R.id.tv_add_by_number:
                    ((AddPartsActivity)activity).addFittings();
                    break;
                case R.id.tv_what_is_number:
                    // The help dialog is built on first use and reused afterwards.
                    if (wDialog == null){
                        wDialog = new WhatIsNumberDialog(activity);
                    }
                    wDialog.show();
                    break;
            }
        }
    });

    private WhatIsNumberDialog wDialog = null;

    private FittingsDao fittingsDao = new FittingsDao();

    /**
     * Searches parts by code; a non-null reply replaces liveData with its items, while errors and
     * failures are dropped.
     */
    public void getCodeSearchList(String code){
        fittingsDao.getCodeSearchList(code, new ReqListener<FittingsSearchEntity>() {
            @Override
            public void onSuccess(FittingsSearchEntity entity) {
                if (entity != null){
                    liveData.setValue(entity.getItems());
                }
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void unDisposable(Disposable d) {

            }
        });
    }
}
