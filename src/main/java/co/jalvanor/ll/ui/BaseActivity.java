/*
 * Empty base for the screens, giving them the support fragment manager.
 */
package co.jalvanor.ll.ui;

import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
