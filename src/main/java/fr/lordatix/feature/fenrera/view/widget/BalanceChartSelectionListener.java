/*
 * Adapts the chart library's selection listener to CustomBalanceChart's callback: a selected entry
 * is passed on without its Highlight, and clearing the selection is ignored.
 */
package fr.lordatix.feature.fenrera.view.widget;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public final class BalanceChartSelectionListener implements OnChartValueSelectedListener {

    public final CustomBalanceChart.BalanceValueSelectedCallback callback;


    public BalanceChartSelectionListener(CustomBalanceChart.BalanceValueSelectedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        callback.onValueSelected(e);
    }

    /**
     * Deselection is not forwarded, so the callback only hears about selected entries.
     */
    @Override
    public final void onNothingSelected() {

    }
}
