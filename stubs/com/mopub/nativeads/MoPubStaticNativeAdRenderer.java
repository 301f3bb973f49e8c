// Stand-in for the MoPub native-ad SDK (an ad service).
package com.mopub.nativeads;

import android.content.Context;
import android.view.*;
import android.widget.TextView;

public class MoPubStaticNativeAdRenderer {
	private final ViewBinder viewBinder;

	public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
		this.viewBinder = viewBinder;
	}

	public View createAdView(Context context, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
	}

	/**
	 * Sets only the three texts and loads no images, unlike MoPub's renderer.
	 */
	public void renderAdView(View view, StaticNativeAd ad) {
		((TextView) view.findViewById(viewBinder.titleId)).setText(ad.title);
		((TextView) view.findViewById(viewBinder.textId)).setText(ad.text);
		((TextView) view.findViewById(viewBinder.callToActionId)).setText(ad.callToAction);
	}
}
