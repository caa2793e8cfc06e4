/*
 * Loads the page named by the "url" extra in a WebView, with a thin progress line at the top and
 * the title taken from the "title" extra or, when that is empty, from the page. Link taps load
 * inside the same WebView instead of leaving the app. onDestroy blanks, detaches and destroys the
 * WebView before the base class tears down.
 */
package com.bravolia.view.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.bravolia.BR;
import com.bravolia.R;
import com.bravolia.base.BaseActivity;
import com.bravolia.base.TitleBarViewModel;
import com.bravolia.databinding.ActivityHtmlBinding;
import com.bravolia.view.custom.web.IndicatorController;
import com.bravolia.view.custom.web.LineIndicator;
import com.bravolia.view.custom.web.WebIndicator;

/**
 * 通用 自定义的html 的 activity
 */
public class HtmlActivity extends BaseActivity<ActivityHtmlBinding, TitleBarViewModel> {

    /**
     * Holds the title extra; when it is empty or null the page's own title is shown instead.
     */
    private String mTitle = "";

    @Override
    public void createInit() {
        mTitle = getIntent().getStringExtra("title");
        setTitle(mTitle);
        WebIndicator indicator = new LineIndicator(this);
        final WebIndicator.Controller webIndicatorController = new IndicatorController(indicator);

        // The indicator's params are adjusted so the line sits at the top edge once it is added to
        // the WebView below.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.layoutParams();
        params.gravity = Gravity.TOP;

//        设置 WebView属性，能够执行Javascript脚本
        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
//        设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBlockNetworkImage(false);
//        https 页面只加载 http 图片等内容，不加载 http 脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        dataBinding.webView.addView((View) indicator, params);
        dataBinding.webView.clearCache(true);
//        obtain the new title value through WebChromeClient
        dataBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports progress from 0 to 100, which drives the indicator controller.
                webIndicatorController.progress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is only used when no title extra was given.
                if (TextUtils.isEmpty(mTitle)) {
                    setTitle(title);
                }
            }
        });
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            //        当用户点击链接的时候会回调这个方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });

        // Read after the WebView is configured so the settings and both clients apply to the first
        // load.
        String url = getIntent().getStringExtra("url");

        dataBinding.webView.loadUrl(url);
    }

    @Override
    public TitleBarViewModel getViewModel() {
        // The title bar's right-side actions do nothing on this screen.
        return new TitleBarViewModel() {
            @Override
            public void rightIconOnclick() {

            }

            @Override
            public void rightTextOnclick() {

            }

            @Override
            public void rightIcon2Onclick() {

            }
        };
    }

    @Override
    protected void onDestroy() {
        if (dataBinding.webView != null) {
            // Loading an empty page first stops the current page before the view is removed and
            // destroyed.
            dataBinding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            dataBinding.webView.clearHistory();

            ((ViewGroup) dataBinding.webView.getParent()).removeView(dataBinding.webView);
            // Destroy runs only after the WebView has been removed from its parent.
            dataBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public int getViewModelId() {
        return BR.titleViewModel;
    }
}
