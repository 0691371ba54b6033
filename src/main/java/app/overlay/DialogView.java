/*
 * A card dialog whose text views act as buttons and forward taps to a DialogActionListener.
 * textLabel calls the primary callback and textView3 the tertiary one. textView2 is shown and
 * calls the secondary callback only when the type given to the constructor is 3; for any other
 * type it is GONE. Each click reads the listener field at tap time, so setDialogTextListener may
 * be called after construction. setTexts fills the header and body.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.binding.CardTextBinding;

public class DialogView extends FrameLayout {
    private CardTextBinding binding;
    private DialogActionListener listener;
    /**
     * Set once by the constructor and read only in initView, so it fixes the button set for the
     * life of the view.
     */
    private int type;

    public DialogView(Context context, int type) {
        super(context);
        this.type = type;
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = CardTextBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // When this boolean resource is true, the card's width is replaced by a dimension
        // resource; otherwise the layout's own width stays.
        boolean isTablet = getResources().getBoolean(2131034117);
        if (isTablet) {
            // The cast requires the card's parent to be a RelativeLayout; the existing params
            // object is edited in place.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.cv.getLayoutParams();
            lp.width = getResources().getDimensionPixelSize(2131166065);
        }

        binding.textView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set, or with a null listener, does nothing.
                if (listener != null) {
                    listener.onTertiaryClick();
                }
            }
        });
        binding.textLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrimaryClick();
                }
            }
        });
        if (type == 3) {
            binding.textView2.setVisibility(VISIBLE);
            binding.textView2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSecondaryClick();
                    }
                }
            });
        } else {
            binding.textView2.setVisibility(GONE);
        }
    }

    public void setTexts(String value, String subtitle) {
        binding.textHeader.setText(value);
        binding.textView1.setText(subtitle);
    }

    public void setDialogTextListener(DialogActionListener listener) {
        this.listener = listener;
    }
}
