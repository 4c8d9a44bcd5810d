// Stand-in for the Pangle ad SDK: constants passed when showing an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
