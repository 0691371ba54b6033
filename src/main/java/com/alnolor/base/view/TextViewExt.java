/*
 * Sends every constructor to the three-argument one with the platform text view style, which puts
 * in the regular font after the XML attributes are applied.
 */
package com.alnolor.base.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnolor.base.dao.BaseTypeface;

/**
 * A TextView in the app's regular font.
 */
public class TextViewExt extends AppCompatTextView {

    public TextViewExt(Context context) {
        this(context, null);
    }

    public TextViewExt(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passes the current typeface's style, so bold or italic set in XML survives the font
        // swap; with no typeface it uses NORMAL.
        setTypeface(BaseTypeface.getRegular(), getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
