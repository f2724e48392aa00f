/*
 * Draws monthly summaries as a combined chart: one stacked bar per month holding its income and
 * expense amounts, overlaid by a smoothed line of their sum. setCustomContent stores the list in
 * balanceItems, builds bar data and then line data from it, installs both, and only then styles
 * the axes, because the x-axis bounds are read from the installed bar width and the list size. The
 * constructor switches off zoom, legend, description and the right axis, and each load scrolls the
 * view so the last three entries of the list are shown.
 */
package fr.lordatix.feature.fenrera.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.databinding.ObservableList;

import app.history.MonthlySummary;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import dispatch.TaggedDelegate;

import fonts.FontLoader;

import formatting.DateValueFormatter;

import fr.lordatix.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomBalanceChart extends CombinedChart {

    /**
     * Set only by setCustomContent; both data builders and getDateValues read it, so they must not
     * run before a non-empty list has been stored.
     */
    public ObservableList<MonthlySummary> balanceItems;

    public CustomBalanceChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Bars are painted first so the line stays on top of them.
        setDrawOrder(new DrawOrder[]{
                               DrawOrder.BAR, DrawOrder.LINE
                       });

        setBackgroundColor(getContext().getColor(R.color.application_background));
        setDrawBarShadow(false);
        getDescription().setEnabled(false);
        setMaxVisibleValueCount(0);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setScaleYEnabled(false);
        setScaleXEnabled(false);
        setDrawGridBackground(false);
        getAxisRight().setEnabled(false);

        //hide left-bottom default legend
        getLegend().setEnabled(false);
    }

    /**
     * Builds one stacked BarEntry per month at x = index, with income then expenses as its two
     * segments, coloured sky blue and light salmon in that order.
     */
    private BarData getCustomBarData() {
        List<BarEntry> barEntries = new ArrayList<>();

        for (int index = 0; index < balanceItems.size(); index++) {
            MonthlySummary monthlySummary = balanceItems.get(index);
            barEntries.add(new BarEntry(
                    index,
                    new float[]{monthlySummary.income.floatValue(),
                                monthlySummary.expenses.floatValue()}));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "BarData set");
        barDataSet.setDrawIcons(false);
        barDataSet.setColors(getContext().getColor(R.color.sky_blue),
                             getContext().getColor(R.color.light_salmon));

        List<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);


        BarData barData = new BarData(barDataSets);
        barData.setBarWidth(0.82f);

        // right axis is disabled, instead we set symmetrical left axis to align zero
        double yLeftMax = Math.max(barDataSet.getYMax(), Math.abs(barDataSet.getYMin()));
        // Example: if the bar set ranges from -800 to 1200, yLeftMax is 1200 and the axis runs
        // from -1260 to 1260, keeping zero centred with 5% headroom. The bounds come from the bar
        // set only.
        getAxisLeft().setAxisMaximum((float) (yLeftMax * 1.05));
        getAxisLeft().setAxisMinimum((float) (-yLeftMax * 1.05));

        return barData;
    }

    /**
     * Builds one line point per month at the same x index as its bar; y is income plus expenses,
     * added in BigDecimal before converting to float.
     */
    private LineData getCustomLineData() {
        List<Entry> lineEntries = new ArrayList<>();
        for (int index = 0; index < balanceItems.size(); index++) {
            MonthlySummary monthlySummary = balanceItems.get(index);
            BigDecimal y = monthlySummary.income.add(monthlySummary.expenses);
            lineEntries.add(new Entry(index, y.floatValue()));
        }

        List<Integer> circleColors = new ArrayList<>();

        // One dark blue colour is added per point, giving every circle the same colour.
        for (int index = 0; index < lineEntries.size(); index++) {
            circleColors.add(getContext().getColor(R.color.dark_blue));
        }


        LineDataSet lineDataSet = new LineDataSet(lineEntries, "Line DataSet");
        lineDataSet.setColor(getContext().getColor(R.color.dark_blue));
        lineDataSet.setLineWidth(3.0f);
        lineDataSet.setCircleHoleRadius(0.5f);
        lineDataSet.setCircleColorHole(Color.TRANSPARENT);
        lineDataSet.setCircleColors(circleColors);
        lineDataSet.setCircleRadius(6.0f);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(false);
        // Bound to the left axis, the only one enabled, so the line shares the symmetric range set
        // for the bars.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        return lineData;
    }

    private void setUpAxes(CombinedData combinedData) {
        YAxis left = getAxisLeft();
        left.setDrawGridLines(false);
        left.setDrawAxisLine(false);
        left.setYOffset(-5f);
        left.setTextSize(14f);
        left.setTextColor(getContext().getColor(R.color.dark_blue));
        left.setTypeface(FontLoader.load(R.font.lato_regular, getContext()));
        left.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        left.setLabelCount(5, true);
        left.setValueFormatter(new TaggedDelegate(0, 9));

        XAxis xAxis = getXAxis();
        xAxis.setTextColor(getContext().getColor(R.color.dark_blue));
        xAxis.setTypeface(FontLoader.load(R.font.lato_medium, getContext()));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setYOffset(-90.0f);
        xAxis.setGranularity(1.0f);
        // Padding each end by half a bar width keeps the first and last bars whole; with 6 months
        // and width 0.82 the axis spans -0.41 to 5.59.
        xAxis.setAxisMinimum(-combinedData.getBarData().getBarWidth() / 2);
        xAxis.setAxisMaximum(balanceItems.size() - (combinedData.getBarData().getBarWidth() / 2));
        xAxis.setValueFormatter(new DateValueFormatter(7, getDateValues()));
    }

    /**
     * Turns each month into its full French name with the first letter uppercased, for example
     * janvier becomes Janvier; position i labels the entry at x = i.
     */
    public String[] getDateValues() {
        String[] monthsList = new String[balanceItems.size()];
        for (int index = 0; index < monthsList.length; index++) {
            String month = balanceItems.get(index)
                                       .month
                                       .toString("MMMM", Locale.FRANCE);
            monthsList[index] = month.substring(0, 1).toUpperCase() + month.substring(1);
        }
        return monthsList;
    }

    public void setOnValueSelectedListener(BalanceValueSelectedCallback listener) {
        setOnChartValueSelectedListener(new BalanceChartSelectionListener(listener));
    }

    /**
     * A null or empty list returns early, leaving the earlier data and balanceItems as they were.
     */
    public void setCustomContent(ObservableList<MonthlySummary> customBalanceItems) {

        if (customBalanceItems == null || customBalanceItems.isEmpty()) {
            return;
        }
        this.balanceItems = customBalanceItems;
        CombinedData combinedData = new CombinedData();
        combinedData.setData(getCustomBarData());
        combinedData.setData(getCustomLineData());

        // notifyDataSetChanged recalculates the chart's ranges from the new data before the axes
        // are styled and the view is moved.
        setData(combinedData);
        notifyDataSetChanged();
        setUpAxes(combinedData);

        // Fixes the viewport at three x units, so three months are visible at once and the rest is
        // reached by scrolling.
        setVisibleXRange(3f, 3f);
        setScaleEnabled(false);
        setScaleX(1.0f);
        moveViewToX(getXAxis().mAxisMaximum);

        invalidate();
    }

    public interface BalanceValueSelectedCallback {
        void onValueSelected(Entry entry);
    }

}
