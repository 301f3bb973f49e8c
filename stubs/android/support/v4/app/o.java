// Stand-in for the support library's FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class o {
	private final FragmentTransaction transaction;

	o(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	public o a(g fragment) {
		transaction.remove(fragment);
		return this;
	}

	public o a(g fragment, String tag) {
		transaction.add(fragment, tag);
		return this;
	}

	public int b() {
		return transaction.commit();
	}
}
