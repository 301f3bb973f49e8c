// Stand-in for Firebase Remote Config: serves the defaults set.
package com.google.firebase.remoteconfig;

import java.util.*;

public class FirebaseRemoteConfig {
	private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

	private final Map<String, Object> values = new HashMap<>();

	public static FirebaseRemoteConfig getInstance() {
		return instance;
	}

	/**
	 * Merges with earlier defaults; Firebase replaces the whole default set.
	 */
	public void setDefaults(Map<String, Object> defaults) {
		values.putAll(defaults);
	}

	public long getLong(String key) {
		return ((Number) values.getOrDefault(key, 0L)).longValue();
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}
}
