/* Stand-in for the maker's addition to MPAndroidChart (com.github.mikephil.charting.crazy, not served
 * here): labels a y axis whose values are percents, with two decimals and a percent sign ("1.25%"). */
package com.github.mikephil.charting.crazy;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.util.Locale;

public class a_2 implements YAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return String.format(Locale.US, "%.2f%%", value);
    }
}
