// Stand-in for Firebase Remote Config: serves the defaults set.
package com.google.firebase.a;

import java.util.*;

public class a_2 {
	private static final a_2 instance = new a_2();

	private final Map<String, Object> values = new HashMap<>();

	public static a_2 a() {
		return instance;
	}

	public void a(Map<String, Object> defaults) {
		values.putAll(defaults);
	}

	public long a(String key) {
		return ((Number) values.getOrDefault(key, 0L)).longValue();
	}

	public boolean c(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}
}
