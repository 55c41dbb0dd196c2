/*
 * Starts an APK download for a URL through the system DownloadManager, with the given title and
 * the Android package MIME type, then shows a short toast. The Context saved at construction
 * serves both calls.
 */
package com.jalmerio.storyh5;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

public class UpdateManager {

    private Context mContext;

    public UpdateManager(Context context) {
        mContext = context;
    }

    public void downloadApk(String title, String apkUrl, String toastStr) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        ((DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(mContext, toastStr, Toast.LENGTH_SHORT).show();
    }
}
