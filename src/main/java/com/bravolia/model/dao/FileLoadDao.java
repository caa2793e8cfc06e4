/*
 * Compresses a local file with Luban and then uploads it to the upload endpoint. loadFile checks
 * that the file exists, and luban compresses it in the background with an ignoreBy threshold of
 * 100 and a filter that leaves GIF and empty paths alone. The compress listener then hands the
 * resulting file to load, which posts it. Every outcome reaches the caller's LoadUpListener
 * together with the caller's reqCode, so one listener can tell several uploads apart.
 */
package com.bravolia.model.dao;

import android.content.Context;
import android.text.TextUtils;

import com.bravolia.MyApplication;
import com.bravolia.network.ApiReqCall;
import com.bravolia.network.api.ApiCallback;
import com.bravolia.util.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FileLoadDao {
    public void loadFile(String filePath, int reqCode, LoadUpListener listener) {
        // A null path makes the File constructor throw NullPointerException before any existence
        // check runs.
        loadFile(new File(filePath), reqCode, listener);
    }

    public void loadFile(File file, int reqCode, LoadUpListener listener) {
        // A null or missing file returns silently, so the listener gets no callback at all.
        if (file == null || !file.exists())
            return;
        luban(MyApplication.getContext(), reqCode, file, listener);
    }

    /**
     * Posts the file that Luban produced, so onSuccess reports that file rather than the caller's
     * original, and the server's string response reaches the listener as url.
     */
    private void load(File file, int reqCode, LoadUpListener listener) {
        new ApiReqCall().upLoad("/api/service/oss/upload", file, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (listener != null)
                    listener.onSuccess(file, reqCode, data);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (listener != null)
                    listener.onFailure(reqCode, msg);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(MyApplication.getContext(), msg);
                if (listener != null)
                    listener.onError(reqCode, code, msg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                if (listener != null)
                    listener.unDisposable(disposable);
            }
        });
    }

    /**
     * Public, so a caller can reach it directly and skip the null and existence checks in
     * loadFile.
     */
    public void luban(Context context, int reqCode, File file, LoadUpListener loadUpListener) {
        Luban.with(context).load(file).ignoreBy(100).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                // compress only non-empty, non-gif paths
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                load(file, reqCode, loadUpListener);
            }

            @Override
            public void onError(Throwable e) {
                if (loadUpListener != null)
                    loadUpListener.onError(reqCode, -1, "文件压缩出错");
            }
        }).launch();
    }


    public interface LoadUpListener {

        void unDisposable(Disposable disposable);

        void onError(int reqCode, int code, String error);

        void onFailure(int reqCode, String msg);

        void onSuccess(File file, int reqCode, String url);

    }
}
