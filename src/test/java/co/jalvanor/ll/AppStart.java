/*
 * Follows the launch chain: each pass builds the activity the last one started, prints its visible
 * texts, and runs a minute of fake time so timers fire, until no screen starts another.
 */
package co.jalvanor.ll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app from its launcher entry and prints each screen, with its texts, till it rests. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("co.tomivpn");
		// Runs work queued while the application started, such as delivering the splash ad, before
		// the first screen is built.
		shadowOf(Looper.getMainLooper()).idle();
		while (intent != null) {
			Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent()
					.getClassName()).asSubclass(Activity.class), intent).setup().get();
			System.out.println("== " + screen.getClass().getSimpleName());
			print(screen.getWindow().getDecorView());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
			intent = shadowOf(screen).getNextStartedActivity();
		}
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("   " + ((TextView) view).getText());
		}
		// The instanceof test guards the cast, so a plain view ends the loop at once.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
