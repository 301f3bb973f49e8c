/*
 * Stores the application context statically, seeds the remote-config defaults the splash and
 * result screens read, and starts loading the splash ad as the process starts.
 */
package co.jalvanor.ll;

import android.app.Application;
import android.content.Context;

import co.jalvanor.ll.ad.AdCache;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

public class EasyApp extends Application {
	private static Context context;

	public static Context getContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();

		Map<String, Object> defaults = new HashMap<>();
		// In milliseconds; SplashTest sees the splash leave 5000 ms after launch.
		defaults.put("splash_an_max_show_time", 5000L);
		defaults.put("splash_ad_click_area", 1L);
		defaults.put("an_connected_expand", true);
		FirebaseRemoteConfig.getInstance().setDefaults(defaults);

		AdCache.getSharedInstance().load(this);
	}
}
