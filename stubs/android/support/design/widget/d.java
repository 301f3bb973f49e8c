// Stand-in for the design library's BottomSheetDialogFragment.
package android.support.design.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.*;

public class d extends g {
	private c_2 dialog;

	@Override
	public void a(Bundle savedInstanceState) {
		super.a(savedInstanceState);
		dialog = new c_2(i());
		a(dialog, 0);
	}

	public void a(Dialog dialog, int style) {
	}

	public Dialog c() {
		return dialog;
	}

	@Override
	public void e() {
		super.e();
		dialog.show();
	}

	@Override
	public void t() {
		super.t();
		dialog.dismiss();
	}

	public void a(o transaction, String tag) {
		transaction.a(this, tag).b();
	}
}
