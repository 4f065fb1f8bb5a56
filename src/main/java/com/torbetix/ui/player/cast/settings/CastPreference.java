/*
 * Reads the shared cast context's state once in onCreate and shows it as one line of text.
 */
package com.torbetix.ui.player.cast.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

import com.torbetix.R;

/** The cast settings screen: tells whether a cast device is connected. */
public class CastPreference extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView state = new TextView(this);
        // Only CONNECTED counts as connected; connecting or having no devices both show the
        // not-connected text.
        boolean connected = CastContext.getSharedInstance(this).getCastState() == CastState.CONNECTED;
        state.setText(connected ? R.string.cast_connected : R.string.cast_not_connected);
        setContentView(state);
    }
}
