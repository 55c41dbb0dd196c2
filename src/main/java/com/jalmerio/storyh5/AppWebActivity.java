/*
 * Shows a story web page in an X5 web view, with a progress bar while it loads and back presses
 * routed through the page history. onCreate sets the start address and calls initData. initData
 * configures the window, enables JavaScript, registers this activity as a script bridge, hooks
 * title and progress callbacks, loads the page and installs a client that keeps link navigation
 * inside the view. The url field is shared: progress callbacks overwrite it with the view's
 * current address, and the script download bridge checks that address's host before it starts a
 * download.
 */
package com.jalmerio.storyh5;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import com.jalmerio.storyh5.base.BaseActivity;
import com.jalmerio.storyh5.common.utils.LogUtils;
import com.jalmerio.storyh5.common.utils.StrUtil;
import com.jalmerio.storyh5.view.x5.X5WebView;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

/**
 * 内嵌网页页面
 */

public class AppWebActivity extends BaseActivity {

    X5WebView wvWeb;
    ProgressBar webLoading;


    /**
     * Starts empty and is set in onCreate, then replaced on each progress callback by the page
     * address; appCtrl_download reads it for its host check.
     */
    public String url = "";
    public boolean needBack = true;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_web_activity);

        hideCustomerTitBar();
        setTitle("示例故事移动页");

        // The views must be found after setContentView and before initData, which uses both.
        wvWeb = findViewById(R.id.wvWeb);
        webLoading = findViewById(R.id.webLoading);
        url = "http://m.storyapp.example/app/play.php?do=Jf&sid=2218";
        this.initData();

    }

    public void initData() {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Falls back to the site's root page when no start address is set.
        if (StrUtil.null2Str(url).equals("")) {
            url = "http://m.storyapp.example";
        }

        wvWeb.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name in
        // SHARE_JS_INTERFACE, so pages can call appCtrl_download.
        wvWeb.addJavascriptInterface(this, SHARE_JS_INTERFACE);

        wvWeb.setMyListener(new X5WebView.MyListener() {

            @Override
            public void onRequest(String str) {

            }

            @Override
            public void onReceverTitle(String title) {
                setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // Keeps url at the page now loading, so a redirect or a followed link changes the
                // host that appCtrl_download checks.
                url = webView.getUrl();
                webLoading.setMax(100);
                // For example, progress 40 shows the bar at 40 of 100, while 100 hides it until
                // the next load shows it again.
                if (newProgress < 100) {
                    //显示进度条
                    if (webLoading.getVisibility() == View.GONE) {
                        webLoading.setVisibility(View.VISIBLE);
                    }
                    // 更新进度
                    webLoading.setProgress(newProgress);
                } else {
                    //加载完毕进度条消失
                    webLoading.setProgress(100);
                    webLoading.setVisibility(View.GONE);
                }
            }
        });

        if ((StrUtil.null2Str(url).length() > 0) && url.toLowerCase().startsWith("http://") ||
                (url.toLowerCase().startsWith("https://"))) {
            wvWeb.loadUrl(url);
        }

        wvWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("webapp shouldOverrideUrlLoading = " + url);
                // Loads each clicked link in this same view, and returning true stops the system
                // from handling the link itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView webview,
                                                  HttpAuthHandler handler, String host, String realm) {
                LogUtils.i("devuser useHttpAuthUsernamePassword is" + handler.useHttpAuthUsernamePassword());
                LogUtils.i("devuser HttpAuth host is" + host);
                LogUtils.i("devuser HttpAuth realm is" + realm);
            }

            @Override
            public void onDetectedBlankScreen(String s, int i) {
                super.onDetectedBlankScreen(s, i);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
                return super.shouldInterceptRequest(webView, url);
            }
        });

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the superclass teardown to release its resources.
        wvWeb.destroy();
        System.gc();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the page history first, and only when there is no history
        // left does the activity handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvWeb.canGoBack()) {
            wvWeb.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

        if (wvWeb.canGoBack()) {
            wvWeb.goBack();

        } else {
            super.onBackPressed();
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
    }






    public static final String SHARE_JS_INTERFACE = "jalmerio";
    /**
     * Starts an APK download only when a title is given and the current page's host is
     * m.storyapp.example, and returns false otherwise. For example, a call from a page on another
     * host returns false and downloads nothing.
     */
    @JavascriptInterface
    public boolean appCtrl_download(String title, String apkUrl, String toastStr) {
        LogUtils.i("appWeb JalmerioAppShare");
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(this.url)
                && "m.storyapp.example".equals(Uri.parse(this.url).getHost())) {
            MobclickAgent.onEvent(this, "More_Btn_Click");
            new UpdateManager(this).downloadApk(title,apkUrl,toastStr);
            return true;
        }

        return false;
    }



}
