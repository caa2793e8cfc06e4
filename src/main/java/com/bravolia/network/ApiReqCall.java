/*
 * Sends HTTP requests through a Retrofit-created ApiInterface and hands the decoded results to an
 * ApiCallback. Each of three request kinds (a JSON-body POST, a form POST and a GET) has a public
 * entry that first settles the target type. That type is either a list element class given by the
 * caller or the class read from the callback's generic argument. A private method then subscribes
 * on the IO scheduler and observes on the Android main thread. Each response passes through
 * handleResponse, then Gson, then callback.onSuccess. An ApiException leads to onError and a login
 * check, and any other error leads to onFailure with a mapped message. upLoad follows the same
 * path for a multipart file.
 */
package com.bravolia.network;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravolia.MyApplication;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.network.api.ApiCode;
import com.bravolia.network.api.ApiException;
import com.bravolia.network.api.ApiHandler;
import com.bravolia.network.api.ApiInterface;
import com.bravolia.network.api.ApiObserver;
import com.bravolia.network.api.ApiRetrofit;
import com.bravolia.network.api.ParameterizedTypeImpl;
import com.bravolia.util.LogUtil;
import com.bravolia.util.LoginHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Relies on ApiHandler for getActualTypeArgument, obj2String, handleResponse and handleException.
 * It holds no fields, so each call builds its own ApiInterface and subscription.
 */
public class ApiReqCall extends ApiHandler {

    /**
     * 请求方式为post raw网络请求(返回非List数据)
     *
     * @param url
     * @param params
     * @param callback
     */
    public <T> void reqPost(String url, Map<String, Object> params, ApiCallback<?> callback) {
        // Passes a null element class so the result type is taken from the callback's generic
        // argument.
        this.reqPost(url, params, null, callback);
    }

    /**
     * 请求方式为post raw网络请求(返回List数据)
     *
     * @param url
     * @param params
     * @param responseGeneric
     * @param callback
     */
    public <T> void reqPost(String url, Map<String, Object> params, Class<T> responseGeneric, ApiCallback<?> callback) {
        // Only one of responseClass and responseGeneric ends up non-null. Example: reqPost(url,
        // params, Foo.class, cb) leaves responseClass null and delivers a List of Foo.
        // reqPost(url, params, cb) instead delivers an object of the class getActualTypeArgument
        // returns for cb's class.
        Class responseClass = null;
        try {
            if (responseGeneric == null) {
                // callback.getClass() is called here before any null check, so this path needs a
                // non-null callback. A null result becomes ApiCode.E7001 and is reported through
                // onFailure instead of being thrown.
                responseClass = getActualTypeArgument(callback.getClass());
                if (responseClass == null) {
                    throw new ApiException(ApiCode.E7001);
                }
            }
            //发请求
            requestPost(url, params, responseClass, responseGeneric, callback);
        } catch (ApiException e) {
            // Only ApiException is caught here. The request has not been subscribed at this point,
            // so onFailure is the only callback the caller receives.
            if (callback != null) {
                callback.onFailure(handleException(e).getMessage());
            }
        }
    }

