// Stand-in for the support library's FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class l {
	private final FragmentManager fragmentManager;

	public l(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public o a() {
		return new o(fragmentManager.beginTransaction());
	}

	public g a(String tag) {
		return (g) fragmentManager.findFragmentByTag(tag);
	}
}
