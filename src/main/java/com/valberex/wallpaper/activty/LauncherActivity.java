/*
 * Runs the launch splash flow. initViews sends one of two config requests to
 * ApiConfig.queryConfigByKey, and the response handler writes the ad switch, vacation and the two
 * ad intervals into static AdConfig fields. startSplashDelayed then waits 1000 ms before calling
 * initAdSdkAndSplash, which either opens MainActivity straight away or initializes analytics and
 * the ad SDK and loads a splash ad into mSplashContainer. The splash listeners call jumpToMain on
 * error, timeout, skip or time-over, and jumpToMain starts MainActivity and finishes this
 * activity. Failed requests retry through the shared retryCount, then the flow moves on with
 * whatever AdConfig already holds.
 */
package com.valberex.wallpaper.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valberex.wallpaper.MainActivity;
import com.valberex.wallpaper.R;
import com.valberex.wallpaper.ad.AdConfig;
import com.valberex.wallpaper.ad.AdSdkManager;
import com.valberex.wallpaper.ad.AdSizeUtil;
import com.valberex.wallpaper.base.BaseActivity;
import com.valberex.wallpaper.entity.AdConfigModel;
import com.valberex.wallpaper.entity.ApiConfig;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.uc.crashsdk.export.CrashApi;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import m.f.i.p;

/**
 * 开屏广告
 */
public class LauncherActivity extends BaseActivity  {

    /**
     * Holds the splash ad view. LauncherActivity_ViewBinding binds it, and onSplashAdLoad and
     * onDestroy null-check it before use.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * Replaced on each loadSplashAd call with a loader from AdSdkManager.
     */
    private TTAdNative adNative;

    /**
     * Counts config attempts for whichever request method initViews chose. It starts at 1, and
     * each failure at 1 or 2 adds one and retries: 1→2, then 2→3, then 3 > 2 moves on. That makes
     * three requests in total before startSplashDelayed runs anyway.
     */
    private int retryCount = 1;

