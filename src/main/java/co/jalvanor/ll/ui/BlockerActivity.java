/*
 * Base screen for states that block the app: it inflates a layout with a reason text and a network
 * settings button, and subclasses fill in the text after calling super.onCreate. The button is
 * shown only when no network is connected at creation time, and a tap on it opens the Wi-Fi
 * settings screen.
 */
package co.jalvanor.ll.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import co.jalvanor.lib.util.Utils;
import co.tomivpn.R;

public abstract class BlockerActivity extends BaseActivity implements View.OnClickListener {

    protected TextView reasonText;

    protected Button settingsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocker);
        reasonText = findViewById(R.id.text_block_reason);
        settingsButton = findViewById(R.id.btn_network_settings);
        settingsButton.setOnClickListener(this);

        if (Utils.isNetworkConnected(this)) {
            settingsButton.setVisibility(View.GONE);
        } else {
            settingsButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_network_settings) {
            try {
                // If the settings screen cannot be started, for example because no activity
                // handles the action, the error is swallowed and the tap does nothing.
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            } catch (Exception ignored) {
            }
        }
    }
}
