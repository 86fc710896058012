/*
 * Adds no behaviour to AppCompatImageView and draws exactly as its parent does; the class only
 * gives layouts a name to inflate.
 */
package com.valbelix.vguardrishta.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The user's picture on the points summary (ivUserImage); bindings only hold it.
 */
public class CircularImageView extends AppCompatImageView {
    /**
     * Only the constructor that layout inflation calls is declared, so this view cannot be created
     * in code from a Context alone.
     */
    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
