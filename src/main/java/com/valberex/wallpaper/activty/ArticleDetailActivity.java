/*
 * Shows one article in a web view. The article model arrives as a serializable intent extra, and
 * its page is fetched and parsed with Jsoup on a background thread. The cleaned body HTML is then
 * posted back to the UI thread for display. A loading dialog stays up from the start of the fetch
 * until the success or the failure runnable dismisses it. The banner ad request starts right after
 * the load is begun, without waiting for it.
 */
package com.valberex.wallpaper.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.ad.AdBaseActivity;
import com.valberex.wallpaper.entity.ArticleModel;
import com.valberex.wallpaper.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdBaseActivity{

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.q(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Expects an ArticleModel under the key "model". Without it, model is null and reading
        // model.url below throws.
        ArticleModel model =(ArticleModel) getIntent().getSerializableExtra("model");

        topBar.v("详情");

        loadArticle(model.url);

        showBannerAd(bannerView);
    }



    private void loadArticle(String url) {
        showLoadingDialog("加载中...");

        // The network fetch runs off the main thread, and every view update afterwards goes
        // through topBar.post so that it runs on the UI thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Element doc = Jsoup.connect(url).get();
                    // Only the single-content elements are turned into HTML. The edits below work
                    // on the whole tree, and because these Elements hold live nodes, those edits
                    // show up in the extracted HTML.
                    Elements contents = doc.getElementsByClass("single-content");

                    // Each image loses its inline style and is set to full width with automatic
                    // height, so it scales to the web view's width.
                    for (Element element: doc.getElementsByTag("img")) {
                        element.removeAttr("style");
                        element.attr("width", "100%").attr("height", "auto");
                    }

                    // Links keep their text but lose their targets, so tapping inside the article
                    // does not navigate away.
                    for (Element a: doc.getElementsByTag("a")) {
                        a.removeAttr("href");
                    }

                    // Every reply-read element is removed from the tree before the HTML is taken,
                    // so that block is not shown.
                    Elements elements = doc.getElementsByClass("reply-read");
                    if (elements != null) {
                        elements.remove();
                    }
                    String html = contents.html();

                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // With a null base URL, relative image or link paths in the fragment
                            // have no site to resolve against.
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

                        }
                    });

                } catch (IOException e) {
                    // Only IOException is handled. This path dismisses the dialog and passes the
                    // top bar and a retry message to showTipDelayed.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            showTipDelayed(topBar, "加载失败，请重试！");

                        }
                    });

                }
            }
        }.start();
    }
}
