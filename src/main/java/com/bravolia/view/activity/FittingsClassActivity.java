/*
 * Shows a two-pane category screen in which a left list and a right list share one data list, so
 * the same index means the same entry in both. A tap on the left scrolls the right list to that
 * entry. Scrolling the right list by hand moves the left selection to the first visible entry. The
 * flag field stops these two paths from driving each other during a scroll started by code. When
 * data arrives, the screen jumps to the index passed in the POSITION extra.
 */
package com.bravolia.view.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseBindingAdapter;
import com.bravolia.databinding.ActivityFittingsClassBinding;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.view.adapter.FittingsLeftAdapter;
import com.bravolia.view.adapter.FittingsRightAdapter;
import com.bravolia.vm.FittingsClassViewModel;

import java.util.List;

public class FittingsClassActivity extends BaseActivity<ActivityFittingsClassBinding, FittingsClassViewModel> {
    /**
     * True while the right list is being moved by code, after a left tap or the initial jump, so
     * onScrolled does not push the left selection back; the next scroll-state change clears it.
     */
    private boolean flag = false;
    /**
     * Intent extra key holding the index to open at; when absent the screen opens at index 0.
     */
    public static final String POSITION = "POS";

    @Override
    public void createInit() {
        // The request result comes back through the fittingsList observer set up below, not
        // through this call.
        showLoadDialog();
        viewModel.getFittingsClass();

        FittingsLeftAdapter fittingsLeftAdapter = new FittingsLeftAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.recyclerLeft.setLayoutManager(manager);
        dataBinding.recyclerLeft.setAdapter(fittingsLeftAdapter);
        fittingsLeftAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                flag = true;

                // The left adapter is given the tapped index through resPos before the right list
                // moves.
                fittingsLeftAdapter.resPos(position);

                // scrollToPositionWithOffset with offset 0 puts the entry at the top edge. For
                // example, tapping left item 3 brings right entry 3 to the top, not just into
                // view.
                dataBinding.recyclerRight.scrollToPosition(position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyclerRight.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        FittingsRightAdapter fittingsRightAdapter = new FittingsRightAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        dataBinding.recyclerRight.setLayoutManager(linearLayoutManager);
        dataBinding.recyclerRight.setAdapter(fittingsRightAdapter);
        dataBinding.recyclerRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips syncing while a code-driven scroll is running, so the left list keeps the
                // tapped index.
                if (flag) {
                    return;
                }
                // The topmost visible right entry decides the left selection. If entry 5 is partly
                // shown at the top, left item 5 is selected and scrolled to the top.
                int pos = linearLayoutManager.findFirstVisibleItemPosition();

                // 当前保存的位置
                fittingsLeftAdapter.resPos(pos);
                dataBinding.recyclerLeft.scrollToPosition(pos);
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyclerLeft.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(pos, 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll-state change clears the flag, so later user drags sync the left list
                // again.
                flag = false;
            }
        });
        viewModel.fittingsList.observe(this, new Observer<List<ChildrenEntity>>() {
            @Override
            public void onChanged(@Nullable List<ChildrenEntity> datas) {
                // Both adapters receive the same list, which keeps their indexes aligned for the
                // scroll syncing above.
                fittingsLeftAdapter.resetData(datas);
                fittingsRightAdapter.resetData(datas);


                // This runs on every change of fittingsList, so each new delivery jumps back to
                // the same starting index.
                int pos = getIntent().getIntExtra(POSITION,0);

                // Set before scrolling so the onScrolled calls caused by this jump are ignored.
                FittingsClassActivity.this.flag = true;

                fittingsLeftAdapter.resPos(pos);

                dataBinding.recyclerRight.scrollToPosition(pos);
                LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.recyclerRight.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(pos, 0);

            }
        });

        dataBinding.ivBack.setOnClickListener(v -> finish());

        dataBinding.search.setOnClickListener(view -> {
            startActivity(HomeSearchActivity.class);
        });
    }

    @Override
    public FittingsClassViewModel getViewModel() {
        return new FittingsClassViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fittings_class;
    }

    @Override
    public int getViewModelId() {
        return BR.fittingsClassViewModel;
    }

}
