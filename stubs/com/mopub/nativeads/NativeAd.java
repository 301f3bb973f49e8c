// Stand-in for the MoPub native-ad SDK (an ad service).
package com.mopub.nativeads;

import android.content.Context;
import android.view.*;

public class NativeAd {
	private final StaticNativeAd ad;
	private final MoPubStaticNativeAdRenderer renderer;
	private MoPubNativeEventListener listener;

	public interface MoPubNativeEventListener {
		void onImpression(View view);

		void onClick(View view);
	}

	NativeAd(StaticNativeAd ad, MoPubStaticNativeAdRenderer renderer) {
		this.ad = ad;
		this.renderer = renderer;
	}

	public View createAdView(Context context, ViewGroup parent) {
		return renderer.createAdView(context, parent);
	}

	public void renderAdView(View view) {
		renderer.renderAdView(view, ad);
	}

	public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
		this.listener = listener;
	}

	public void prepare(View view) {
		ad.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
			@Override
			public void onAdImpressed() {
				listener.onImpression(view);
			}

			@Override
			public void onAdClicked() {
				listener.onClick(view);
			}
		});
		ad.prepare(view);
	}

	public BaseNativeAd getBaseNativeAd() {
		return ad;
	}

	public void destroy() {
		ad.destroy();
	}
}
