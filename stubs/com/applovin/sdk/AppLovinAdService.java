// Stand-in for the AppLovin SDK: the ad service delivers an empty ad at once to every load.
package com.applovin.sdk;

public class AppLovinAdService {
    private boolean delivered;

    AppLovinAdService() {
    }

    /**
     * adSize is ignored here; the SDK fetches ads over the network and calls back later.
     */
    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        delivered = true;
        listener.adReceived(new AppLovinAd() {
        });
    }

    /** Whether an ad has been delivered, which the interstitial dialog stand-in asks. */
    public boolean hasDeliveredAd() {
        return delivered;
    }
}
