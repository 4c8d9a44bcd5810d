// Stand-in for the Pangle ad SDK: a location handed to the SDK (only used as a type).
package com.bytedance.sdk.openadsdk;

public class TTLocation {
}
