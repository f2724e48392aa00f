/*
 * Draws one bar per month from a list of monthly amounts, with French month names on the x-axis.
 * setCustomContent stores the list in barItems, fills or updates the bar data, then styles both
 * axes, scrolls to the end, highlights the entry at the axis maximum and fixes the viewport at
 * three months. The constructor disables zooming, the legend, the description and the right axis.
 */
package fr.lordatix.feature.fenrera.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.history.MonthlyAmount;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import dispatch.TaggedDelegate;

import fonts.FontLoader;

import formatting.DateValueFormatter;

import fr.lordatix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomBarChart extends BarChart {
    public List<MonthlyAmount> barItems;

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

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
     * When the chart already has data, the first data set is reused and only its entries are
     * replaced, so styling from the first call is kept; otherwise a sky-blue set with bar width
     * 0.9 is created.
     */
    private void setCustomBarChartData(List<MonthlyAmount> monthlyAmounts) {

        List<BarEntry> barEntries = new ArrayList<>();

        for (int index = 0; index < monthlyAmounts.size(); index++) {
            barEntries.add(new BarEntry(index, monthlyAmounts.get(index).amount.floatValue()));
        }


        if (getData() != null && getData().getDataSetCount() > 0) {

            BarDataSet set1 =
                    (BarDataSet) getData().getDataSetByIndex(0);


            set1.setValues(barEntries);
            // The data object recomputes its own min and max first, then the chart recomputes its
            // ranges from them.
            getData().notifyDataChanged();

            notifyDataSetChanged();
        } else {

            BarDataSet barDataSet = new BarDataSet(barEntries, "BarDataSet");
            barDataSet.setDrawIcons(false);
            barDataSet.setColor(getContext().getColor(R.color.sky_blue));


            List<IBarDataSet> iBarDataSets = new ArrayList<>();
            iBarDataSets.add(barDataSet);

            BarData data = new BarData(iBarDataSets);
            data.setValueTextSize(10f);
            data.setValueTypeface(FontLoader.load(R.font.oswald_medium, getContext()));
            data.setBarWidth(0.9f);

            setData(data);
        }

        // Adds 5% headroom above the tallest bar; a maximum of 200 gives an axis top of 210.
        final float yAxisMax = getYMax();
        getAxisLeft().setAxisMaximum((float) (yAxisMax * 1.05));
    }

    /**
     * Month labels in French with an uppercased first letter, indexed by bar position; relies on
     * barItems having been set.
     */
    public String[] getDateValues() {
        String
                [] monthsList = new String[barItems.size()];
        for (int index = 0; index < monthsList.length; index++) {
            String month = barItems.get(index)
                                   .month
                                   .toString("MMMM", Locale.FRANCE);
            monthsList[index] = month.substring(0, 1).toUpperCase() + month.substring(1);
        }
        return monthsList;
    }

    public void setOnValueSelectedListener(BarValueSelectedCallback listener) {
        setOnChartValueSelectedListener(new BarChartSelectionListener(listener));
    }

    public void setCustomContent(List<MonthlyAmount> monthlyAmounts) {
        // A null or empty list returns early, keeping the previous data and barItems.
        if (monthlyAmounts == null || monthlyAmounts.isEmpty()) {
            return;
        }
        barItems = monthlyAmounts;

        setCustomBarChartData(monthlyAmounts);


        notifyDataSetChanged();


        YAxis leftYAxis = getAxisLeft();
        leftYAxis.setTextColor(getContext().getColor(R.color.dark_blue));
        leftYAxis.setTypeface(FontLoader.load(R.font.lato_regular, getContext()));
        leftYAxis.setLabelCount(4, true);
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setSpaceTop(15.0f);
        // Bars grow from a fixed zero baseline.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setYOffset(-3.0f);
        leftYAxis.setTextSize(15.0f);
        leftYAxis.setValueFormatter(new TaggedDelegate(0, 9));


        XAxis xAxis = getXAxis();
        xAxis.setTextColor(getContext().getColor(R.color.dark_blue));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        xAxis.setTypeface(FontLoader.load(R.font.oswald_regular, getContext()));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setYOffset(15f);
        xAxis.setGranularity(1.0f);
        xAxis.setValueFormatter(new DateValueFormatter(7, getDateValues()));


        // Scrolls to the last bar, then highlights the entry at x equal to the axis maximum in
        // data set 0 without calling the selection listener, so the last month in the list starts
        // out selected.
        moveViewToX(getXAxis().mAxisMaximum);
        highlightValue(getXAxis().getAxisMaximum(), 0, false);


        // Shows three bars at a time; scaling is off, so other months are reached by scrolling.
        setVisibleXRange(3f, 3f);
        setScaleEnabled(false);
        setScaleX(1.0f);

        invalidate();
    }


    public interface BarValueSelectedCallback {
        void onValueSelected(Entry entry);
    }
}
