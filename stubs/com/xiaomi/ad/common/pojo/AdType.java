// Stand-in for Xiaomi's ad SDK (no registry serves it).
package com.xiaomi.ad.common.pojo;

public enum AdType {
	AD_INTERSTITIAL
}
