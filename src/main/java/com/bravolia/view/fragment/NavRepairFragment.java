/*
 * Shows repair categories as two linked lists, a left index list and a right content list. Both
 * are fed the same repairList, so position i in one matches position i in the other. Tapping a
 * left item jumps the right list to that item, and scrolling the right list highlights and reveals
 * its first visible item on the left. The flag field stops a jump started from the left, or by a
 * data load, from echoing back through the right list's scroll listener.
 */
package com.bravolia.view.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmentRepairBinding;
import com.bravolia.model.entity.RepairListEntity;
import com.bravolia.util.CheckLoginUtil;
import com.bravolia.view.activity.HomeSearchActivity;
import com.bravolia.view.adapter.NavRepairLeftPageAdapter;
import com.bravolia.view.adapter.NavRepairRightPageAdapter;
import com.bravolia.vm.fragment.NavRepairMol;

import java.util.List;

public class NavRepairFragment extends BaseFragment<FragmentRepairBinding, NavRepairMol> {

    /*为true时右侧滚动不再同步左侧选中项*/
    private boolean flag = false;

    @Override
    public void initData() {
        viewModel.getRepairData();
    }

    @Override
    public void createInit() {
        NavRepairLeftPageAdapter navRepairLeftAdapter = new NavRepairLeftPageAdapter(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recyclerLeft.setLayoutManager(layoutManager);
        dataBinding.recyclerLeft.setAdapter(navRepairLeftAdapter);
        navRepairLeftAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The flag is set before the jump, so the onScrolled calls it causes don't
                // override the tapped item's highlight.
                flag = true;
                navRepairLeftAdapter.resPos(position);
                // scrollToPosition alone only brings the item into view;
                // scrollToPositionWithOffset with offset 0 pins it to the top edge.
                dataBinding.recyclerRight.scrollToPosition(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyclerRight.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        NavRepairRightPageAdapter navRepairRightAdapter = new NavRepairRightPageAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        dataBinding.recyclerRight.setLayoutManager(manager);
        dataBinding.recyclerRight.setAdapter(navRepairRightAdapter);
        dataBinding.recyclerRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the flag is set, scroll events come from a programmatic jump and are
                // ignored.
                if (flag) {
                    return;
                }
                // If right item 3 is partly visible at the top, pos is 3, and left item 3 is
                // highlighted and pinned to the top of the left list.
                final int pos = manager.findFirstVisibleItemPosition();
                navRepairLeftAdapter.resPos(pos);
                dataBinding.recyclerLeft.scrollToPosition(pos);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) dataBinding.recyclerLeft.getLayoutManager();
                linearLayoutManager.scrollToPositionWithOffset(pos, 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change, such as the user starting a drag, clears the flag, so
                // syncing from the right list resumes.
                flag = false;
            }
        });
        viewModel.repairList.observe(this, new Observer<List<RepairListEntity>>() {
            @Override
            public void onChanged(@Nullable List<RepairListEntity> repairListEntities) {
                navRepairLeftAdapter.resetData(repairListEntities);
                navRepairRightAdapter.resetData(repairListEntities);
                // After new data, the right list is reset to its first item with the flag set, so
                // the reset itself doesn't move the left highlight.
                flag = true;
                dataBinding.recyclerRight.scrollToPosition(0);
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyclerRight.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });
        dataBinding.search.setOnClickListener(view -> {
            // The search screen opens only when isLogin returns true.
            if (CheckLoginUtil.isLogin(getActivity())) {
                startActivity(HomeSearchActivity.class);
            }
        });
    }

    @Override
    public NavRepairMol getViewModel() {
        return new NavRepairMol();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair;
    }

    @Override
    public int getViewModelId() {
        // The binding variable id under which the layout receives the view model.
        return BR.navRepairMol;
    }
}
