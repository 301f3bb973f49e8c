/*
 * Bottom sheet shown as a result page, which can carry a native ad. The static show method removes
 * any earlier sheet with the same tag and hands the ad to a new fragment before showing it. When
 * the dialog is set up, the ad view is built inside the sheet and its clicks and impressions are
 * logged to analytics. A remote config flag decides whether the sheet opens fully expanded, and
 * the ad is released when the fragment is destroyed.
 */
package co.jalvanor.ll.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import co.jalvanor.ll.Analytics;
import co.jalvanor.ll.EasyApp;
import co.tomivpn.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mopub.nativeads.NativeAd;

public final class ResultDialogFragment extends BottomSheetDialogFragment {
    Handler handler = new Handler();

    /**
     * Set only through show(). A fragment recreated by the system has this field null, so the
     * sheet then appears without an ad.
     */
    private NativeAd nativeAd;

    public static void show(FragmentManager fm, NativeAd nativeAd) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment prev = fm.findFragmentByTag("result_page");
        // Removing the previous sheet in the same transaction keeps at most one result page under
        // this tag.
        if (prev != null) {
            ft.remove(prev);
        }

        ResultDialogFragment frag = new ResultDialogFragment();
        frag.nativeAd = nativeAd;
        frag.show(ft, "result_page");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Main view
        ViewGroup view = (ViewGroup) View.inflate(getContext(), R.layout.fragment_result_page,
                null);

        if (nativeAd != null) {
            final Context context = getContext();

            // The ad view is created with the inflated sheet as its parent and added to it. It is
            // then rendered and prepared so that impressions and clicks are tracked on that view.
            View adView = nativeAd.createAdView(context, view);
            view.addView(adView);
            nativeAd.setMoPubNativeEventListener(new NativeAd.MoPubNativeEventListener() {
                @Override
                public void onClick(View view) {
                    Analytics.logEvent(EasyApp.getContext(), "an_click_external_browser");
                }

                @Override
                public void onImpression(View view) {
                    Analytics.logEvent(EasyApp.getContext(), "an_imp");
                }
            });
            nativeAd.renderAdView(adView);
            nativeAd.prepare(adView);
        }

        dialog.setContentView(view);

        // The show listener is attached only when the flag is true. Otherwise the sheet opens in
        // its default bottom sheet state.
        if (FirebaseRemoteConfig.getInstance().getBoolean("an_connected_expand")) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                    View bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior behavior = BottomSheetBehavior
                                .from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onStart() {
        super.onStart();
        int bottomSheetWidth = getContext().getResources().getDimensionPixelSize(R.dimen
                .bottom_sheet_width);
        // A positive dimension gives a fixed width, for example 600 px on a larger screen. Zero or
        // less falls back to full width.
        int width = bottomSheetWidth > 0 ? bottomSheetWidth : ViewGroup.LayoutParams
                .MATCH_PARENT;
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            // Destroying and clearing the ad here means it cannot be reused after the fragment
            // goes away.
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