    /**
     * The flow's exits end here. finish() is overridden below to drop the transition animation, so
     * MainActivity replaces this screen without one.
     */
    private void jumpToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Queries config with AdConfig.getConfigKey() and derives all ad settings from the response.
     * initViews calls it only when that key is not "1" and a splash code id is set.
     */
    private void requestAdConfig() {
        p request = p.n(ApiConfig.queryConfigByKey);
        request.d("key", AdConfig.getConfigKey());

        ((f_2) request.b(AdConfigModel.class).g(h_2.c(this)))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void d(AdConfigModel adConfigModel) {
                        // The channel string resource picks which config entry applies; for
                        // example, channel "vivo" reads config.get("vivo").
                        String channel = LauncherActivity.this.getString(R.string.channel);
                        // A non-success code skips all interval logic. It only sets adDisabled
                        // from getCloseAd() == 1 and leaves vacation and the intervals as they
                        // were.
                        if(adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String,String> config =  adConfigModel.getObj();
                            if(config != null){
                                String status = config.get("status");
                                // Status "0" together with a channel entry equal to "1.1"
                                // (case-insensitive) turns ads off whatever getCloseAd() returns.
                                if("0".equals(status) && "1.1".equalsIgnoreCase(config.get(channel))){
                                    AdConfig.adDisabled = true;
                                }else{
                                    // The ternary binds after ||. If getCloseAd() is -1, or the
                                    // channel is neither "huawei" nor "vivo", the channel entry
                                    // equal to "1.1" decides; otherwise getCloseAd() == 1 decides.
                                    // For example, channel "vivo" with getCloseAd() 0 gives false,
                                    // whatever the vivo entry holds.
                                    AdConfig.adDisabled = adConfigModel.getCloseAd() == -1 || !("huawei".equals(channel) || "vivo".equals(channel)) ? "1.1".equalsIgnoreCase(config.get(channel)) : adConfigModel.getCloseAd() == 1;
                                }
                                AdConfig.vacation = adConfigModel.getVacation();
                                // Status "0" forces vacation 0 and intervals 10 and 8. Otherwise
                                // vacation picks the pair, and a vacation outside 0–2 leaves both
                                // intervals at their earlier values.
                                if("0".equals(status)){
                                    AdConfig.vacation = 0;
                                    AdConfig.primaryAdInterval = 10;
                                    AdConfig.secondaryAdInterval = 8;
                                }else{
                                    switch (AdConfig.vacation) {
                                        case 0:
                                            AdConfig.primaryAdInterval = 10;
                                            AdConfig.secondaryAdInterval = 8;
                                            break;
                                        case 1:
                                            AdConfig.primaryAdInterval = 3;
                                            AdConfig.secondaryAdInterval = 3;
                                            break;
                                        case 2:
                                            AdConfig.primaryAdInterval = 1;
                                            AdConfig.secondaryAdInterval = 1;
                                            break;
                                    }
                                }
                                // The "meizu" and then "baidu" entries each replace one interval
                                // when numeric. An empty, missing or non-numeric entry keeps the
                                // value from the step above, and the parse error is only printed.
                                String meizu =config.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.primaryAdInterval = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu =config.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.secondaryAdInterval = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Applied last, so it beats the overrides above. With status "1",
                                // vacation 0, meizu "5" and wandoujia "2", the intervals go 10/8,
                                // then 5/8, then 1/1, and vacation ends as 2.
                                String wandoujia =config.get("wandoujia");
                                if("1".equals(wandoujia)){
                                    AdConfig.vacation = 1;
                                    AdConfig.primaryAdInterval = 3;
                                    AdConfig.secondaryAdInterval = 3;
                                }else if("2".equals(wandoujia)){
                                    AdConfig.vacation = 2;
                                    AdConfig.primaryAdInterval = 1;
                                    AdConfig.secondaryAdInterval = 1;
                                }
                            }else{
                                // A success response without an obj map falls back to getCloseAd()
                                // == 1 and leaves vacation and the intervals unchanged.
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }

                        }else{
                            AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        // Reached for every delivered response, whatever its content, so any
                        // response moves on to the splash step.
                        startSplashDelayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error delivered here retries the same request until retryCount
                        // passes 2, then continues with the current AdConfig state.
                        if (retryCount > 2) {
                            startSplashDelayed();
                        } else {
                            retryCount++;
                            requestAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called only from the ads-enabled branch of initAdSdkAndSplash, so when adDisabled is true
     * this activity does not initialize analytics.
     */
    private void initAnalytics() {
        UMConfigure.init(this, AdConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        Bundle bundle = new Bundle();
        bundle.putBoolean("mCallNativeDefaultHandler",true);
        CrashApi.getInstance().updateCustomInfo(bundle);
    }

    /**
     * Second stage, run after the 1000 ms delay. The adDisabled check comes first, so ads turned
     * off by config or by an empty splash code id skip both analytics and SDK setup.
     */
    private void initAdSdkAndSplash() {
        if (AdConfig.adDisabled) {
            jumpToMain();
        } else {
            initAnalytics();
            Log.i("广告TAG","开始初始化");
            // If the SDK already reports a successful init, the ad loads at once; otherwise
            // loading waits for the init callback.
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG","初始化成功1");
                loadSplashAd();
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void fail(int code, String s) {
                        Log.i("广告TAG","初始化失败");
                        // An init failure sets adDisabled, so later readers of AdConfig see ads as
                        // off, then leaves the splash.
                        AdConfig.adDisabled = true;
                        jumpToMain();
                    }

                    @Override
                    public void success() {
                        Log.i("广告TAG","初始化成功");
                        loadSplashAd();
                    }
                });
            }
        }
    }

    /**
     * When true, loadSplashAd asks for an ad 4/5 of the screen height; the field starts false.
     */
    private boolean useSmallAd = false;

    /**
     * Builds the ad slot from the screen size and AdConfig, then requests one splash ad with a
     * 3000 ms timeout. Each listener outcome either shows the ad view or calls jumpToMain.
     */
    private void loadSplashAd() {

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(realDisplayMetrics);

        // The express size is in dp and the image size in px, both using the full screen width.
        float expressViewWidth = AdSizeUtil.getScreenWidthDp(LauncherActivity.this);
        int imageAcceptedWidth = AdSizeUtil.getScreenWidthPx(LauncherActivity.this);

        int screenHeight = AdSizeUtil.getScreenHeightPx(LauncherActivity.this);
        float expressViewHeight = AdSizeUtil.pxToDp(LauncherActivity.this, screenHeight);
        if(useSmallAd){
            // Both heights shrink together; for example, 2000 px becomes (int)(4*2000/5F) = 1600
            // px, and 800 dp becomes 640 dp.
            expressViewHeight = (4F *expressViewHeight)/5F;
            screenHeight = (int) (4 *screenHeight/5F);
        }
        int imageAcceptedHeight = screenHeight;
        adNative = AdSdkManager.get().createAdNative(LauncherActivity.this);
        // The slot uses getSplashCodeId, the two sizes, and download type 1 only when vacation is
        // 0 (0 for any other vacation).
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .setDownloadType(AdConfig.vacation == 0 ? 1 : 0)
                .build();

        //请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // String.valueOf turns a null message into the text "null", since Log rejects a
                // null message.
                Log.d("广告TAG",String.valueOf(message));
                jumpToMain();
            }

            @Override
            public void onTimeout() {
                // Fires when no ad arrives within the 3000 ms passed as the last argument of
                // loadSplashAd.
                jumpToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns here without calling jumpToMain or setting any listener.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only if it exists, the container is bound and the activity
                // is not finishing. Any other case goes to MainActivity at once.
                if (view != null && mSplashContainer != null && !isFinishing()) {
                    // Clearing first keeps a single splash view in the container.
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    //广告关闭时禁止点击
                    if(AdConfig.adDisabled){
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);

                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                } else {
                    jumpToMain();
                }
                //setSplashInteractionListener:设置开屏广告的交互过程监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    // Only onAdSkip and onAdTimeOver navigate; click and show are logged only.
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG","onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG","onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG","onAdSkip");
                        jumpToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG","onAdTimeOver");
                        jumpToMain();
                    }
                });

