package com.valberex.wallpaper.ad;

import com.valberex.wallpaper.base.BaseFragment;

/**
 * Fragments whose pages open behind an interstitial now and then.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Counts primaryAdCount and shows an interstitial on every primaryAdInterval-th request; the
     * pending page opens once that ad closes, or at once when none shows.
     */
    protected void requestOpenPage() {
        AdBaseActivity.showInterstitial(requireActivity(), ++AdConfig.primaryAdCount, AdConfig.primaryAdInterval,
                this::openPendingPage);
    }

    protected abstract void openPendingPage();
}
