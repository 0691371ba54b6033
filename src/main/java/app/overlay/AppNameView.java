/*
 * A card whose subtitle shows the app's name in double quotes, placed with fixed side and top
 * margins; any tap on it sends the remove-all action to OverlayService.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.R;

import app.binding.ImageTextBinding2;
import app.util.DimensionUtil;

/**
 * App's name text view
 */
public class AppNameView extends FrameLayout {
    private ImageTextBinding2 binding;

    public AppNameView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ImageTextBinding2.inflate(inflater);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right, bottom, so the content is inset 12 at each side and
        // 36 at the top, each passed through dpToPx, with no bottom margin.
        lp.setMargins(DimensionUtil.dpToPx(getContext(), 12), DimensionUtil.dpToPx(getContext(), 36), DimensionUtil.dpToPx(getContext(), 12), 0);
        addView(binding.getRoot(), lp);
        // With an app name of Notes the subtitle reads "Notes", including the quote marks.
        binding.subtitleText.setText("\"" + getContext().getString(R.string.app_name) + "\"");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
            }
        });
    }
}
