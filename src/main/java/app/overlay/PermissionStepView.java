/*
 * A step card of up to three text lines, filled by setUp from a type code; any tap on it sends the
 * remove-all action to OverlayService.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.R;

import app.binding.TripleTextBinding;

public class PermissionStepView extends FrameLayout {
    private TripleTextBinding binding;

    public PermissionStepView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = TripleTextBinding.inflate(inflater);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        addView(binding.getRoot(), layoutParams);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
            }
        });
    }

    /**
     * Type 1 changes only the second line; type 2 sets the first two and hides the third; type 3
     * sets all three; any other value leaves the inflated text unchanged. Where xxxxxx appears in
     * a string, it is replaced by the app name.
     */
    public void setUp(int type) {
        if (type == 1) {
            binding.textSecond.setText(getContext().getString(2131886909)
                    .replace("xxxxxx", getContext().getString(R.string.app_name)));
        } else if (type == 2) {
            binding.textFirst.setText(getContext().getString(2131886911).replace("xxxxxx", getContext().getString(R.string.app_name)));
            binding.textSecond.setText(getContext().getString(2131886912));
            binding.textThird.setVisibility(GONE);
        } else if (type == 3) {
            binding.textFirst.setText(getContext().getString(2131886111).replace("xxxxxx", getContext().getString(R.string.app_name)));
            binding.textSecond.setText(getContext().getString(2131886112).replace("xxxxxx", getContext().getString(R.string.app_name)));
            binding.textThird.setText(getContext().getString(2131886113));
        }
    }
}
