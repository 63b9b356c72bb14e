package com.valberex.wallpaper.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valberex.wallpaper.base.BaseActivity;

import java.util.List;

/**
 * Activities that show a banner, and an interstitial before saving.
 */
public abstract class AdBaseActivity extends BaseActivity {

    /**
     * Puts a banner into the container, unless ads are disabled.
     */
    protected void showBannerAd(ViewGroup container) {
        if (AdConfig.adDisabled) return;
        float width = AdSizeUtil.getScreenWidthDp(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.bannerCodeId)
                .setExpressViewAcceptedSize(width, width / 6.4F)
                .build();
        AdSdkManager.get().createAdNative(this).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", String.valueOf(message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty() || isFinishing()) return;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    /**
     * Counts secondaryAdCount and shows an interstitial on every secondaryAdInterval-th call;
     * startRecord() runs once that ad closes, or at once when none shows.
     */
    protected void showInterstitialAd() {
        showInterstitial(this, ++AdConfig.secondaryAdCount, AdConfig.secondaryAdInterval, this::startRecord);
    }

    /**
     * Runs after showInterstitialAd(); subclasses that save something start it here.
     */
    protected void startRecord() {
    }

    /**
     * Shows an interstitial when ads are on and count is a multiple of interval, and runs next
     * once it closes; without an ad, next runs at once.
     */
    static void showInterstitial(Activity activity, int count, int interval, Runnable next) {
        if (AdConfig.adDisabled || interval <= 0 || count % interval != 0) {
            next.run();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.interstitialCodeId)
                .setExpressViewAcceptedSize(AdSizeUtil.getScreenWidthDp(activity),
                        AdSizeUtil.pxToDp(activity, AdSizeUtil.getScreenHeightPx(activity)))
                .build();
        AdSdkManager.get().createAdNative(activity).loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.d("广告TAG", String.valueOf(message));
                        next.run();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(next::run);
                        ad.showFullScreenVideoAd(activity);
                    }
                });
    }
}