    private <T> void requestPost(String url, Map<String, Object> params, Class<T> responseClass, Class<T> responseGeneric, ApiCallback<?> callback) throws ApiException {
        // A new ApiInterface proxy is created on every call from the Retrofit returned by
        // ApiRetrofit.INSTANCE.getInstance().
        ApiInterface apiInterface = ApiRetrofit.INSTANCE.getInstance().create(ApiInterface.class);
        // The whole params map is serialized into one JSON string and sent as the raw request body
        // with a UTF-8 JSON media type.
        String json = obj2String(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        apiInterface.reqPost(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            // handleResponse turns the raw body into a ResponseMol or throws
                            // ApiException, which the first catch below routes to onError.
                            ResponseMol mol = handleResponse(value);
                            if (callback != null) {
                                String data = mol.getData();
                                Object t = data;
                                // In list mode, data is parsed as a List of responseGeneric using
                                // the parameterized type built by ParameterizedTypeImpl. It
                                // returns early so the single-object branch is skipped.
                                if (responseGeneric != null) {
                                    List<T> objectList = new Gson().fromJson(data, new ParameterizedTypeImpl(responseGeneric));
                                    callback.onSuccess(objectList);
                                    return;
                                }
                                // A String target gets data unchanged. Any other class is parsed
                                // with Gson, except that empty or null data is delivered as the
                                // empty string instead of being parsed.
                                if (responseClass != String.class) {
                                    t = TextUtils.isEmpty(data) ? "" : new Gson().fromJson(data, responseClass);
                                }
                                callback.onSuccess(t);
                            }
                        } catch (ApiException e) {
                            if (callback != null) {
                                callback.onError(e.getCode(), e.getMessage());
                            }
                            // Runs whether or not a callback exists, so a 4003 code still triggers
                            // the login broadcast.
                            loginError(e.getCode());
                        } catch (Throwable e) {
                            ApiCode code = handleException(e);
                            if (callback != null) {
                                callback.onFailure(code.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Transport errors are logged even when there is no callback. Otherwise
                        // the Throwable is mapped to an ApiCode and only its message is passed on.
                        LogUtil.e(e.toString());
                        if (callback != null) {
                            ApiCode apiCode = handleException(e);
                            callback.onFailure(apiCode.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The ApiObserver's own onSubscribe runs first. The Disposable is then
                        // handed to the callback so the caller can dispose of the request.
                        super.onSubscribe(d);
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }
                });
    }

    /**
     * 请求方式为post表单网络请求(返回非List数据)
     *
     * @param url
     * @param params
     * @param callback
     */
    public <T> void reqPostForm(String url, Map<String, Object> params, ApiCallback<?> callback) {
        // A null element class makes the result type come from the callback's generic argument, as
        // in the short form of reqPost.
        this.reqPostForm(url, params, null, callback);
    }

    /**
     * 请求方式为post表单网络请求(返回List数据)
     *
     * @param url
     * @param params
     * @param responseGeneric
     * @param callback
     */
    public <T> void reqPostForm(String url, Map<String, Object> params, Class<T> responseGeneric, ApiCallback<?> callback) {
        // Uses the same type resolution as reqPost. The five-argument private reqPostForm it calls
        // is a separate overload chosen by argument count, not a recursive call.
        Class responseClass = null;
        try {
            if (responseGeneric == null) {
                responseClass = getActualTypeArgument(callback.getClass());
                if (responseClass == null) {
                    throw new ApiException(ApiCode.E7001);
                }
            }
            //发请求
            reqPostForm(url, params, responseClass, responseGeneric, callback);
        } catch (ApiException e) {
            if (callback != null) {
                callback.onFailure(handleException(e).getMessage());
            }
        }
    }

    private <T> void reqPostForm(String url, Map<String, Object> params, Class<T> responseClass, Class<T> responseGeneric, ApiCallback<?> callback) throws ApiException {
        // Unlike requestPost, this does not convert params to JSON. The map goes straight to
        // ApiInterface.reqPostForm, which decides how it is encoded.
        ApiRetrofit.INSTANCE.getInstance().create(ApiInterface.class).reqPostForm(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            // Response handling matches requestPost: list mode first, then the
                            // String pass-through, Gson parsing, or the empty string for empty
                            // data.
                            ResponseMol mol = handleResponse(value);
                            if (callback != null) {
                                String data = mol.getData();
                                Object t = data;
                                if (responseGeneric != null) {
                                    List<T> objectList = new Gson().fromJson(data, new ParameterizedTypeImpl(responseGeneric));
                                    callback.onSuccess(objectList);
                                    return;
                                }
                                if (responseClass != String.class) {
                                    t = TextUtils.isEmpty(data) ? "" : new Gson().fromJson(data, responseClass);
                                }
                                callback.onSuccess(t);
                            }
                        } catch (ApiException e) {
                            if (callback != null) {
                                callback.onError(e.getCode(), e.getMessage());
                            }
                            // Runs after onError, so the callback sees the error before any login
                            // broadcast is sent.
                            loginError(e.getCode());
                        } catch (Throwable e) {
                            ApiCode code = handleException(e);
                            if (callback != null) {
                                callback.onFailure(code.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        LogUtil.e(e.toString());
                        if (callback != null) {
                            ApiCode apiCode = handleException(e);
                            callback.onFailure(apiCode.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }
                });
    }

    /**
     * 请求方式为get网络请求(返回非List数据)
     *
     * @param url
     * @param params
     * @param callback
     */
    public <T> void reqGet(String url, Map<String, Object> params, ApiCallback<?> callback) {
        // A null element class selects the single-object path, with the type taken from the
        // callback.
        this.reqGet(url, params, null, callback);
    }

    /**
     * 请求方式为get网络请求(返回List数据)
     *
     * @param url
     * @param params
     * @param responseGeneric
     * @param callback
     */
    public <T> void reqGet(String url, Map<String, Object> params, Class<T> responseGeneric, ApiCallback<?> callback) {
        // Uses the same resolution and E7001 handling as reqPost, so the callback must be non-null
        // when responseGeneric is null.
        Class responseClass = null;
        try {
            if (responseGeneric == null) {
                responseClass = getActualTypeArgument(callback.getClass());
                if (responseClass == null) {
                    throw new ApiException(ApiCode.E7001);
                }
            }
            //发请求
            requestGet(url, params, responseClass, responseGeneric, callback);
        } catch (ApiException e) {
            if (callback != null) {
                callback.onFailure(handleException(e).getMessage());
            }
        }
    }

    private <T> void requestGet(String url, Map<String, Object> params, Class<T> responseClass, Class<T> responseGeneric, ApiCallback<?> callback) throws ApiException {
        // The params map is passed to ApiInterface.reqGet as it is, and no request body is built
        // here.
        ApiRetrofit.INSTANCE.getInstance().create(ApiInterface.class).reqGet(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            // Decodes the same way as the POST variants: handleResponse, then a
                            // List, a raw String, a Gson-built object, or the empty string for
                            // empty data.
                            ResponseMol mol = handleResponse(value);
                            if (callback != null) {
                                String data = mol.getData();
                                Object t = data;
                                if (responseGeneric != null) {
                                    List<T> objectList = new Gson().fromJson(data, new ParameterizedTypeImpl(responseGeneric));
                                    callback.onSuccess(objectList);
                                    return;
                                }
                                if (responseClass != String.class) {
                                    t = TextUtils.isEmpty(data) ? "" : new Gson().fromJson(data, responseClass);
                                }
                                callback.onSuccess(t);
                            }
                        } catch (ApiException e) {
                            if (callback != null) {
                                callback.onError(e.getCode(), e.getMessage());
                            }
                            // As in the POST paths, a 4003 code can send the login-error broadcast
                            // after onError has run.
                            loginError(e.getCode());
                        } catch (Throwable e) {
                            ApiCode code = handleException(e);
                            if (callback != null) {
                                callback.onFailure(code.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        LogUtil.e(e.toString());
                        if (callback != null) {
                            ApiCode apiCode = handleException(e);
                            callback.onFailure(apiCode.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }
                });
    }

    /**
     * 文件上传
     *
     * @param url
     * @param file
     * @param callback
     */
    public <T> void upLoad(String url, File file, ApiCallback<String> callback) {
        // The file is dereferenced for its name, so it must be non-null. The part is sent under
        // the form field name "file", with the file's own name as its filename.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // No type resolution is needed here because the callback is fixed to String.
        ApiRetrofit.INSTANCE.getInstance().create(ApiInterface.class).uploadFile(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        try {
                            // Instead of parsing data, this reads only the "url" value from the
                            // decoded response and passes it to onSuccess. If reading it throws,
                            // the catch blocks below report the failure.
                            ResponseMol mol = handleResponse(value);
                            if (callback != null) {
                                callback.onSuccess(mol.getString("url"));
                            }
                        } catch (ApiException e) {
                            if (callback != null) {
                                callback.onError(e.getCode(), e.getMessage());
                            }
                            loginError(e.getCode());
                        } catch (Throwable e) {
                            ApiCode code = handleException(e);
                            if (callback != null) {
                                callback.onFailure(code.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        // Upload transport errors follow the same path as the other requests: they
                        // are logged, then reported as a mapped message through onFailure.
                        LogUtil.e(e.toString());
                        if (callback != null) {
                            ApiCode apiCode = handleException(e);
                            callback.onFailure(apiCode.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Exposes the upload's Disposable so the caller can dispose of a running
                        // transfer.
                        super.onSubscribe(d);
                        if (callback != null) {
                            callback.onSubscribe(d);
                        }
                    }
                });
    }

    /**
     * Reads the login state from the application context when the error arrives, so a 4003 code
     * received while logged out sends nothing.
     */
    private void loginError(int code) {
        // a 4003 error while logged in is broadcast as a login failure
        if (4003 == code && LoginHelper.isLogin(MyApplication.getContext())) {
            Intent intent = new Intent();
            // The broadcast carries no extras, so receivers learn only that a login error
            // happened. setPackage limits delivery to that single package, and
            // FLAG_EXCLUDE_STOPPED_PACKAGES keeps it from reaching apps in the stopped state.
            intent.setAction("repair.login.error");
            intent.addFlags(Intent.FLAG_EXCLUDE_STOPPED_PACKAGES);
            intent.setPackage("com.hzsxw.shanxiu");
            MyApplication.getContext().sendBroadcast(intent);
        }
    }
}
