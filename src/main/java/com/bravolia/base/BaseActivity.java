/*
 * Base screen that wires a layout's data binding to a view model and turns the view model's
 * LiveData events into Activity actions. In onCreate a subclass supplies the layout id, the view
 * model and the binding variable id. The view model receives the application context, this
 * Activity and its launch Intent, then createInit runs and the observers are attached. The
 * observers show or hide one shared loading dialog, finish the screen, start other screens with or
 * without a request code, and set a result. Title-bar setters forward to the view model only when
 * it is a TitleBarViewModel, and onDestroy releases the dialog, view model and binding.
 */
package com.bravolia.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.bravolia.MyApplication;
import com.bravolia.R;
import com.bravolia.view.custom.LoadDialog;

import java.util.Map;

/**
 * 基础Activity
 * @param <C> 布局对应的 DataBinding 类型
 * @param <VM> ViewModel 类型
 */
public abstract class BaseActivity<C extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    //根布局对象，可用于外部获取控件
    protected C dataBinding;
    //ViewModel，可用于外部获取数据
    protected VM viewModel;
    /**
     * Keeps the Bundle passed to onCreate; because onSaveInstanceState writes nothing, it carries
     * no state saved by this class.
     */
    public Bundle savedInstanceState;

    // 状态栏
    private ImmersionBar mImmersionBar;

    /**
     * 返回状态栏
     */
    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    /**
     * 初始化相关
     */
    public abstract void createInit();

    /**
     * 获取xml 布局文件
     */
    public abstract int getLayoutId();

    /**
     * 实例化对应的ViewModel
     */
    public abstract VM getViewModel();

    /**
     * 得到 ViewModel 在布局文件中注册的变量id
     */
    public abstract int getViewModelId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        //自定义生成的 DataBinding
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        // A subclass may return null from getViewModel; the setup here is then skipped,
        // registerLiveData returns early, and the binding variable is set to null.
        if(viewModel != null) {
            viewModel.setContext(MyApplication.getContext());
            viewModel.setActivity(BaseActivity.this);
            viewModel.setIntent(getIntent());
        }
        // If the layout has no binding, the plain layout is set and the method returns before the
        // status bar, createInit and the observers are set up, so such a screen gets none of them.
        if(dataBinding == null) {
            setContentView(getLayoutId());
            return;
        }
        dataBinding.setVariable(getViewModelId(), viewModel);

        mImmersionBar = ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true);
        mImmersionBar.init();
        createInit();
        registerLiveData();
    }

    /**
     * 启动所有监听
     */
    private void registerLiveData() {
        if(viewModel == null) {
            return;
        }
        // 加载框显示隐藏
        viewModel.getShowLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showLoadDialog();
            }
        });
        viewModel.getCloseLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissLoadDialog();
            }
        });

        viewModel.getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                finish();
            }
        });
        //跳入新界面
        viewModel.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map must hold CLASS and may hold BUNDLE, where null means no extras. CODE,
                // when present, selects startActivityForResult; for example, {CLASS: X, CODE: 3}
                // opens X, and its result later reaches onActivityResult with request code 3.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                if (params.containsKey(BaseViewModel.ParameterField.CODE)) {
                    int requestCode = (int) params.get(BaseViewModel.ParameterField.CODE);
                    startActivityForResult(clz, bundle, requestCode);
                } else {
                    startActivity(clz, bundle);
                }
            }
        });

        viewModel.getResultIntent().observe(this, new Observer<Map<String,Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // When INTENT is absent, only the result code is set. RESULT_CODE is unboxed to
                // int, so the map must contain it.
                Intent intent = (Intent) params.get(BaseViewModel.ParameterField.INTENT);
                int code = (int) params.get(BaseViewModel.ParameterField.RESULT_CODE);
                if(intent == null) {
                    setResult(code);
                } else {
                    setResult(code, intent);
                }

            }
        });

        viewModel.getStartIntent().observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(@Nullable Intent intent) {
                if(intent == null) {
                    return;
                }
                startActivity(intent);
            }
        });


    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面并等待返回结果
     *
     * @param clz 所跳转的目的Activity类
     * @param requestCode 请求码
     */
    public  void  startActivityForResult(Class<?> clz, int requestCode)
    {
        startActivityForResult(clz,null,requestCode);
    }
    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Builds an explicit Intent for clz, and a null bundle adds no extras. Both
        // startActivity(Class) overloads end here.
        Intent intent = new Intent(BaseActivity.this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转页面并等待返回结果
     *
     * @param clz 所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     * @param requestCode 请求码
     */
    public  void  startActivityForResult(Class<?> clz,Bundle bundle, int requestCode)
    {
        // Builds the Intent the same way, but the target's result comes back to onActivityResult
        // under requestCode.
        Intent intent=new Intent(BaseActivity.this,clz);
        //判断intent参数是否为空，如果不为空，则附加参数到intent
        if(bundle!=null)
        {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent,requestCode);
    }
    /**
     * 加载动画
     */
    private LoadDialog progressDialog;
    /**
     * 显示加载进度框
     */
    public void showLoadDialog() {
        // The dialog is created once and reused. It is not cancelable, so the back key cannot
        // close it; only dismissLoadDialog, reached through the close event or onDestroy, hides
        // it.
        if (progressDialog == null) {
            progressDialog = new LoadDialog(this);
            progressDialog.setTitle(getResources().getString(R.string.loading_title));
            progressDialog.setMessage(getResources().getString(R.string.loading_msg));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * 取消加载进度框
     */
    public void dismissLoadDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 设置标题栏
     */
    public void setTitle(String title) {
        // Only a TitleBarViewModel has a title bar to update; with any other view model, this
        // method and the setRight methods do nothing.
        if (viewModel instanceof TitleBarViewModel) {
            ((TitleBarViewModel) viewModel).setTitle(title);
        }
    }

    /**
     * 设置标题栏
     */
    @Override
    public void setTitle(int title) {
        setTitle(getString(title));
    }

    protected void setRightText(int rightText) {
        setRightText(getString(rightText));
    }

    protected void setRightText(String rightText) {
        if (viewModel instanceof TitleBarViewModel) {
            ((TitleBarViewModel) viewModel).setRightText(rightText);
        }
    }

    protected void setRightIcon(int rightIcon) {
        if (viewModel instanceof TitleBarViewModel) {
            ((TitleBarViewModel) viewModel).setRightIcon(rightIcon);
        }
    }

    protected void setRightIcon(int rightIcon, int rightIcon2) {
        if (viewModel instanceof TitleBarViewModel) {
            ((TitleBarViewModel) viewModel).setRightIcon(rightIcon, rightIcon2);
        }

    }

    /**
     * 不保存Activity 状态
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not outlive the
        // Activity. The view model is then cleared and the binding unbound, each only if it
        // exists.
        dismissLoadDialog();
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onCleared();
        }
        if (dataBinding != null) {
            dataBinding.unbind();
        }
    }
}
