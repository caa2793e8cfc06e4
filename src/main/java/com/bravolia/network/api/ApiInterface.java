/*
 * Declares four Retrofit endpoints, each taking its target through @Url and returning the reply
 * body unparsed as an Observable<String>. They differ only in how the request is encoded.
 */
package com.bravolia.network.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Generic requests; every reply body is returned as a String.
 */
public interface ApiInterface {

    @POST
    Observable<String> reqPost(@Url String url, @Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<String> reqPostForm(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Map entries become query parameters in their string form, and Retrofit rejects a null key or
     * value.
     */
    @GET
    Observable<String> reqGet(@Url String url, @QueryMap Map<String, Object> params);

    @Multipart
    @POST
    Observable<String> uploadFile(@Url String url, @Part MultipartBody.Part file);
}
