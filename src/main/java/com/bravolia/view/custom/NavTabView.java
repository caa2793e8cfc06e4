/*
 * Bottom navigation bar whose AlphaTabView children act as tabs. A posted runnable collects those
 * children after construction, gives each a click listener that reports its position, and selects
 * the first one. Selecting a tab fades every icon and then shows and disables only the chosen one.
 * Tabs are also found by tag, so callers can switch between the user and engineer sets of tabs or
 * ask whether a tab needs login. Clicks only notify the listener; the caller must call
 * setSelectTab to move the highlight.
 */
package com.bravolia.view.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bravolia.MyApplication;
import com.bravolia.util.LoginHelper;
import com.yinglan.alphatabs.AlphaTabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 底部菜单
 */
public class NavTabView extends LinearLayout {

    public static final String NAV_MINE = "tab_mine";//我的管理
    public static final String NAV_REPAIR = "tab_repair";//我的维修
    public static final String NAV_REPAIR_SETTING = "tab_repair_setting";//接单设置
    public static final String NAV_MINE_SETTING = "tab_mine_setting";//我的设置
    public static final String NAV_MINE_PARTS = "tab_parts";//配件商
    public static final String NAV_TAG = "tag";

    private List<AlphaTabView> mTabViews = new ArrayList<>();
    private OnNavClickListener navClickListener;
    /**
     * Posting this from the constructors defers collection until the message queue runs, which is
     * after any inflated children have been added.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initView();
        }
    };

    /**
     * Tags of the tabs that checkLogin reports as needing a logged-in user.
     */
    private String[] checkLabel = {NAV_MINE, NAV_REPAIR_SETTING, NAV_MINE_SETTING};

    /**
     * getView looks here first and falls back to a tag search.
     */
    private Map<String, View> map = new HashMap<>();

    public NavTabView(Context context) {
        super(context);
        post(runnable);
    }

    public NavTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        post(runnable);
    }

    public NavTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        post(runnable);
    }

    public NavTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        post(runnable);
    }

    @Override
    public void setOrientation(int orientation) {
        // Any requested orientation is replaced, so the tabs always lie in a row.
        orientation = HORIZONTAL;//强制使用水平模式
        super.setOrientation(orientation);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a still-pending initView from running once the view has left the window.
        removeCallbacks(runnable);
    }

    private void initView() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Other child types are skipped, but i still counts them, so the index given to the
            // listener is the position among all children.
            if (getChildAt(i) instanceof AlphaTabView) {
                AlphaTabView view = (AlphaTabView) getChildAt(i);
                mTabViews.add(view);
                view.setOnClickListener(new MyOnClickListener(i));
            }
        }
        // If no tabs were found, setSelectTab(0) returns at once because 0 >= 0.
        setSelectTab(0);
    }

    public void setNavClickListener(OnNavClickListener navClickListener) {
        this.navClickListener = navClickListener;
    }

    private void resetState() {
        int childCount = mTabViews.size();
        for (int i = 0; i < childCount; i++) {
            // Alpha 0 hides each icon and enabling it makes it clickable again before one tab is
            // highlighted.
            mTabViews.get(i).setIconAlpha(0);
            mTabViews.get(i).setEnabled(true);
        }
    }

    /**
     * 设置当前选中项
     */
    public void setSelectTab(int position) {
        // Positions at or past the number of collected tabs are ignored.
        if (position >= mTabViews.size()) {
            return;
        }
        setSelectTab(mTabViews.get(position));
    }

    public void setSelectTab(AlphaTabView view) {
        resetState();
        view.setIconAlpha(1);
        // A disabled view does not fire its click listener, so tapping the current tab sends no
        // callback.
        view.setEnabled(false);
    }

    class MyOnClickListener implements OnClickListener {
        private int currentIndex;


        public MyOnClickListener(int i) {
            currentIndex = i;

        }

        @Override
        public void onClick(View v) {
            // The listener is optional; with none set, clicks do nothing.
            if (navClickListener != null) {
                navClickListener.onNavClick(currentIndex, NavTabView.this);
            }
        }
    }

    /**
     * 初始化用户
     */
    public void initUser() {
        // Users see the repair and mine tabs; initEngineer shows the reverse pair.
        getView(NAV_REPAIR).setVisibility(VISIBLE);
        getView(NAV_MINE).setVisibility(VISIBLE);
        getView(NAV_REPAIR_SETTING).setVisibility(GONE);
        getView(NAV_MINE_SETTING).setVisibility(GONE);
    }

    /**
     * 初始化工程师
     */
    public void initEngineer() {
        getView(NAV_REPAIR_SETTING).setVisibility(VISIBLE);
        getView(NAV_MINE_SETTING).setVisibility(VISIBLE);
        getView(NAV_REPAIR).setVisibility(GONE);
        getView(NAV_MINE).setVisibility(GONE);
    }

    /**
     * True only when nobody is logged in and the tag is in checkLabel; for example NAV_REPAIR
     * gives false even when logged out.
     */
    public boolean checkLogin(String tag) {
        //未登录
        if (!LoginHelper.isLogin(MyApplication.getContext())) {
            //需要登录
            for (String nav : checkLabel) {
                if (nav.equals(tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取当前view
     */
    public AlphaTabView getCurrentView(String label) {
        AlphaTabView view = (AlphaTabView) getView(label);
        if (view == null) return null;
        // A tab hidden with GONE counts as absent, so callers get null.
        if (view.getVisibility() == GONE) return null;
        return view;
    }

    public View getView(String label) {
        if (map.containsKey(label)) {
            return map.get(label);
        }
        // findViewWithTag compares the tag with equals and checks this view and its descendants.
        return findViewWithTag(label);
    }

    public interface OnNavClickListener {
        void onNavClick(int position, NavTabView view);
    }
}
