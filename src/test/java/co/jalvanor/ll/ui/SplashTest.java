/*
 * Drives the splash screen on Robolectric's fake clock: launch starts it from the launcher entry
 * once the cached ad is in, and events reads back the Analytics log. The tests check the ad's
 * impression and clicks, that the countdown wheel goes home when time is up or when tapped, that
 * the click-area setting limits what is clickable, and that destroying the splash drops the cached
 * ad.
 */
package co.jalvanor.ll.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.*;
import android.view.View;
import android.widget.TextView;

import co.jalvanor.ll.ad.AdCache;
import co.tomivpn.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.todddavies.components.progressbar.ProgressWheel;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	/** Starts the app from its launcher entry, as Android does, once EasyApp's ad is loaded. */
	private static ActivityController<SplashActivity> launch() {
		// Runs the ad delivery that EasyApp's load posted, so AdCache holds the ad before the
		// splash looks.
		idleFor(0);
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("co.tomivpn");
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<SplashActivity> controller =
				Robolectric.buildActivity(SplashActivity.class, intent).create().start();
		// Runs work posted during create and start before the screen resumes.
		idleFor(0);
		return controller.postCreate(null).resume().visible();
	}

	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public static List<String> events() {
		// Every message logged under the Analytics tag, in order; ResultDialogFragmentTest reuses
		// this.
		return ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg).toList();
	}

	private static void assertWentHome(Activity splash) {
		assertEquals(HomeActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void showsTheCachedAdThenGoesHomeWhenTimeIsUp() {
		long start = SystemClock.uptimeMillis();
		Activity splash = launch().get();
		TextView title = splash.findViewById(R.id.native_ad_title);
		assertEquals("Placeholder ad", title.getText().toString());
		title.performClick();
		// Idles to exactly 2500 ms after start, whatever fake time launch used; for example, if
		// launch took 300 ms, this idles 2200.
		idleFor(start + 2500 - SystemClock.uptimeMillis());
		ProgressWheel wheel = splash.findViewById(R.id.progress_cancel);
		// 2500 ms is half of the 5000 ms show time, so the wheel shows half of its 360 degrees.
		assertEquals(180, wheel.getProgress());
		assertEquals("X", wheel.getText());
		idleFor(2500);
		assertWentHome(splash);
		assertEquals(List.of("cb_imp", "cb_click", "ad_done"), events());
	}

	@Test
	public void anotherClickAreaLeavesOnlyTheCallToActionClickable() {
		// Set after EasyApp's own defaults, so only this key changes.
		FirebaseRemoteConfig.getInstance().setDefaults(Map.of("splash_ad_click_area", 2L));
		Activity splash = launch().get();
		splash.findViewById(R.id.native_ad_image).performClick();
		splash.findViewById(R.id.native_ad_call_to_action).performClick();
		assertEquals(List.of("cb_imp", "cb_click"), events());
	}

	@Test
	public void tappingTheWheelOrComingBackAfterLeavingGoesHome() {
		Activity splash = launch().get();
		splash.findViewById(R.id.progress_cancel).performClick();
		assertWentHome(splash);
		assertEquals(List.of("cb_imp", "ad_cancel"), events());

		// Leaving pauses the splash without finishing it; coming back goes home.
		ActivityController<SplashActivity> controller = launch().pause();
		assertFalse(controller.get().isFinishing());
		assertWentHome(controller.resume().get());
	}

	@Test
	public void destroyingTheSplashClearsAndDestroysTheAd() {
		ActivityController<SplashActivity> controller = launch();
		View callToAction = controller.get().findViewById(R.id.native_ad_call_to_action);
		controller.pause().stop().destroy();
		assertNull(AdCache.getSharedInstance().nativeAd);
		assertEquals(0L, AdCache.getSharedInstance().loadTime);
		// Clicks on the old ad view must log nothing once the splash is destroyed.
		callToAction.performClick();
		assertEquals(List.of("cb_imp"), events());
		// With no cached ad, the splash shows no ad and goes straight home.
		Activity splash = launch().get();
		assertNull(splash.findViewById(R.id.native_ad_container));
		assertWentHome(splash);
	}
}
