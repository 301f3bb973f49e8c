/*
 * Logs each event name under the Analytics tag, ignoring the context.
 */
package co.jalvanor.ll;

import android.content.Context;
import android.util.Log;

public final class Analytics {

	public static void logEvent(Context context, String event) {
		Log.i("Analytics", event);
	}
}
