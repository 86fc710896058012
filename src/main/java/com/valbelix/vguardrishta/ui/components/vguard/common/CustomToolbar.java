/*
 * Builds a horizontal toolbar row in code from three white TextViews. The side titles each take
 * one share of the width and the centre title takes two. The centre title is centred, bold and
 * 18sp, and the end title is aligned to the end. setTitles sets all three texts at once.
 */
package com.valbelix.vguardrishta.ui.components.vguard.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A toolbar row of three titles: start, centre (the screen's title) and end. */
public class CustomToolbar extends LinearLayout {
    private final TextView start;
    private final TextView title;
    private final TextView end;

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        start = addTitle(context, 1f);
        title = addTitle(context, 2f);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(18f);
        end = addTitle(context, 1f);
        end.setGravity(Gravity.END);
    }

    /**
     * Each title is created, coloured and added in order, so the call order in the constructor
     * fixes the left-to-right order.
     */
    private TextView addTitle(Context context, float weight) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFFFFF);
        // A zero width with a weight makes the widths shares of the row. With weights 1, 2 and 1
        // out of 4, the columns get 25%, 50% and 25% whatever the text lengths.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /**
     * All three texts are always replaced, so a caller that wants a side empty passes "".
     */
    public void setTitles(String startText, String titleText, String endText) {
        start.setText(startText);
        title.setText(titleText);
        end.setText(endText);
    }
}
