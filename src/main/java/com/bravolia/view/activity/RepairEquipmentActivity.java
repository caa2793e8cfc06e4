/*
 * Shows four tabbed pages for one device, built only once that device's details have loaded.
 * createInit reads the ids and names from the intent and asks the view model to fetch the details.
 * In the observer it stores the result, creates the four fragments and wires the pager and tab
 * strip. getDeviceDetails hands the stored entity to callers and returns null until the first
 * result arrives.
 */
package com.bravolia.view.activity;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.databinding.ActivityRepairEquipmentBinding;
import com.bravolia.model.entity.DeviceDetailsEntity;
import com.bravolia.view.adapter.RepairEquipmentPagerAdapter;
import com.bravolia.view.fragment.RepairEquipmentFragment;
import com.bravolia.vm.RepairEquipmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class RepairEquipmentActivity extends BaseActivity<ActivityRepairEquipmentBinding, RepairEquipmentViewModel> {

    private List<RepairEquipmentFragment> mFragments = new ArrayList<>();
    /**
     * Holds the latest loaded details and stays null until the observer in createInit first fires.
     */
    private DeviceDetailsEntity deviceDetailsEntity = null;

    @Override
    public void createInit() {
        // Missing extras fall back to 0 for the ids and to null for the names.
        int id = getIntent().getIntExtra("id", 0);
        String devSecondName = getIntent().getStringExtra("devSecondName");
        setTitle(devSecondName);

        int devFirstId = getIntent().getIntExtra("devFirstId", 0);
        String devFirstName = getIntent().getStringExtra("devFirstName");

        viewModel.getDeviceDetails(id);
        viewModel.deviceDetails.observe(RepairEquipmentActivity.this, deviceDetailsEntity -> {
            this.deviceDetailsEntity = deviceDetailsEntity;

            // Fragment index 0 to 3 lines up with the title at the same position in the array
            // below, so both lists must keep the same order and length.
            mFragments.add(RepairEquipmentFragment.newInstance(0, devFirstId, devFirstName, id, devSecondName));
            mFragments.add(RepairEquipmentFragment.newInstance(1, devFirstId, devFirstName, id, devSecondName));
            mFragments.add(RepairEquipmentFragment.newInstance(2, devFirstId, devFirstName, id, devSecondName));
            mFragments.add(RepairEquipmentFragment.newInstance(3, devFirstId, devFirstName, id, devSecondName));

            String[] title = {getString(R.string.service), getString(R.string.charge_repair),
                    getString(R.string.service_process), getString(R.string.repair_problem)
            };

            RepairEquipmentPagerAdapter adapter = new RepairEquipmentPagerAdapter(getSupportFragmentManager(), mFragments, title);
            dataBinding.orderVp.setAdapter(adapter);
            dataBinding.sTab.setViewPager(dataBinding.orderVp);
            dataBinding.sTab.setCurrentTab(0);
        });
    }

    public DeviceDetailsEntity getDeviceDetails() {
        return deviceDetailsEntity;
    }

    @Override
    public RepairEquipmentViewModel getViewModel() {
        return new RepairEquipmentViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_equipment;
    }

    @Override
    public int getViewModelId() {
        return BR.repairEquipmentViewModel;
    }
}
