/*
 * Fragment counterpart of BaseActivity: onCreateView inflates the layout's binding.
 * onActivityCreated hands the view model the application, the host Activity and its Intent, binds
 * it, attaches the LiveData observers and then calls createInit. The observers show or hide one
 * loading dialog, finish the host Activity and start screens, always without a request code and
 * with no result event observed. initData runs when a hidden fragment is shown again, title-bar
 * setters forward to a TitleBarViewModel, and permission results go through EasyPermissions to two
 * empty callbacks that subclasses can override.
 */
package com.bravolia.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.R;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基础Fragment
 * 初始化动作放在onActivityCreated中，重新显示时调用initData
 *
 * @param <V> 布局对应的 DataBinding 类型
 * @param <VM> ViewModel 类型
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements EasyPermissions.PermissionCallbacks {

    protected V dataBinding;
    protected VM viewModel;

    private boolean visibleFlag;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment machinery adds the
        // returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here so that any later onHiddenChanged(false) triggers initData.
        visibleFlag = true;
        viewModel = getViewModel();
        if(viewModel != null) {
            viewModel.setContext(getActivity().getApplication());
            viewModel.setActivity(this.getActivity());
            viewModel.setIntent(getActivity().getIntent());
        }
        dataBinding.setVariable(getViewModelId(), viewModel);
        // getViewModel must not return null here, because registerLiveData calls its getters
        // without a check.
        registerLiveData();
        // Unlike BaseActivity, the observers are attached before createInit runs.
        createInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fires on FragmentTransaction show and hide, not on first creation, so initData covers
        // only re-showing; the first load belongs in createInit.
        if(!hidden && visibleFlag) {
            initData();
        }
        visibleFlag = true;
    }

    /**
     * 启动所有监听
     */
    private void registerLiveData() {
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
                // Finishes the whole host Activity, not just this fragment.
                getActivity().finish();
            }
        });

        //跳入新界面
        viewModel.getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Any CODE entry is ignored here, so an event that asks for a result still starts
                // a plain startActivity when the screen is a fragment.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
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
     * 跳转界面的工具类
     * @param clz 所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Builds an explicit Intent from the host Activity, and a null bundle adds no extras.
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * 跳转界面的工具类
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }


    /**
     * 实例化对应的ViewModel
     */
    public abstract VM getViewModel();


    /**
     * 得到 ViewModel 在布局文件中注册的变量id
     */
    public abstract int getViewModelId();


    /**
     * 返回xml 布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化相关
     */
    public abstract void createInit();

    /**
     * 重新显示时刷新数据
     */
    public abstract void initData();

    public void setTitle(String title) {
        // Does nothing unless the view model is a TitleBarViewModel; the int overloads resolve a
        // string resource and reuse these methods.
        if (viewModel instanceof TitleBarViewModel) {
            ((TitleBarViewModel) viewModel).setTitle(title);
        }
    }

    /**
     * 设置标题栏
     */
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets a new view model, so this one's requests are disposed here.
        if(viewModel != null) {
            viewModel.onCleared();
        }
        // Unbinding drops the binding's hold on the destroyed views; dataBinding is reassigned in
        // the next onCreateView.
        if(dataBinding != null) {
            dataBinding.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The dialog was built with the host Activity as its context, so it is dismissed when the
        // fragment detaches from that Activity.
        dismissLoadDialog();
    }

    /**
     * 加载动画
     */
    private ProgressDialog progressDialog;
    /**
     * 显示加载进度框
     */
    public void showLoadDialog() {
        // The same lazy, non-cancelable dialog as in BaseActivity, but a plain ProgressDialog, and
        // it is shown only when not already showing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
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


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passing this lets EasyPermissions call onPermissionsGranted or onPermissionsDenied for
        // the request.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty by default; subclasses override it to react to granted permissions.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
