/*
 * Offers two public handlers that take a View, and each sends content through a system chooser
 * without waiting for a result. urlShare sends a text message with a Play Store link built from
 * the package name. apkShare sends the installed package file through a content URI.
 */
package co.jalvanor.ll.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import co.tomivpn.R;

public class ShareActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
	}

	public void urlShare(View v) {

		final String appName = "Tomi VPN";
		// The link is built from the running package name, so it always points to whichever build
		// is installed.
		final String appURL = "https://play.google.com/store/apps/details?id=" + getPackageName();
		String shareBody = "از لینک زیر فیلتر شکن " + appName + " را دریافت کنید :";

		shareBody += "\n";
		shareBody += appURL;
		shareBody += "\n";
		shareBody += "\n";
		shareBody += "* لینک فوق را با نرم افزار پلی استور (فروشگاه play) باز کنید ، در صورتی که با کافه بازار باز شد ، کافه بازار را پاک کرده و پس از دانلود فیلتر شکن ، مجددا نصب کنید.";

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
				"اشتراک گذاری فیلتر شکن");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent,
				"اشتراک گذاری با : "));

	}

	public void apkShare(View v) {
		PackageManager pm = getPackageManager();

		try {
			// GET_META_DATA is requested, but only publicSourceDir, the path of the installed
			// file, is read. The URI is the package name plus ".apk" as the authority, followed by
			// that path.
			ApplicationInfo app = pm.getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			//Make new intent
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("*/*");
			// ApkProvider serves the installed package file; Android 7 and later refuse file URIs.
			share.putExtra(Intent.EXTRA_STREAM,
					Uri.parse("content://" + getPackageName() + ".apk" + app.publicSourceDir));

			startActivity(Intent.createChooser(share,
					"اشتراک گذاری با :"));

		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package cannot be found, the trace is logged and no share is
			// offered.
			e.printStackTrace();
		}
	}

}
