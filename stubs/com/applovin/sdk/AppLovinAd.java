// Stand-in for the AppLovin SDK: a delivered ad, with nothing in it.
package com.applovin.sdk;

/**
 * The SDK's interface declares getters such as getSize.
 */
public interface AppLovinAd {
}
