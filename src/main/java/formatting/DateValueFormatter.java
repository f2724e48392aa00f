package formatting;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Labels a chart's x axis with the month names of its bars: the value is the bar's index, and an
 * index outside the labels gives no label.
 */
public final class DateValueFormatter implements IAxisValueFormatter {
    public final int kind;
    public final String[] labels;

    public DateValueFormatter(int kind, String[] labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        return index >= 0 && index < labels.length ? labels[index] : "";
    }
}
