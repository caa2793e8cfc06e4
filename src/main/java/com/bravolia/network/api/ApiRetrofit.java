package com.bravolia.network.api;

import android.text.TextUtils;

import com.bravolia.BuildConfig;
import com.bravolia.MyApplication;
import com.bravolia.common.Constant;
import com.bravolia.common.MyPreference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit instance, built on first use against BuildConfig.BASE_URL unless the system
 * property repair.baseUrl names another server (such as the local backend replacement). It is
 * built again if that property changes.
 */
public enum ApiRetrofit {
    INSTANCE;

    private Retrofit retrofit;
    private String baseUrl;

    public synchronized Retrofit getInstance() {
        String url = System.getProperty("repair.baseUrl", BuildConfig.BASE_URL);
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // The stored login token goes with every request.
                        Request.Builder request = chain.request().newBuilder();
                        String token = MyPreference.getInstance().getToken(MyApplication.getContext());
                        if (!TextUtils.isEmpty(token)) {
                            request.header(Constant.TOKEN, token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
