/*
 * Shows one game as a rounded icon with a caption, and opens MoreAppActivity for that game when
 * the caption area is tapped. The constructor inflates the binding and adds its root, so setItem
 * can be called at any time after construction. Each call reloads the icon, sets the caption and
 * replaces the click listener.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.activity.MoreAppActivity;
import com.alnolor.base.dao.BaseConfig;
import com.squareup.picasso.Picasso;

import app.binding.RoundedImageItemBinding;

public class GameItemView extends FrameLayout {
    private RoundedImageItemBinding binding;

    public GameItemView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates with no parent, so the root's XML layout params are ignored; the params given below
     * make it full width and as tall as its content.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = RoundedImageItemBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItem(BaseConfig.ig_games game) {
        // A null game leaves the view unchanged, including any click listener from an earlier
        // item.
        if (game != null && binding != null) {
            // A null or empty icon URL skips loading, and the image keeps its previous drawable.
            if (!TextUtils.isEmpty(game.getIcon())) {
                Picasso.get().load(game.getIcon()).into(binding.image);
            }
            binding.caption.setText(game.getTitle());
            // Each call replaces the earlier listener, and the lambda captures this game, so a
            // reused view opens the game that was set last.
            binding.textContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), MoreAppActivity.class);
                    // The game is passed under the "ig_game" key. Its type must match a putExtra
                    // overload, such as Serializable or Parcelable, for this line to compile.
                    intent.putExtra("ig_game", game);
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
