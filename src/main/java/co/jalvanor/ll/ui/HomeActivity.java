/*
 * Empty home screen, where the splash goes when done.
 */
package co.jalvanor.ll.ui;

public class HomeActivity extends BaseActivity {
}
