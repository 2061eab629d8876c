// Stand-in for AppLovin's AppLovinSdkConfiguration: what the init listener receives.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
