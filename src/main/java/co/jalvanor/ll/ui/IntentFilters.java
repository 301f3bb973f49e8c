/*
 * Shared filter for the system's connectivity-change broadcast, for receivers tracking network
 * state.
 */
package co.jalvanor.ll.ui;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class IntentFilters {
	public static final IntentFilter CONNECTIVITY_CHANGE =
			new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
}
