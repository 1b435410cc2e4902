/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): candles: colour and
 * paint style of rising (close above open) and falling candles, and the shadow (the high-low line):
 * its width, and its colour, which can be the candle's own. Members the app calls by a letter keep
 * that name; each says what it does. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private float mShadowWidth = 3f;
    private boolean mShadowColorSameAsCandle = false;
    private int mShadowColor = Color.DKGRAY;
    private int mIncreasingColor = Color.RED;
    private int mDecreasingColor = Color.GREEN;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (CandleEntry e : mYVals) {
            min = Math.min(min, e.getLow());
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (CandleEntry e : mYVals) {
            max = Math.max(max, e.getHigh());
        }
        return max;
    }

    /** Width of the shadow (the high-low line), in dp. */
    public void b(float width) {
        // Kept in dp; MPAndroidChart converts the shadow width to pixels here.
        mShadowWidth = width;
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    /** Whether the shadow takes the colour of its candle instead of the shadow colour. */
    public void a(boolean enabled) {
        mShadowColorSameAsCandle = enabled;
    }

    public boolean isShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    /** Colour of the shadows, and of candles that close where they opened. */
    public void d(int color) {
        mShadowColor = color;
    }

    public int getShadowColor() {
        return mShadowColor;
    }

    /** Colour of rising candles (close above open). */
    public void b(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    /** Colour of falling candles (close below open). */
    public void a(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    /** Fill or outline for rising candles. */
    public void b(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    /** Fill or outline for falling candles. */
    public void a(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }
}
