/*
 * Web view on the X5 SDK type that sends page titles and load progress to one listener. Each
 * setMyListener call installs a new chrome client, which replaces any earlier one. That client
 * forwards both callbacks to the listener. This class never calls onRequest.
 */
package com.jalmerio.storyh5.view.x5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyListener(MyListener listener) {
        setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceverTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(view, newProgress);
            }
        });
    }

    public interface MyListener {
        void onRequest(String str);

        void onReceverTitle(String title);

        void onProgressChanged(WebView webView, int newProgress);
    }
}
