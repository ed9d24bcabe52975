// Stand-in for Qiniu's ResponseInfo, the outcome of one upload (see UploadManager).
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String reqId;
    public final String error;

    public ResponseInfo(int statusCode, String reqId, String error) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo:status:" + statusCode + ", reqId:" + reqId + ", error:" + error + "}";
    }
}
