/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): turns a y-axis value
 * into the text of its label. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
