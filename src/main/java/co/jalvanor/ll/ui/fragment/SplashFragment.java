/*
 * Splash screen that shows a cached native ad, if one is available, with a circular countdown that
 * goes to the home screen when it ends or is tapped. If the shared ad cache holds no usable ad, it
 * goes home directly from onCreateView. The pause flag links the lifecycle to navigation: a pause
 * stops the countdown, and the next resume goes home. On destroy, the shown ad is destroyed and
 * the cache is cleared so the same ad is not shown again.
 */
package co.jalvanor.ll.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.jalvanor.lib.util.Utils;
import co.jalvanor.ll.EasyApp;
import co.jalvanor.ll.Analytics;
import co.jalvanor.ll.ad.AdCache;
import co.jalvanor.ll.ui.HomeActivity;
import co.tomivpn.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;
import com.todddavies.components.progressbar.ProgressWheel;

import java.util.Arrays;

public class SplashFragment extends Fragment {
    private static final String TAG = SplashFragment.class.getSimpleName();
    private ProgressWheel progressWheel;
    /**
     * Becomes true on the first pause and is never reset, so it records that the user has left
     * this screen at least once.
     */
    private boolean paused;
    /**
     * Holds the ad taken from the cache so that onDestroy can release it and clear the cache. It
     * is null when no ad was shown.
     */
    private StaticNativeAd nativeAd;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    /**
     * Does nothing when getActivity() returns null; otherwise starts home and finishes the current
     * activity.
     */
    final void navigateToHome() {

        Activity activity = getActivity();
        if (activity != null) {
            Utils.startActivity(activity, new Intent(EasyApp.getContext(), HomeActivity.class));
            activity.finish();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_splash, container, false);

        // Load ad
        AdCache adCache = AdCache.getSharedInstance();
        StaticNativeAd ad;
        // A cached ad is used only when a load time above zero is recorded; onDestroy() resets both
        // fields together.
        if (adCache.loadTime > 0L) {
            ad = adCache.nativeAd;
        } else {
            ad = null;
        }
        if (ad != null) {
            this.nativeAd = ad;

            // Set listener
            ad.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
                @Override
                public void onAdImpressed() {
                    Analytics.logEvent(EasyApp.getContext(), "cb_imp");
                }

                @Override
                public void onAdClicked() {
                    Analytics.logEvent(EasyApp.getContext(), "cb_click");
                }
            });

            // Add ad view
            Context context = getContext();
            // The binder maps the ad's fields to views in the splash card layout, and the renderer
            // inflates that layout and fills those views.
            final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.card_native_splash)
                    .mainImageId(R.id.native_ad_image)
                    .iconImageId(R.id.native_ad_icon)
                    .titleId(R.id.native_ad_title)
                    .textId(R.id.native_ad_body)
                    .callToActionId(R.id.native_ad_call_to_action)
                    .privacyInformationIconImageId(R.id.native_ad_tag)
                    .build();
            MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(viewBinder);

            View adView = renderer.createAdView(context, view);

            // Set only when an ad view is built; the timer in onViewCreated runs only when this
            // is non-null.
            progressWheel = adView.findViewById(R.id.progress_cancel);
            progressWheel.setOnClickListener(v -> {
                navigateToHome();
                Analytics.logEvent(EasyApp.getContext(), "ad_cancel");
            });

            view.addView(adView);
            renderer.renderAdView(adView, ad);
            // A remote value of 1 makes the image, icon, title, body and button all clickable. Any
            // other value leaves only the call-to-action button clickable.
            if (FirebaseRemoteConfig.getInstance().getLong("splash_ad_click_area") == 1) {
                // Whole Ad area can be clicked
                ad.addExtra("clickable_views", Arrays.asList(R.id.native_ad_image, R
                        .id.native_ad_icon, R.id.native_ad_title, R.id.native_ad_body,
                        R.id.native_ad_call_to_action));
                ad.prepare(adView.findViewById(R.id.native_ad_container));
            } else {
                ad.addExtra("clickable_views", Arrays.asList(R.id.native_ad_call_to_action));
                ad.prepare(adView.findViewById(R.id.native_ad_container));
            }
        } else {
            // Without a cached ad the screen is skipped, and the returned view stays empty.
            navigateToHome();
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (progressWheel != null) {
            // The remote value is the total countdown in milliseconds, and the timer ticks every
            // 100 ms.
            final long maxShowTime = FirebaseRemoteConfig.getInstance().getLong(
                    "splash_an_max_show_time");
            new CountDownTimer(maxShowTime, 100) {

                public void onTick(long millisUntilFinished) {
                    // After a pause the timer is cancelled, so onFinish no longer runs. The
                    // progress update below still runs for this last tick.
                    if (paused) {
                        //Stop timer
                        this.cancel();
                    }

                    // Elapsed time is mapped onto 0 to 360 degrees of the wheel. For example, with
                    // a 5000 ms total and 2500 ms left, (5000 - 2500) * 360 / 5000 = 180, which is
                    // half a turn.
                    int progress = (int) ((maxShowTime - millisUntilFinished) * 360 / maxShowTime);
                    progressWheel.setProgress(progress);
                    progressWheel.setText("X");
                }

                public void onFinish() {
                    if (paused || !getActivity().isFinishing()) {
                        navigateToHome();
                        Analytics.logEvent(EasyApp.getContext(), "ad_done");
                    }
                }

            }.start();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once onPause() has run, the next onResume() goes home instead of showing the ad again.
        if (paused) {
            navigateToHome();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            AdCache adCache = AdCache.getSharedInstance();
            // The cache is emptied only when this fragment took the ad from it. A fragment that
            // showed no ad leaves the cache untouched.
            adCache.nativeAd = null;
            adCache.loadTime = 0L;
            // Destroy
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
