/*
 * Static data-binding adapters that turn layout attributes into view calls. Image attributes hand
 * an ImageView and a URL or resource id to ImageUtils, with center-crop scaling and the
 * application context. Click and refresh attributes wrap BindingCommand objects in view listeners.
 * Each command is checked only when its event fires, and a null command makes its listener do
 * nothing.
 */
package com.bravolia.binding.attribute;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravolia.MyApplication;
import com.bravolia.binding.command.BindingCommand;
import com.bravolia.util.ImageUtils;

public class ViewAdapter {

    /**
     * Matches android:src only when the bound expression is an int, which is passed through as a
     * drawable resource id.
     */
    @BindingAdapter({"android:src"})
    public static void loadUrl(ImageView imageView,int resId) {
        imageView.setImageResource(resId);
    }
    @BindingAdapter({"roundUrl"})
    public static void loadRoundUrl(ImageView imageView,String url){
        ImageUtils.loadRoundUrl(MyApplication.getContext(),imageView, ImageView.ScaleType.CENTER_CROP,5,url,0,0);
    }

    @BindingAdapter({"headUrl"})
    public static void loadCircleUrl(ImageView imageView,String url){
        ImageUtils.loadCircleUrl(MyApplication.getContext(),imageView, ImageView.ScaleType.CENTER_CROP,url,0,0);
    }

    @BindingAdapter({"url"})
    public static void loadUrl(ImageView imageView,String url){
        ImageUtils.loadUrl(MyApplication.getContext(),imageView, ImageView.ScaleType.CENTER_CROP,url,0,0);
    }


    /**
     * 点击事件
     *
     * @param view
     * @param clickCommand
     */
    @BindingAdapter({"android:onClick"})
    public static void onClick(View view, final BindingCommand<Integer> clickCommand) {
        // The clicked view's id goes to execute(T), which calls only a command built from a
        // BindingConsumer; a command built from a BindingAction is silently ignored here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute(v.getId());
                }
            }
        });
    }

    /**
     * requireAll 是意思是是否需要绑定全部参数, false为否
     */
    @BindingAdapter(value = {"OnRefresh", "OnLoad"}, requireAll = false)
    public static void OnRefresh(SmartRefreshLayout smartRefreshLayout, final BindingCommand commandRefresh, final BindingCommand commandLoad) {
        // With requireAll false either attribute may be absent, and its command then arrives null.
        // Both listeners are still installed, so a refresh or load-more gesture with a null
        // command runs nothing.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (commandRefresh != null) {
                    commandRefresh.execute();
                }
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (commandLoad != null) {
                    commandLoad.execute();
                }
            }
        });
    }
}
