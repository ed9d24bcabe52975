// Stand-in for Qiniu's UploadManager (served by the registry, but it uploads only to Qiniu's own
// hosts, which cannot be had): it posts the file as multipart (token, key, file) with OkHttp to the
// app's own upload endpoint, BuildConfig.BASE_URL + "UpLoadFile", and reports the key from the
// server's JSON answer ({"key": "..."}) to the completion handler on the main Looper.
package com.qiniu.android.storage;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mirenex.rockfitness.BuildConfig;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The options argument is never read here, whereas Qiniu's UploadManager takes its progress
     * handler, cancellation signal and extra parameters from it; the whole file is also read into
     * memory and sent in one request, with no resumable or chunked upload.
     */
    public void put(Uri uri, ContentResolver resolver, String key, String token,
                    UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            String reqId = UUID.randomUUID().toString();
            ResponseInfo info;
            JSONObject json = null;
            String answeredKey = key;
            try {
                byte[] bytes;
                try (InputStream in = resolver.openInputStream(uri)) {
                    if (in == null) {
                        throw new IOException("cannot open " + uri);
                    }
                    bytes = in.readAllBytes();
                }
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("token", token == null ? "" : token)
                        .addFormDataPart("key", key == null ? "" : key)
                        .addFormDataPart("file", key == null ? "file" : key,
                                RequestBody.create(bytes, MediaType.parse("application/octet-stream")))
                        .build();
                Request request = new Request.Builder().url(BuildConfig.BASE_URL + "UpLoadFile").post(body).build();
                try (Response response = client.newCall(request).execute()) {
                    String text = response.body() == null ? "" : response.body().string();
                    String header = response.header("X-Reqid");
                    if (header != null) {
                        reqId = header;
                    }
                    if (response.isSuccessful()) {
                        json = new JSONObject(text);
                        answeredKey = json.optString("key", key);
                        info = new ResponseInfo(response.code(), reqId, null);
                    } else {
                        info = new ResponseInfo(response.code(), reqId, text);
                    }
                }
            } catch (Exception e) {
                info = new ResponseInfo(-1, reqId, String.valueOf(e.getMessage()));
            }
            ResponseInfo result = info;
            JSONObject answer = json;
            String resultKey = answeredKey;
            main.post(() -> handler.complete(resultKey, result, answer));
        }, "upload-" + key).start();
    }
}
