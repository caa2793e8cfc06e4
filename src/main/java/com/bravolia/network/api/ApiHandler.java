package com.bravolia.network.api;

import com.bravolia.network.ResponseMol;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * Shared request plumbing: reply envelope parsing, error mapping and JSON encoding.
 */
public class ApiHandler {

    /** The reply code that means success. */
    public static final int SUCCESS = 200;

    /**
     * The first type argument of c's generic superclass, as for an anonymous
     * {@code new ApiCallback<X>(){}}; null when there is none.
     */
    public Class getActualTypeArgument(Class<?> c) {
        Type type = c.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        return arg instanceof Class ? (Class) arg : null;
    }

    /**
     * Maps a failure to the code and user message to report.
     */
    public ApiCode handleException(Throwable e) {
        if (e instanceof ApiException) {
            return ApiCode.of(((ApiException) e).getCode());
        }
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return ApiCode.E1001;
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return ApiCode.E1002;
        }
        if (e instanceof HttpException) {
            return ApiCode.E1003;
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return ApiCode.E1004;
        }
        return ApiCode.E1000;
    }

    /**
     * Parses the envelope {"code":..,"msg":..,"data":..}.
     *
     * @throws ApiException with the reply's code and msg when the code is not SUCCESS
     */
    public ResponseMol handleResponse(String body) throws ApiException {
        JsonObject root = new JsonParser().parse(body).getAsJsonObject();
        int code = root.has("code") ? root.get("code").getAsInt() : ApiCode.E1004.getCode();
        if (code != SUCCESS) {
            String msg = root.has("msg") && !root.get("msg").isJsonNull() ? root.get("msg").getAsString() : "";
            throw new ApiException(code, msg);
        }
        return new ResponseMol(root);
    }

    public String obj2String(Object o) {
        return new Gson().toJson(o);
    }
}
