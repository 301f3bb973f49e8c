// Stand-in for the support library's Fragment, on the platform's.
package android.support.v4.app;

import android.app.*;
import android.content.Context;
import android.os.Bundle;
import android.view.*;

public class g extends Fragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		a(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		return a(inflater, container);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		a(view, savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		e();
	}

	@Override
	public void onResume() {
		super.onResume();
		r();
	}

	@Override
	public void onPause() {
		super.onPause();
		s();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		t();
	}

	public void a(Bundle savedInstanceState) {
	}

	public View a(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	public void a(View view, Bundle savedInstanceState) {
	}

	public void e() {
	}

	public void r() {
	}

	public void s() {
	}

	public void t() {
	}

	public final Context i() {
		return getActivity();
	}

	public final Activity j() {
		return getActivity();
	}
}
