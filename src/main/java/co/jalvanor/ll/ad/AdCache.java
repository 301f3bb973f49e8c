/*
 * Shared holder for the splash ad: load requests one for the splash_native unit and stores it,
 * with its arrival time, when it comes.
 */
package co.jalvanor.ll.ad;

import android.content.Context;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.StaticNativeAd;

public class AdCache {
	private static final AdCache sharedInstance = new AdCache();

	public StaticNativeAd nativeAd;
	/**
	 * Epoch milliseconds; stays 0 until an ad arrives.
	 */
	public long loadTime;

	public static AdCache getSharedInstance() {
		return sharedInstance;
	}

	public void load(Context context) {
		MoPubNative moPubNative = new MoPubNative(context, "splash_native", ad -> {
			nativeAd = (StaticNativeAd) ad.getBaseNativeAd();
			loadTime = System.currentTimeMillis();
		});
		moPubNative.makeRequest();
	}
}
