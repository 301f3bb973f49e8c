// Stand-in for the MoPub native-ad SDK (an ad service): serves a placeholder ad.
package com.mopub.nativeads;

import android.content.Context;
import android.os.*;

public class MoPubNative {
	private final String adUnitId;
	private final MoPubNativeNetworkListener listener;
	private MoPubStaticNativeAdRenderer renderer;

	public interface MoPubNativeNetworkListener {
		void onNativeLoad(NativeAd nativeAd);
	}

	public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
		this.adUnitId = adUnitId;
		this.listener = listener;
	}

	public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * Always yields a fixed ad via the main looper; MoPub fetches one and may fail.
	 */
	public void makeRequest() {
		StaticNativeAd ad = new StaticNativeAd();
		ad.title = "Placeholder ad";
		ad.text = "Ad unit " + adUnitId;
		ad.callToAction = "Open";
		NativeAd nativeAd = new NativeAd(ad, renderer);
		new Handler(Looper.getMainLooper()).post(() -> listener.onNativeLoad(nativeAd));
	}
}
