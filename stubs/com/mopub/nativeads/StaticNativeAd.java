// Stand-in for the MoPub native-ad SDK (an ad service).
package com.mopub.nativeads;

import android.view.View;

import java.util.*;

public class StaticNativeAd extends BaseNativeAd {
	private final Map<String, Object> extras = new HashMap<>();
	String title;
	String text;
	String callToAction;

	public void addExtra(String key, Object value) {
		extras.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public void prepare(View view) {
		// The impression fires at once; MoPub waits for the view to appear on screen.
		if (listener != null) {
			listener.onAdImpressed();
		}
		View.OnClickListener click = v -> {
			if (listener != null) {
				listener.onAdClicked();
			}
		};
		List<Integer> ids = (List<Integer>) extras.get("clickable_views");
		if (ids == null) {
			view.setOnClickListener(click);
		} else {
			for (int id : ids) {
				view.findViewById(id).setOnClickListener(click);
			}
		}
	}

	public void destroy() {
		listener = null;
	}
}
