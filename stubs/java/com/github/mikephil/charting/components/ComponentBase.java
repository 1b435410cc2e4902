/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): what the legend and the
 * axes share: shown or not, text colour and text size (in dp). Members the app calls by a letter keep
 * that name; each says what it does. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Text size in dp. */
    public void e(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
