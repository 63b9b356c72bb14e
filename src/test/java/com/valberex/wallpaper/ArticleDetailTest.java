/*
 * Opens ArticleDetailActivity on an ArticleModel whose URL points at a local server, and checks
 * what reaches the ProgressWebView through loadDataWithBaseURL. The served page has a nav block
 * and a single-content block. The content block holds a paragraph, a styled image, a link and a
 * reply-read block. Only the content block may survive, with styles and hrefs removed and both the
 * reply-read and nav text gone.
 */
package com.valberex.wallpaper;

import static com.valberex.wallpaper.TestSupport.runUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.valberex.wallpaper.activty.ArticleDetailActivity;
import com.valberex.wallpaper.entity.ArticleModel;
import com.valberex.wallpaper.view.ProgressWebView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** An article fetched, stripped and shown; a failed fetch shows a tip. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {

    @Test
    public void showsTheArticleContentStripped() throws Exception {
        // try-with-resources shuts the server down even when an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<html><body><div class=\"nav\">菜单</div>"
                    + "<div class=\"single-content\"><p>正文</p><img src=\"http://127.0.0.1/a.png\" style=\"width:9px\">"
                    + "<a href=\"http://127.0.0.1/b\">链接</a><div class=\"reply-read\">回复可见</div></div></body></html>"));
            ProgressWebView web = open(server.url("/post/1").toString()).findViewById(R.id.webView);
            runUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
            ShadowWebView.LoadDataWithBaseURL shown = shadowOf(web).getLastLoadDataWithBaseURL();
            assertTrue(shown.data.contains("<p>正文</p>"));
            // The image's inline style must be replaced by the width="100%" height="auto" pair,
            // and no style= attribute may remain.
            assertTrue(shown.data.contains("width=\"100%\" height=\"auto\""));
            assertFalse(shown.data.contains("style=") || shown.data.contains("href") || shown.data.contains("回复可见")
                    || shown.data.contains("菜单"));
        }
    }

    @Test
    public void failedFetchShowsATip() {
        // Port 1 on localhost is expected to refuse the connection, so the fetch fails and the
        // 加载失败，请重试！ tip must appear.
        open("http://127.0.0.1:1/post/1");
        runUntil(() -> {
            Dialog tip = ShadowDialog.getLatestDialog();
            return tip != null && tip.isShowing()
                    && TestSupport.findText(tip.getWindow().getDecorView(), "加载失败，请重试！") != null;
        });
    }

    private static ArticleDetailActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("model", new ArticleModel("标题", "", url));
        return Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
    }
}
