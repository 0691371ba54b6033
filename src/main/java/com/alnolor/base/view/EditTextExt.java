/*
 * Sends both shorter constructors to the three-argument one with the platform edit text style, so
 * every creation path sets the regular font.
 */
package com.alnolor.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.alnolor.base.dao.BaseTypeface;

/**
 * An EditText in the app's regular font.
 */
public class EditTextExt extends AppCompatEditText {

    public EditTextExt(Context context) {
        this(context, null);
    }

    public EditTextExt(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextExt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after the XML attributes are applied, so it replaces any XML typeface,
        // including bold or italic.
        setTypeface(BaseTypeface.getRegular());
    }
}
