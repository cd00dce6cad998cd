/*
 * Formats each chart axis value as Java's default float text, so an axis value of 3 is labelled
 * "3.0".
 */
package jp.co.calronix.android.widget.custom;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

public class DayAxisValueFormatter extends ValueFormatter {

    public DayAxisValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        return "" +  value;
    }
}
