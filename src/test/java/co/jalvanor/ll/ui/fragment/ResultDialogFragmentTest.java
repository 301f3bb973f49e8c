/*
 * Checks ResultDialogFragment's bottom-sheet result page inside a HomeActivity: showWithAd loads
 * an ad for the result_page unit and shows the page with it, and shownDialog runs the main looper,
 * finds the fragment by its result_page tag and checks that its dialog shows with the sheet in the
 * expected state. The tests cover an ad page, a second show replacing the first, and a plain page
 * on a wide screen.
 */
package co.jalvanor.ll.ui.fragment;

import static android.support.design.widget.BottomSheetBehavior.*;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static co.jalvanor.ll.ui.SplashTest.events;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.*;
import android.view.ViewGroup;

import co.jalvanor.ll.ui.HomeActivity;
import co.tomivpn.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mopub.nativeads.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ResultDialogFragmentTest {
	private final FragmentActivity activity =
			Robolectric.buildActivity(HomeActivity.class).setup().get();
	private final FragmentManager fragmentManager = activity.getSupportFragmentManager();

	/** Loads an ad, as a screen does, and shows the result page with it. */
	private Dialog showWithAd() {
		MoPubNative moPubNative = new MoPubNative(activity, "result_page",
				ad -> ResultDialogFragment.show(fragmentManager, ad));
		moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(
				new ViewBinder.Builder(R.layout.card_native_splash).titleId(R.id.native_ad_title)
						.textId(R.id.native_ad_body)
						.callToActionId(R.id.native_ad_call_to_action).build()));
		moPubNative.makeRequest();
		// makeRequest only queues the load, so the page appears during shownDialog's idle.
		return shownDialog(STATE_EXPANDED);
	}

	private Dialog shownDialog(int sheetState) {
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ((ResultDialogFragment) fragmentManager.findFragmentByTag("result_page"))
				.getDialog();
		assertTrue(dialog.isShowing());
		assertEquals(sheetState, from(dialog.findViewById(R.id.design_bottom_sheet)).getState());
		return dialog;
	}

	@Test
	public void showsTheAdInAnExpandedFullSizeSheet() {
		Dialog dialog = showWithAd();
		dialog.findViewById(R.id.native_ad_container).performClick();
		// The ad's whole container is clickable, and its impression is counted first.
		assertEquals(List.of("an_imp", "an_click_external_browser"), events());
		assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().width);
		assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().height);
	}

	@Test
	public void aSecondShowReplacesTheFirstAndDestroysItsAd() {
		Dialog first = showWithAd();
		// A null ad shows the page without one, replacing the first.
		ResultDialogFragment.show(fragmentManager, (NativeAd) null);
		shownDialog(STATE_EXPANDED);
		assertFalse(first.isShowing());
		// The replaced page's ad was destroyed, so its click logs nothing.
		first.findViewById(R.id.native_ad_container).performClick();
		assertEquals(List.of("an_imp"), events());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void withoutAnAdOrExpansionOnAWideScreenShowsThePlainPageAtItsSetWidth() {
		// Set after EasyApp's defaults, so only the expand flag changes.
		FirebaseRemoteConfig.getInstance().setDefaults(Map.of("an_connected_expand", false));
		ResultDialogFragment.show(fragmentManager, (NativeAd) null);
		Dialog dialog = shownDialog(STATE_COLLAPSED);
		ViewGroup sheet = dialog.findViewById(R.id.design_bottom_sheet);
		// With no ad, the sheet's content container holds no views.
		assertEquals(0, ((ViewGroup) sheet.getChildAt(0)).getChildCount());
		// The set width is 360 dp in pixels; at density 1.5 that is 540.
		assertEquals(Math.round(360 * activity.getResources().getDisplayMetrics().density),
				dialog.getWindow().getAttributes().width);
	}
}
