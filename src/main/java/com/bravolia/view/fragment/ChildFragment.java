/*
 * Lists one category's fittings. createInit connects a SearchNamePartsAdapter to the RecyclerView,
 * sends each add tap to the host activity and replaces the rows on every searchResult. It then
 * starts the search with the id from the "data" argument and an empty keyword.
 */
package com.bravolia.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.FragmentRepairChildBinding;
import com.bravolia.model.entity.ChildrenEntity;
import com.bravolia.view.activity.RepairCheckActivity;
import com.bravolia.view.adapter.SearchNamePartsAdapter;
import com.bravolia.vm.RepairChildViewModel;

/**
 * 分类配件列表: the fittings of one category in RepairCheckActivity; the add button opens the
 * host's spec dialog.
 */
public class ChildFragment extends BaseFragment<FragmentRepairChildBinding, RepairChildViewModel> {

    /**
     * Only this factory sets the "data" argument that createInit reads, so a fragment built
     * directly has no arguments to read.
     */
    public static ChildFragment newInstance(ChildrenEntity data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        ChildFragment fragment = new ChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public RepairChildViewModel getViewModel() {
        return new RepairChildViewModel();
    }

    @Override
    public int getViewModelId() {
        return BR.repairChildViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repair_child;
    }

    @Override
    public void createInit() {
        SearchNamePartsAdapter adapter = new SearchNamePartsAdapter(getActivity(), 1);
        dataBinding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvData.setAdapter(adapter);
        // The cast ties the fragment to RepairCheckActivity; any other host throws
        // ClassCastException here.
        adapter.setOnAddClickListener(entity -> ((RepairCheckActivity) getActivity()).showFittingsDialog(entity));
        viewModel.searchResult.observe(this, result -> adapter.resetData(result.getItems()));

        // The category id travels as the tree node's "current" string.
        ChildrenEntity data = getArguments().getParcelable("data");
        // parseInt needs a plain integer: "12" gives 12, while an empty or non-numeric string
        // throws NumberFormatException.
        viewModel.searchFittings(Integer.parseInt(data.getCurrent()), "");
    }

    @Override
    public void initData() {

    }
}
