package co.jalvanor.ll.ui;

import android.app.Activity;

public class BaseActivity extends Activity {
}
