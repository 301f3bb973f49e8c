/*
 * Checks ShareActivity's two share buttons: tap clicks one, checks the title of the chooser it
 * started and returns the ACTION_SEND intent inside. One must share a text holding the Play Store
 * link, the other a content URI that reads back as the installed package file.
 */
package co.jalvanor.ll.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.ViewGroup;

import java.io.InputStream;
import java.nio.file.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
	private final Activity activity = Robolectric.buildActivity(ShareActivity.class).setup().get();

	private Intent tap(int button, String chooserTitle) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(chooserTitle, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, shared.getAction());
		return shared;
	}

	@Test
	public void sharesTheStoreLink() {
		// The two chooser titles differ by a trailing space, and assertEquals needs each exact.
		Intent shared = tap(0, "اشتراک گذاری با : ");
		assertEquals("text/plain", shared.getType());
		assertEquals("اشتراک گذاری فیلتر شکن", shared.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = shared.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(body.contains(" Tomi VPN "));
		assertTrue(body.contains(":\nhttps://play.google.com/store/apps/details?id=co.tomivpn\n\n* "));
	}

	@Test
	public void sharesTheInstalledApk() throws Exception {
		ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
		Intent shared = tap(1, "اشتراک گذاری با :");
		assertEquals("*/*", shared.getType());
		String apk = activity.getPackageManager().getApplicationInfo("co.tomivpn", 0).publicSourceDir;
		Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
		try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
			assertArrayEquals(Files.readAllBytes(Path.of(apk)), in.readAllBytes());
		}
	}
}
