/*
 * Builds a tabbed product list for one category. It reads the starting tab and a category id from
 * the launching intent, asks the view model for that category's subcategories, and when they
 * arrive creates one list fragment per subcategory behind a leading catch-all tab whose code is
 * "-1". Fragments, tab titles and codes are kept in three parallel lists indexed by page position,
 * so one page index picks a fragment and its code together. Selecting a page makes that fragment
 * request page 1 for its code.
 */
package com.bravolia.view.activity;

import android.support.v4.view.ViewPager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityPartsProductListBinding;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.view.adapter.PartsProductListPagerAdapter;
import com.bravolia.view.fragment.PartsProductListFragment;
import com.bravolia.vm.PartsProductListViewModel;

import java.util.ArrayList;
import java.util.List;

public class PartsProductListActivity extends BaseActivity<ActivityPartsProductListBinding, PartsProductListViewModel> {

    private List<PartsProductListFragment> mFragments = new ArrayList<>();
    /**
     * Filled in setData with the code of the starting tab, so getDefaultText carries that code
     * only after the subcategories have loaded.
     */
    private StringBuffer defaultText=new StringBuffer();

    public String getDefaultText() {
        return defaultText.toString();
    }

    @Override
    public void createInit() {
        currentTab =getIntent().getIntExtra("currentTab",0);
        // -1 is sent to the view model when the intent carries no id.
        int id=getIntent().getIntExtra("id",-1);
        viewModel.getFittingsCategoryList(id);
       viewModel.partsClassLiveData.observe(this,s->{

           setData(s);
       });


        dataBinding.iconCart.setOnClickListener(v -> startActivity(ShoppingCartActivity.class));

        dataBinding.ivBack.setOnClickListener(v->finish());
    }


    /**
     * The catch-all entry always takes index 0, so server item k lands at index k+1; for example
     * subcategories with ids 5 and 7 give codes ["-1", "5", "7"] and matching fragments.
     */
    private void setData(List<RepairEntity> info){
        tabName.add("全部");
        type.add("-1");
        mFragments.add(PartsProductListFragment.newInstance("-1"));

        for (RepairEntity s:info){
            type.add(s.getId()+"");
            tabName.add(s.getName());
            mFragments.add(PartsProductListFragment.newInstance(s.getId()+""));

        }

        PartsProductListPagerAdapter adapter=new PartsProductListPagerAdapter(getSupportFragmentManager(),mFragments,tabName);
        dataBinding.orderVp.setAdapter(adapter);
        dataBinding.sTab.setViewPager(dataBinding.orderVp);
        dataBinding.sTab.setCurrentTab(currentTab);
        // currentTab indexes the freshly built code list, so a starting tab of 2 with the example
        // above yields "7".
        defaultText.append(type.get(currentTab));
        // A limit equal to the page count keeps every fragment alive while swiping, so none is
        // rebuilt and loses its list.
        dataBinding.orderVp.setOffscreenPageLimit(type.size());
        dataBinding.orderVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Each time a tab becomes selected, its fragment reloads page 1 for that tab's
                // code, so coming back to a tab refreshes it.
                mFragments.get(i).reqData(type.get(i),1);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }




    private List<String> type = new ArrayList<>();
    private int currentTab=0;
    private List<String> tabName = new ArrayList<>();



    @Override
    public PartsProductListViewModel getViewModel() {
        return new PartsProductListViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts_product_list;
    }

    @Override
    public int getViewModelId() {
        return BR.partsProductListViewModel;
    }
}
