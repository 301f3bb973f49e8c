/*
 * Puts the splash fragment in the content area on first creation only; a restored activity gets
 * its old fragment back.
 */
package co.jalvanor.ll.ui;

import android.os.Bundle;

import co.jalvanor.ll.ui.fragment.SplashFragment;

public class SplashActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, SplashFragment.newInstance()).commit();
		}
	}
}
