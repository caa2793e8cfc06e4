/*
 * Shows the exchange-goods request screen: it sets the title, and its overrides give BaseActivity
 * a new view model, the layout resource and the binding variable id that links that layout to the
 * model.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityExchangeGoodsBinding;
import com.bravolia.vm.ExchangeGoodsViewModel;

public class ExchangeGoodsActivity extends BaseActivity<ActivityExchangeGoodsBinding, ExchangeGoodsViewModel> {
    @Override
    public void createInit() {
        setTitle(R.string.request_exchage_goods);
    }

    @Override
    public ExchangeGoodsViewModel getViewModel() {
        return new ExchangeGoodsViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_goods;
    }

    @Override
    public int getViewModelId() {
        return BR.exchangeGoodsViewModel;
    }

}
