// Stand-in for the MoPub native-ad SDK (an ad service).
package com.mopub.nativeads;

public class BaseNativeAd {
	NativeEventListener listener;

	public interface NativeEventListener {
		void onAdImpressed();

		void onAdClicked();
	}

	public void setNativeEventListener(NativeEventListener listener) {
		this.listener = listener;
	}
}
