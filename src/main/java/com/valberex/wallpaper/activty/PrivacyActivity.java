/*
 * Shows one of three HTML pages bundled in the app's assets in a WebView, chosen by the int "type"
 * extra that startPrivacyPage puts into the intent. Once each page finishes loading, it runs two
 * JavaScript calls that pass the company name and the app name to the page functions setCompany
 * and textModify.
 */
package com.valberex.wallpaper.activty;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valberex.wallpaper.R;
import com.valberex.wallpaper.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * The caller picks the page: 0 loads privacy_policy.html, 2 loads vip.html, and any other
     * value, such as 1, loads user_agreement.html.
     */
    public static void startPrivacyPage(Context context, int type){
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, which shows the privacy policy page.
        int type = getIntent().getIntExtra("type",0);
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run
        // page functions.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load. Both names come from string resources and are placed
                // inside single quotes in the script; the callbacks ignore the returned values.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {

                    @Override
                    public void onReceiveValue(String value) {

                    }
                });

                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });

        if(type == 0){
            topBar.v("隐私政策");
            webView.loadUrl("file:///android_asset/privacy_policy.html");
        }else if(type == 2){
            topBar.v("购买须知");
            webView.loadUrl("file:///android_asset/vip.html");
        }else{
            topBar.v("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        }

        // Clicks on the view returned for the back icon finish the activity.
        topBar.q(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
    }
}