                //开屏广告下载监听
                if (ad.getInteractionType() == 4) {
                    // Registered only when getInteractionType() returns 4. Every callback except
                    // onDownloadActive is empty.
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Becomes true on the first onDownloadActive call and is not reset.
                        boolean active = false;
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!active) {
                                active = true;
                            }

                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Same flow as requestAdConfig, but queried with the fixed key "com.valberex.wallpaper". It
     * also stores appName and the huawei, vivo, xiaomi, oppo and three entries in AdConfig. It has
     * no status "0" plus "1.1" shortcut.
     */
    private void requestDefaultConfig() {
        p request = p.n(ApiConfig.queryConfigByKey);
        request.d("key", "com.valberex.wallpaper");

        ((f_2) request.b(AdConfigModel.class).g(h_2.c(this)))
                .a(new h.a.a.g.a<AdConfigModel>() {
                    @Override
                    public void d(AdConfigModel adConfigModel) {
                        if(adConfigModel.getCode() == AdConfigModel.SUCCESSCODE) {
                            Map<String,String> config = adConfigModel.getObj();
                            if(config == null){
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                            }else{
                                // Stores these entries before the ad switch is worked out. A
                                // missing key passes null to its setter as is.
                                AdConfig.setAppName(config.get("appName"));
                                AdConfig.setHuaweiConfig(config.get("huawei"));
                                AdConfig.setVivoConfig(config.get("vivo"));
                                AdConfig.setXiaomiConfig(config.get("xiaomi"));
                                AdConfig.setOppoConfig(config.get("oppo"));
                                AdConfig.setThreeConfig(config.get("three"));
                                String channel = LauncherActivity.this.getString(R.string.channel);
                                // Same rule as in requestAdConfig. The channel entry "1.1"
                                // decides, unless getCloseAd() is not -1 and the channel is
                                // "huawei" or "vivo"; in that case getCloseAd() == 1 decides.
                                AdConfig.adDisabled = adConfigModel.getCloseAd() == -1 || !("huawei".equals(channel) || "vivo".equals(channel)) ? "1.1".equalsIgnoreCase(config.get(channel)) : adConfigModel.getCloseAd() == 1;
                                AdConfig.vacation = adConfigModel.getVacation();
                                String status = config.get("status");
                                if("0".equals(status)){
                                    AdConfig.vacation = 0;
                                    AdConfig.primaryAdInterval = 10;
                                    AdConfig.secondaryAdInterval = 8;
                                }else{
                                    switch (AdConfig.vacation) {
                                        case 0:
                                            AdConfig.primaryAdInterval = 10;
                                            AdConfig.secondaryAdInterval = 8;
                                            break;
                                        case 1:
                                            // Vacation 1 yields intervals 4 and 3 here, against 3
                                            // and 3 in requestAdConfig.
                                            AdConfig.primaryAdInterval = 4;
                                            AdConfig.secondaryAdInterval = 3;
                                            break;
                                        case 2:
                                            AdConfig.primaryAdInterval = 1;
                                            AdConfig.secondaryAdInterval = 1;
                                            break;
                                    }
                                }

                                String meizu =config.get("meizu");
                                if (!TextUtils.isEmpty(meizu)) {
                                    try {
                                        AdConfig.primaryAdInterval = Integer.parseInt(meizu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String baidu =config.get("baidu");
                                if (!TextUtils.isEmpty(baidu)) {
                                    try {
                                        AdConfig.secondaryAdInterval = Integer.parseInt(baidu);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                String wandoujia =config.get("wandoujia");
                                if("1".equals(wandoujia)){
                                    AdConfig.vacation = 1;
                                    AdConfig.primaryAdInterval = 3;
                                    AdConfig.secondaryAdInterval = 3;
                                }else if("2".equals(wandoujia)){
                                    AdConfig.vacation = 2;
                                    AdConfig.primaryAdInterval = 1;
                                    AdConfig.secondaryAdInterval = 1;
                                }
                            }

                        }else{
                            AdConfig.adDisabled = adConfigModel.getCloseAd() == 1;
                        }
                        startSplashDelayed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shares retryCount with requestAdConfig. Only one of the two is started
                        // per launch, and its retries call itself, so the count belongs to
                        // whichever was chosen.
                        if (retryCount > 2) {
                            startSplashDelayed();
                        } else {
                            retryCount++;
                            requestDefaultConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * An empty splash code id turns ads off before the SDK is touched. The next step runs after
     * 1000 ms on a Handler bound to the calling thread's Looper, unless the activity is finishing
     * by then.
     */
    private void startSplashDelayed(){
        // Runs after the config response, so an empty code id overrides any adDisabled value the
        // response set.
        if(TextUtils.isEmpty(AdConfig.getSplashCodeId())){
            AdConfig.adDisabled = true;
        }

        new Handler().postDelayed(() -> {
            if (!isFinishing()) initAdSdkAndSplash();
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {
        // A launch that only brought an existing task to the front finishes at once, so no config
        // request or ad load starts again.
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Both counters are reset to 0 on each fresh launch, before any config arrives.
        AdConfig.primaryAdCount = 0;
        AdConfig.secondaryAdCount = 0;
        // Key "1" or an empty splash code id selects the fixed-key default request; otherwise the
        // per-app key is queried.
        if("1".equals(AdConfig.getConfigKey()) || TextUtils.isEmpty(AdConfig.getSplashCodeId())){
            requestDefaultConfig();
        }else{
            requestAdConfig();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // No animation is used for any finish of this activity, including the one in jumpToMain
        // and the early finish in initViews.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Title removal and fullscreen are requested before super.onCreate, because Android
        // accepts requestWindowFeature only before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops the splash view before the activity is destroyed. The null check covers an unbound
        // container.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        super.onDestroy();
    }

}
