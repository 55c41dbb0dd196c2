/*
 * Robolectric tests that build and start AppWebActivity, then drive its web view through the
 * shadow. They cover the first page and the JavaScript bridge, title and progress forwarding, link
 * and HTTP-auth handling, APK downloads, back navigation and teardown. JUnit runs the field
 * initialisers again for each test, so each test gets a fresh activity.
 */
package com.jalmerio.storyh5;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.webkit.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppWebActivityTest {

    ActivityController<AppWebActivity> controller = Robolectric.buildActivity(AppWebActivity.class).setup();
    AppWebActivity activity = controller.get();
    ShadowWebView web = shadowOf(activity.wvWeb);

    @Test
    public void opensStoryPage() {
        assertEquals("http://m.storyapp.example/app/play.php?do=Jf&sid=2218", web.getLastLoadedUrl());
        // The activity object itself is the JavaScript interface registered under the name
        // jalmerio.
        assertSame(activity, web.getJavascriptInterface("jalmerio"));
    }

    @Test
    public void titleAndProgress() {
        web.getWebChromeClient().onReceivedTitle(activity.wvWeb, "Story");
        web.getWebChromeClient().onProgressChanged(activity.wvWeb, 40);
        assertEquals("Story", activity.getTitle());
        // A progress of 40 is not complete, so the loading view must still be visible.
        assertTrue(activity.webLoading.isShown());
    }

    @Test
    public void linkAndAuth() {
        WebViewClient client = web.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(activity.wvWeb, "http://x/b"));
        assertEquals("http://x/b", web.getLastLoadedUrl());
        client.onReceivedHttpAuthRequest(activity.wvWeb, new HttpAuthHandler(), "x", "y");
        // get(3) reads the fourth storyh5-tagged entry, so this check depends on how many lines
        // the activity logs before it.
        assertEquals("devuser HttpAuth realm isy", ShadowLog.getLogsForTag("storyh5").get(3).msg);
    }

    @Test
    public void download() {
        // An empty title must make the download be refused.
        assertFalse(activity.appCtrl_download("", "http://x/a.apk", "Wait"));
        assertTrue(activity.appCtrl_download("Story", "http://x/a.apk", "Wait"));
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager.class)).getRequestCount());
        assertEquals("Wait", ShadowToast.getTextOfLatestToast());
        activity.wvWeb.loadUrl("http://x/b");
        web.getWebChromeClient().onProgressChanged(activity.wvWeb, 9);
        // After another URL starts loading and progress is at 9, the download must be refused.
        assertFalse(activity.appCtrl_download("Story", "http://x/a.apk", "Wait"));
    }

    @Test
    public void back() {
        web.pushEntryToHistory("http://x/a");
        web.pushEntryToHistory("http://x/b");
        activity.onBackPressed();
        // With two history entries, back goes back one page and does not finish the activity.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void close() {
        controller.destroy();
        assertTrue(web.wasDestroyCalled());
    }
}
