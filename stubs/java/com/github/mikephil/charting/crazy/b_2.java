/* Stand-in for the maker's addition to MPAndroidChart (com.github.mikephil.charting.crazy, not served
 * here): labels a y axis with its values rounded to the given number of decimals. */
package com.github.mikephil.charting.crazy;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.util.Locale;

public class b_2 implements YAxisValueFormatter {

    private final int digits;

    public b_2(int digits) {
        this.digits = digits;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
