// Stand-in for Qiniu's per-upload options (see UploadManager); the app passes none.
package com.qiniu.android.storage;

public class UploadOptions {
}
