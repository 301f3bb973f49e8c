/*
 * Blocking screen that waits for connectivity. It shows a waiting message and closes itself on the
 * first connectivity broadcast that arrives while a network is connected.
 */
package co.jalvanor.ll.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.jalvanor.lib.util.Utils;
import co.tomivpn.R;

public class WaitNetworkActivity extends BlockerActivity {
    private BroadcastReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reasonText.setText(R.string.wait_inet);

        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Utils.isNetworkConnected(context)) {
                    finish();
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Registering in onResume and unregistering in onPause means the receiver listens only
            // while the screen is in front. Unregistering a receiver that was never registered
            // throws, and that exception is ignored.
            unregisterReceiver(networkReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(networkReceiver, IntentFilters.CONNECTIVITY_CHANGE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
