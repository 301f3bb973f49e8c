// Stand-in for the design library's BottomSheetDialog.
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import co.tomivpn.R;

public class c_2 extends Dialog {

	public c_2(Context context) {
		super(context);
	}

	@Override
	public void setContentView(View view) {
		FrameLayout sheet = new FrameLayout(getContext());
		sheet.setId(R.id.design_bottom_sheet);
		sheet.setTag(new BottomSheetBehavior());
		sheet.addView(view);
		super.setContentView(sheet);
	}
}
