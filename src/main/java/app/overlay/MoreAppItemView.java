/*
 * Binds one promoted app from the remote config into a row with an icon, a title and a fixed
 * subtitle, and passes a tap on the row to DimensionUtil.openStorePage with the app's package
 * name.
 */
package app.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.alnolor.base.dao.BaseConfig;
import com.ralrefen.openlauncher.R;
import com.squareup.picasso.Picasso;

import app.binding.ImageTextBinding3;
import app.util.DimensionUtil;

/**
 * A row for a promoted app (or tool): icon, title and a "get" line over a divider. Tap opens its
 * store page.
 */
public class MoreAppItemView extends FrameLayout {
    public final ImageTextBinding3 binding;

    public MoreAppItemView(Context context) {
        super(context);
        // Inflates attached to this view, so the row XML's layout params apply inside the
        // FrameLayout.
        binding = ImageTextBinding3.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * app must not be null: unlike GameItemView there is no check, and getIcon would throw.
     */
    public void setItem(BaseConfig.more_apps app) {
        if (!TextUtils.isEmpty(app.getIcon())) {
            Picasso.get().load(app.getIcon()).into(binding.imageIcon);
        }
        binding.textTitle.setText(app.getTitle());
        binding.textSubtitle.setText(R.string.get);
        binding.rowLayout.setOnClickListener(v -> DimensionUtil.openStorePage(getContext(), app.getPackage_name()));
    }
}
