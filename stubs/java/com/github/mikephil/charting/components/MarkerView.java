/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a view inflated from a
 * layout that a chart draws at a highlighted value. The chart calls refreshContent with the entry,
 * then draws the view shifted by getXOffset/getYOffset from the value's position. */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Fills the view for the value e, highlighted as highlight, before it is drawn. */
    public abstract void refreshContent(Entry e, Highlight highlight);

    public abstract int getXOffset();

    public abstract int getYOffset();
}
