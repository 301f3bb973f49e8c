/*
 * Checks WaitNetworkActivity against a faked connectivity state: start sets the active network and
 * builds the screen, and broadcast changes it and sends the connectivity broadcast. Offline, the
 * screen shows its wait text and a Wi-Fi settings button and closes once a broadcast reports a
 * network; online from the start, it hides the button; after a pause, broadcasts must not close
 * it.
 */
package co.jalvanor.ll.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import co.tomivpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WaitNetworkActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
	/**
	 * Robolectric's default active network, which is connected; null stands for offline
	 * throughout.
	 */
	private final NetworkInfo connected = cm.getActiveNetworkInfo();

	private ActivityController<WaitNetworkActivity> start(NetworkInfo network) {
		shadowOf(cm).setActiveNetworkInfo(network);
		return Robolectric.buildActivity(WaitNetworkActivity.class).setup();
	}

	private void broadcast(NetworkInfo network) {
		shadowOf(cm).setActiveNetworkInfo(network);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Delivers the broadcast to registered receivers before the test checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void waitsOfflineUntilABroadcastFindsANetwork() {
		Activity activity = start(null).get();
		assertEquals(app.getText(R.string.wait_inet),
				((TextView) activity.findViewById(R.id.text_block_reason)).getText());
		View settings = activity.findViewById(R.id.btn_network_settings);
		assertEquals(View.VISIBLE, settings.getVisibility());
		settings.performClick();
		assertEquals(Settings.ACTION_WIFI_SETTINGS,
				shadowOf(activity).getNextStartedActivity().getAction());
		broadcast(null);
		assertFalse(activity.isFinishing());
		broadcast(connected);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void onlineAtStartHidesTheSettingsButtonAndBackCloses() {
		Activity activity = start(connected).get();
		assertEquals(View.GONE, activity.findViewById(R.id.btn_network_settings).getVisibility());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aFailedSettingsTapOrABroadcastAfterPauseChangesNothing() {
		// Makes startActivity throw when nothing handles the intent, so the settings tap fails and
		// the screen must survive it.
		shadowOf(app).checkActivities(true);
		ActivityController<WaitNetworkActivity> controller = start(null);
		controller.get().findViewById(R.id.btn_network_settings).performClick();
		controller.pause();
		broadcast(connected);
		assertFalse(controller.get().isFinishing());
	}
}
