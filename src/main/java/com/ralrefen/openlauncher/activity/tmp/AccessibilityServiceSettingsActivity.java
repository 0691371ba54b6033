/*
 * Shows the icon-and-text layout through its view binding and treats a tap on the binding's image
 * as the back action.
 */
package com.ralrefen.openlauncher.activity.tmp;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.IconTextBinding;

public class AccessibilityServiceSettingsActivity extends AppCompatActivity {

    private IconTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = IconTextBinding.inflate(
                getLayoutInflater()
        );

        setContentView(binding.getRoot());

        // The image acts as a back button, running the same back handling as the system back key.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

}
