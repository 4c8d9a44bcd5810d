// Stand-in for the Pangle ad SDK: how an ad is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
