/*
 * Builds the premium offer screen in code, a centred vertical column holding an offer text and a
 * buy button. It sets the cancelled result before anything else, so the caller gets the same
 * answer whether the user taps buy or leaves.
 */
package com.alnolor.base.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.R;

/**
 * A stand-in for the purchase screen: it shows the premium offer, but no store is reachable, so
 * buying answers unpaid (RESULT_CANCELED, as does leaving) and premium stays off. Only a test's
 * own call (PremiumChecker.setPremium) changes premium.
 */
public class UpgradePremiumActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the layout is built, so every exit, including back, returns
        // RESULT_CANCELED, and nothing later replaces it.
        setResult(RESULT_CANCELED);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels; at density 2.0 this gives 48px of padding on each side.
        int padding = Math.round(24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView offer = new TextView(this);
        offer.setText(R.string.upgrade_offer);
        Button buy = new Button(this);
        buy.setText(R.string.upgrade_buy);
        buy.setOnClickListener(v -> {
            // The tap only shows a short notice and closes the screen; the result set above still
            // stands.
            Toast.makeText(this, R.string.upgrade_unavailable, Toast.LENGTH_SHORT).show();
            finish();
        });
        layout.addView(offer);
        layout.addView(buy);
        setContentView(layout);
    }
}
