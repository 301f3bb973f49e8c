// Stand-in for the design library's BottomSheetBehavior.
package android.support.design.widget;

import android.view.View;

public class BottomSheetBehavior {
	public static final int STATE_EXPANDED = 3;
	public static final int STATE_COLLAPSED = 4;

	private int state = STATE_COLLAPSED;

	public static BottomSheetBehavior b(View sheet) {
		return (BottomSheetBehavior) sheet.getTag();
	}

	public void b(int state) {
		this.state = state;
	}

	public int a() {
		return state;
	}
}
