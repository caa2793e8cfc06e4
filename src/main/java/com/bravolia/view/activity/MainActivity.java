/*
 * Hosts the main tab screen. Six tab fragments are created once, added hidden into one container,
 * and switched by hiding all and showing one. Each fragment is keyed in mapFragment by its
 * AlphaTabView. A click on a tab that needs a login opens LoginActivity with the tab's tag instead
 * of switching, and onNewIntent and setReplaceRole turn such a tag back into a tab and its
 * fragment. replaceRole also rebuilds the nav bar for the stored user type.
 */
package com.bravolia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.BaseFragment;
import com.bravolia.databinding.ActivityMainBinding;
import com.bravolia.util.LoginHelper;
import com.bravolia.util.ToastUtil;
import com.bravolia.view.custom.NavTabView;
import com.bravolia.view.fragment.NavHomeFragment;
import com.bravolia.view.fragment.NavMineEngineerFragment;
import com.bravolia.view.fragment.NavMineFragment;
import com.bravolia.view.fragment.NavOrderReceivingEngineerFragment;
import com.bravolia.view.fragment.NavPartsFragment;
import com.bravolia.view.fragment.NavRepairFragment;
import com.bravolia.vm.MainViewModel;
import com.yinglan.alphatabs.AlphaTabView;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Maps each tab view to the fragment it shows. replaceFragment hides every value here, so a
     * fragment left out of this map would stay visible once shown.
     */
    private Map<AlphaTabView, BaseFragment> mapFragment = new HashMap<>();
    private NavHomeFragment navHomeFragment;
    private NavRepairFragment navRepairFragment;
    private NavOrderReceivingEngineerFragment engineerFragment;
    private NavMineFragment navMineFragment;
    private NavMineEngineerFragment mineEngineerFragment;
    private NavPartsFragment navPartsFragment;

    // time of the last back press, for press-twice-to-exit
    private long exitTime = 0;

    @Override
    public void createInit() {
        viewModel.getUpgrade();
        navHomeFragment = new NavHomeFragment();
        navRepairFragment = new NavRepairFragment();
        engineerFragment = new NavOrderReceivingEngineerFragment();
        navPartsFragment = new NavPartsFragment();
        navMineFragment = new NavMineFragment();
        mineEngineerFragment = new NavMineEngineerFragment();
        mapFragment.put(dataBinding.tabHome, navHomeFragment);
        mapFragment.put(dataBinding.tabRepair, navRepairFragment);
        mapFragment.put(dataBinding.tabRepairSetting, engineerFragment);
        mapFragment.put(dataBinding.tabParts, navPartsFragment);
        mapFragment.put(dataBinding.tabMine, navMineFragment);
        mapFragment.put(dataBinding.tabMineSetting, mineEngineerFragment);

        // add all fragments hidden; tabs only toggle visibility
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_content, navHomeFragment).hide(navHomeFragment);
        transaction.add(R.id.frame_content, navRepairFragment).hide(navRepairFragment);
        transaction.add(R.id.frame_content, navPartsFragment).hide(navPartsFragment);
        transaction.add(R.id.frame_content, navMineFragment).hide(navMineFragment);
        transaction.add(R.id.frame_content, engineerFragment).hide(engineerFragment);
        transaction.add(R.id.frame_content, mineEngineerFragment).hide(mineEngineerFragment);
        // This is committed before replaceRole below, so the show in replaceFragment's later
        // transaction runs after these adds, since the fragment manager executes commits in order.
        transaction.commit();

        dataBinding.navView.setNavClickListener(new NavTabView.OnNavClickListener() {
            @Override
            public void onNavClick(int position, NavTabView view) {
                // The clicked child is the key into mapFragment, and its view tag is the string
                // passed to checkLogin and to LoginActivity.
                AlphaTabView childAt = (AlphaTabView) view.getChildAt(position);
                String tag = (String) childAt.getTag();
                // When checkLogin reports that the tab needs a login, the selected tab and the
                // visible fragment stay unchanged, and LoginActivity gets the tag under the "tag"
                // key.
                if (view.checkLogin(tag)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", tag);
                    startActivity(LoginActivity.class, bundle);
                    return;
                }
                view.setSelectTab(position);
                replaceFragment(mapFragment.get(childAt));
            }
        });

        // Home is shown first, and the nav bar is set up for the current user type.
        replaceRole(navHomeFragment);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String tag = intent.getStringExtra("tag");
        // Reads the same "tag" key the nav click gives LoginActivity. An unknown or missing tag
        // falls back to home and tab 0.
        AlphaTabView alphaTabView = dataBinding.navView.getCurrentView(tag);
        if (alphaTabView != null) {
            replaceRole(mapFragment.get(alphaTabView));
            dataBinding.navView.setSelectTab(alphaTabView);
        } else {
            replaceRole(navHomeFragment);
            dataBinding.navView.setSelectTab(0);
        }
    }

    /**
     * Switches to the tab matching tag, as onNewIntent does, but does nothing when no tab matches.
     */
    public void setReplaceRole(String tag) {
        AlphaTabView alphaTabView = dataBinding.navView.getCurrentView(tag);
        if (alphaTabView != null) {
            replaceRole(mapFragment.get(alphaTabView));
            dataBinding.navView.setSelectTab(alphaTabView);
        }
    }

    /**
     * Shows the fragment first, then rebuilds the nav bar for the user type stored by LoginHelper.
     */
    private void replaceRole(BaseFragment baseFragment) {
        replaceFragment(baseFragment);
        // user type "1" is an engineer
        if ("1".equals(LoginHelper.getUserType(getApplication()))) {
            dataBinding.navView.initEngineer();
        } else {
            dataBinding.navView.initUser();
        }
    }

    /**
     * Hides all six mapped fragments and shows the target in one transaction, so only the target
     * stays visible whichever fragment was shown before.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseFragment basefragment : mapFragment.values()) {
            transaction.hide(basefragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public int getViewModelId() {
        return BR.mainModel;
    }

    @Override
    public MainViewModel getViewModel() {
        return new MainViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events are consumed here. For example, exitTime starts at 0, so the
        // first press toasts and stores its time t. A press at t+1500 ms is within 2000 ms and
        // goes to the default handling, while a press at t+2500 ms toasts again and restarts the
        // window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showShort(getApplicationContext(), R.string.toast_error_out);
                exitTime = System.currentTimeMillis();
            } else {
                super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
