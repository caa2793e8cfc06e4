/*
 * Turns navigation, loading and refresh requests into LiveData events for the view layer to
 * observe, and tracks Rx subscriptions. Methods such as startActivity, setResult, finish and
 * showLoadDialog only set or post a value, and the observer carries out the action. Navigation
 * details travel as a map keyed by ParameterField names. Disposables passed to addSubscribe are
 * grouped and cleared in onCleared when the view model is discarded.
 */
package com.bravolia.base;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends ViewModel {

    /**
     * Several of these events are fired with a null value, so observers must react to the
     * notification itself rather than read what it carries.
     */
    private MutableLiveData<String> showLiveData = new MutableLiveData<>();
    private MutableLiveData closeLiveData = new MutableLiveData();

    private MutableLiveData<Map<String, Object>> startActivityEvent = new MutableLiveData<>();

    private MutableLiveData<Void> finishEvent = new MutableLiveData<>();

    private MutableLiveData<Void> loadCloseLayoutEvent = new MutableLiveData<>();

    private MutableLiveData<Void> freshCloseLayoutEvent = new MutableLiveData<>();

    private MutableLiveData<Void> freshLoadEvent = new MutableLiveData<>();

    private MutableLiveData<Map<String, Object>> resultIntent = new MutableLiveData<>();

    private MutableLiveData<Intent> startIntent = new MutableLiveData<>();

    /**
     * These fields stay null until their setters run, and getString needs setContext to have been
     * called first.
     */
    protected Context context;

    protected Activity activity;

    protected Intent intent;

    private CompositeDisposable mCompositeDisposable;

    public MutableLiveData<String> getShowLiveData() {
        return showLiveData;
    }

    public MutableLiveData getCloseLiveData() {
        return closeLiveData;
    }

    public MutableLiveData<Map<String, Object>> getStartActivityEvent() {
        return startActivityEvent;
    }

    public MutableLiveData<Void> getFinishEvent() {
        return finishEvent;
    }

    public MutableLiveData<Void> getLoadCloseLayoutEvent() {
        return loadCloseLayoutEvent;
    }

    public MutableLiveData<Void> getFreshCloseEvent() {
        return freshCloseLayoutEvent;
    }

    public void finish() {
        getFinishEvent().setValue(null);
    }

    public void showLoadDialog() {
        getShowLiveData().setValue(null);
    }
    //关闭dialog
    public void dismissLoadDialog(){
        getCloseLiveData().setValue(null);
    }

    public MutableLiveData<Map<String, Object>> getResultIntent() {
        return resultIntent;
    }

    public MutableLiveData<Void> getFreshLoadEvent() {
        return freshLoadEvent;
    }

    /**
     * Replacing the LiveData instance means observers already attached to the old instance get no
     * further events.
     */
    public void setFreshLoadEvent(MutableLiveData<Void> freshLoadEvent) {
        this.freshLoadEvent = freshLoadEvent;
    }

    public MutableLiveData<Intent> getStartIntent() {
        return startIntent;
    }

    public void setStartIntent(MutableLiveData<Intent> startIntent) {
        this.startIntent = startIntent;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void freshFinish() {
        freshCloseLayoutEvent.setValue(null);
    }

    public void loadFinish() {
        loadCloseLayoutEvent.setValue(null);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getString(@StringRes int strId) {
        return context.getString(strId);
    }
    /**
     * The composite is created on first use, so a view model that never subscribes never allocates
     * one.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // A null class returns early, so no navigation event fires.
        if (clz == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.BUNDLE, bundle);
        // postValue works from any thread but delivers later on the main thread; if two maps are
        // posted before delivery, only the second is seen.
        getStartActivityEvent().postValue(map);
    }

    /**
     * 带result跳转页面
     *
     * @param clz 所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     * @param requestCode 请求标志
     */
    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        if (clz == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.CLASS, clz);
        map.put(ParameterField.BUNDLE, bundle);
        // CODE is the only key that sets this map apart from a plain startActivity map, for
        // example {CLASS, BUNDLE, CODE=5}, so its presence marks a request that expects a result.
        map.put(ParameterField.CODE, requestCode);
        getStartActivityEvent().postValue(map);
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
     * 通过Intent跳转页面
     *
     * @param intent 跳转所用的Intent
     */
    public void startActivity(Intent intent) {
        // Unlike the class-based overloads, this uses setValue on its own LiveData, so it must be
        // called on the main thread.
        getStartIntent().setValue(intent);
    }

    /**
     * 设置回传值
     *
     * @param resultCode 回传标值
     */
    public void setResult(int resultCode) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.RESULT_CODE, resultCode);
        // Only RESULT_CODE is put here; the two-argument overload also adds the INTENT key.
        getResultIntent().setValue(map);
    }

    /**
     * 设置回传值
     *
     * @param resultCode 回传标值
     * @param data 回传数据
     */
    public void setResult(int resultCode, Intent data) {
        Map<String, Object> map = new HashMap<>();
        map.put(ParameterField.RESULT_CODE, resultCode);
        map.put(ParameterField.INTENT, data);
        getResultIntent().setValue(map);
    }

    /**
     * 带result跳转页面
     *
     * @param clz 所跳转的目的Activity类
     * @param requestCode 请求标志
     */
    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    /**
     * These are the key names shared by the maps placed in startActivityEvent and resultIntent.
     */
    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String CODE = "CODE";
        public static String BUNDLE = "BUNDLE";
        public static String RESULT_CODE = "RESULT_CODE";
        public static String INTENT = "INTENT";
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription, and setting the field to null makes a later
            // addSubscribe start a fresh composite.
            mCompositeDisposable.clear();
        }
        mCompositeDisposable = null;
    }
}
