/*
 * Shows a promoted game's page from the serialized game in the ig_game extra: its title, its icon
 * loaded with Picasso when it has one, and a back arrow that finishes.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnolor.base.dao.BaseConfig;
import com.ralrefen.openlauncher.R;
import com.squareup.picasso.Picasso;

/**
 * The page of a promoted game, opened from its row in the settings hub with the game under
 * "ig_game": its icon and title, and a back arrow. Without a game it closes.
 */
public class MoreAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseConfig.ig_games game = (BaseConfig.ig_games) getIntent().getSerializableExtra("ig_game");
        // A missing extra gives null, and the activity closes before any layout is set.
        if (game == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_more_app);
        findViewById(R.id.moreAppBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.moreAppTitle)).setText(game.getTitle());
        // A null or empty icon URL is skipped, so Picasso is never asked to load a blank path and
        // the image view keeps its layout default.
        if (!TextUtils.isEmpty(game.getIcon())) {
            Picasso.get().load(game.getIcon()).into((ImageView) findViewById(R.id.moreAppIcon));
        }
    }
}
