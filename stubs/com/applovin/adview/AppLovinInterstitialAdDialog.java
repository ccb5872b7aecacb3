// Stand-in for the AppLovin SDK: an interstitial that is ready once the ad service has delivered an
// ad, and whose showAndRender shows nothing.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
    private final AppLovinSdk sdk;

    AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public boolean isAdReadyToDisplay() {
        return sdk.getAdService().hasDeliveredAd();
    }

    /**
     * The SDK shows the given ad full screen.
     */
    public void showAndRender(AppLovinAd ad) {
    }
}
