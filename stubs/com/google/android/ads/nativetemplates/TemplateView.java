// Stand-in for the Google native ad templates' TemplateView; this build loads no ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a native ad is drawn into; it stays empty here.
 */
public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        // No template layout is inflated from the attributes, unlike the library's TemplateView.
        super(context, attrs);
    }
}
