/*
 * Builds the parts tab: a banner with its own page indicator, a five-column category grid headed
 * by an "all" item, a featured card strip, partner images, and a category list that doesn't scroll
 * itself. initData only calls reqPartsMol, and each section is filled by its own observer on the
 * view model's LiveData. Refresh and load-more end events from the view model close the matching
 * animation of refreshLayout. Banner auto-play follows the fragment's start, stop and hidden
 * states.
 */
package com.bravolia.view.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmentPartsBinding;
import com.bravolia.model.entity.FittingsCategoryEntity;
import com.bravolia.model.entity.RepairEntity;
import com.bravolia.util.AppTools;
import com.bravolia.util.BannerLoader;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.view.activity.FittingsClassActivity;
import com.bravolia.view.adapter.HomePartsClassAdapter;
import com.bravolia.view.adapter.NavBottomPartsPageAdapter;
import com.bravolia.vm.fragment.NavPartsMol;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class NavPartsFragment extends BaseFragment<FragmentPartsBinding, NavPartsMol> {

    /**
     * The list is rebuilt on each category emission: index 0 always holds the "all" item, followed
     * by the fetched categories.
     */
    private List<RepairEntity> partsClassList = new ArrayList<>();

    @Override
    public void initData() {
        viewModel.reqPartsMol();
    }

    @Override
    public void createInit() {
        // These observers stop the pull-to-refresh and load-more animations when the view model
        // signals that loading has ended.
        viewModel.getFreshCloseEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dataBinding.refreshLayout.finishRefresh();
            }
        });
        viewModel.getLoadCloseLayoutEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dataBinding.refreshLayout.finishLoadMore();
            }
        });

        //顶部banner宽高比350:132
        int winWidth = getResources().getDisplayMetrics().widthPixels;
        // The banner keeps a 350:132 ratio inside the side margins. For example, with a 1080 px
        // screen and 13 dp equal to 39 px, the width is 1002 and the height is 132*1002/350 =
        // 377.9, cast to 377.
        int padding = AppTools.turnDipToPx(13, getActivity());
        double scale = 1.0 * (132 * (winWidth - padding * 2)) / 350;
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) scale);
        layoutParams.leftMargin = padding;
        layoutParams.rightMargin = padding;
        layoutParams.bottomMargin = padding;
        dataBinding.layoutBanner.setLayoutParams(layoutParams);

        // This is integer division before the widening to double. For 1080 px and 39 px padding,
        // (1080-117)/2 gives 481, and the height is 82*481/169 = 233.4, cast to 233. Both shop
        // tiles get this size.
        double width = (winWidth - padding * 3) / 2;
        double shopScale = 1.0 * 82 * width / 169;
        LinearLayout.LayoutParams partsLayoutParams =
                new LinearLayout.LayoutParams((int) width, (int) shopScale);
        dataBinding.layoutPartCenter.shopLeft.setLayoutParams(partsLayoutParams);
        dataBinding.layoutPartCenter.shopRight.setLayoutParams(partsLayoutParams);

        dataBinding.pointView.setSelectedColor(R.color.white);
        // The banner's built-in indicator is turned off; pointView replaces it and is fed by
        // onPageSelected and setTotal below.
        dataBinding.banner.setBannerStyle(BannerConfig.NOT_INDICATOR);

        dataBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                dataBinding.pointView.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        dataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        dataBinding.banner.setBannerAnimation(Transformer.Accordion);
        // Auto-play moves to the next page every 5000 ms.
        dataBinding.banner.setDelayTime(5000);
        dataBinding.banner.setImageLoader(new BannerLoader());
        viewModel.bannerLiveData.observe(this, strings -> {
            // The indicator total is updated only for a non-empty list, but the images are set and
            // the banner restarted in every case.
            if (strings != null && strings.size() > 0) {
                dataBinding.pointView.setTotal(strings.size());
            }
            dataBinding.banner.setImages(strings);
            dataBinding.banner.start();
        });

        /*===================全部配件=================*/
        HomePartsClassAdapter partsClassAdapter = new HomePartsClassAdapter(getActivity());
        // Five categories per row.
        dataBinding.layoutPartCenter.rvPartsClass.setLayoutManager(new GridLayoutManager(getContext(), 5));
        dataBinding.layoutPartCenter.rvPartsClass.setAdapter(partsClassAdapter);
        partsClassAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (CheckLoginUtil.isLogin(getActivity())) {
                    Bundle bundle = new Bundle();
                    // Grid position 0 is the "all" item, so it and the first category (position 1)
                    // both open POS 0; position 4 opens POS 3. Nothing opens unless isLogin
                    // returns true.
                    bundle.putInt("POS", position == 0 ? 0 : position - 1);
                    startActivity(FittingsClassActivity.class, bundle);
                }
            }
        });

        viewModel.partsClassLiveData.observe(this, repairEntities -> {
            partsClassList.clear();
            // The "all" entry is added even when the fetched list is null or empty, so the grid
            // never renders empty.
            partsClassList.add(viewModel.getAllItemData());
            if (repairEntities != null && repairEntities.size() > 0) {
                partsClassList.addAll(repairEntities);
            }
            partsClassAdapter.resetData(partsClassList);
        });

        /*===================配件精选=================*/
        viewModel.priceLiveData.observe(this, skuListEntities -> {
            dataBinding.layoutPartBottom.cardBanner.resetData(skuListEntities, 3);
        });

        viewModel.cooperatorLiveData.observe(this, strings -> {
            dataBinding.layoutPartBottom.cardImage.resetData(strings);
        });

        // Vertical scrolling is disabled, so the list lays out its items and vertical drags are
        // left to the enclosing scrolling view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        NavBottomPartsPageAdapter navBottomPartsAdapter = new NavBottomPartsPageAdapter(getActivity());
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(navBottomPartsAdapter);
        viewModel.customerListLiveData.observe(this, new Observer<List<FittingsCategoryEntity.CategoryItemEntity>>() {
            @Override
            public void onChanged(@Nullable List<FittingsCategoryEntity.CategoryItemEntity> categoryItemEntities) {
                navBottomPartsAdapter.resetData(categoryItemEntities);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play resumes whenever the fragment becomes visible again and stops in onStop, so it
        // doesn't keep paging while off screen.
        dataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        dataBinding.banner.stopAutoPlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tab switches hide the fragment without stopping it, so auto-play is also paused and
        // resumed here.
        if (!hidden) {
            dataBinding.banner.start();
        } else {
            dataBinding.banner.stopAutoPlay();
        }
    }


    @Override
    public NavPartsMol getViewModel() {
        return new NavPartsMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parts;
    }

    @Override
    public int getViewModelId() {
        // The binding variable id under which the layout receives the view model.
        return BR.navPartsMol;
    }
}
