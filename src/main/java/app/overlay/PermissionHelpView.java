/*
 * A full-size help card with the app's name substituted into its footer. A tap on subtitleText
 * asks NetworkUtils.checkDefaultLauncher for a result and forwards it to setDefaultLauncher. A tap
 * on the outer container or on iconView sends the remove-all action to OverlayService, while taps
 * inside cardView are held back from the container.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.R;

import app.binding.CardItemBinding;
import app.core.NetworkUtils;

public class PermissionHelpView extends FrameLayout {
    private CardItemBinding binding;

    public PermissionHelpView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = CardItemBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // String.replace substitutes every occurrence of the literal xxxxxx; if the string has
        // none, it is shown unchanged.
        binding.footerText.setText(getContext().getString(2131886373).replace("xxxxxx", getContext().getString(R.string.app_name)));
        binding.subtitleText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The setting changes only when checkDefaultLauncher calls onResult.
                NetworkUtils.checkDefaultLauncher(getContext(), new NetworkUtils.DefaultLauncherCallback() {
                    @Override
                    public void onResult(int value) {
                        // Only results 1 (default) and 2 (not default) are acted on; any other
                        // value does nothing.
                        if (value == 1) {
                            // Result 1 passes true and result 2 passes false.
                            NetworkUtils.setDefaultLauncher(getContext(), true);
                        } else if (value == 2) {
                            NetworkUtils.setDefaultLauncher(getContext(), false);
                        }
                    }
                });
            }
        });
        binding.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
            }
        });
        // An empty listener makes cardView clickable, so it consumes taps inside the card; without
        // it they would reach the container and close the overlay.
        binding.cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
            }
        });
    }
}
