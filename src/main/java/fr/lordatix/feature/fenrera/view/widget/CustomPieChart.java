/*
 * Draws category totals as a donut chart, one slice per category, with a styled amount and label
 * in the hole. The constructor applies the fixed look and loads the two typefaces through
 * setUpChart. Callers then set colorTransparency and transactionType, call setCustomContent to
 * build and animate the slices, and call setCustomCenterText for the centre text, which reads
 * transactionType to pick its label. Its own selection callbacks only log what was tapped.
 */
package fr.lordatix.feature.fenrera.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;

import app.history.CategoryItem;


import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import fonts.FontLoader;

import fr.lordatix.R;
import fr.lordatix.services.fenrera.TransactionType;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import app.ui.TypefaceSpan2;

public class CustomPieChart extends PieChart implements OnChartValueSelectedListener {
    /**
     * Only INCOMES selects the incomes label; any other value, null included, shows the expenses
     * label.
     */
    public TransactionType transactionType;
    public Typeface labelTypeface;
    public Typeface centerTypeface;
    /**
     * Read when the slices are built, so it must be set before setCustomContent to take effect.
     */
    public boolean colorTransparency = false;

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUpChart(context);
    }

    private String getLabelText() {
        return transactionType == TransactionType.INCOMES ?
                getContext().getApplicationContext().getString(R.string.total_incomes) :
                getContext().getApplicationContext().getString(R.string.total_expenses);
    }

    /**
     * Makes one slice per category from its total, coloured by its category type's colour; value
     * drawing is off, so the percent formatter and value text settings are not shown.
     */
    private void setCustomPieChartData(List<CategoryItem> categoryItems) {


        List<PieEntry> pieEntries = new ArrayList<>();
        List<Integer> pieColors = new ArrayList<>();

        Context context = getContext();

        if (colorTransparency) {
            for (int index = 0; index < categoryItems.size(); index++) {
                CategoryItem categoryItem = categoryItems.get(index);
                pieEntries.add(new PieEntry(categoryItem.total.floatValue()));

                int intColor = context.getColor(categoryItem.categoryType.getColour());
                // each following slice gets a more transparent version of its color
                float factor = 1F / (float) (categoryItems.size()) * (float) index;

                int intTransparentColor =
                        Color.argb(
                                Math.round((Color.alpha(intColor) * (1F - factor))),
                                Color.red(intColor),
                                Color.green(intColor),
                                Color.blue(intColor));

                pieColors.add(intTransparentColor);
            }
        } else {
            for (CategoryItem category : categoryItems) {
                pieEntries.add(new PieEntry(category.total.floatValue()));
                pieColors.add(getContext().getColor(category.categoryType.getColour()));
            }

        }

        PieDataSet pieDataSet = new PieDataSet(pieEntries,
                                               "History analysis categories");
        pieDataSet.setDrawIcons(false);
        pieDataSet.setDrawValues(false);
        pieDataSet.setColors(pieColors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(labelTypeface);
        setData(pieData);


        // Clears any highlight left from the previous data.
        highlightValues(null);

        invalidate();

    }

    /**
     * Called from the constructor, so both typefaces exist before any data or centre text is set.
     */
    private void setUpChart(Context context) {

        labelTypeface = FontLoader.load(R.font.lato_mediumitalic, context);
        centerTypeface = FontLoader.load(R.font.oswald_medium, context);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);

        setDrawCenterText(true);
        setCenterTextColor(getContext().getColor(R.color.dark_blue));
        setCenterTextSize(35f);

        setDrawHoleEnabled(true);

        setHoleRadius(75f);
        setHoleColor(Color.TRANSPARENT);
        setRotationEnabled(false);
        // Taps do not highlight slices.
        setHighlightPerTapEnabled(false);
        setNoDataText("No data!");
        setDrawEntryLabels(false);
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Logs the tapped value, x and data set index; a null entry is ignored.
     */
    @Override
    public final void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;

        String message =
                "Pie chart value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: "
                        + h.getDataSetIndex();
        Object[] varargs = new Object[]{};
        AppLogger.Companion.log(message, varargs);
    }

    @Override
    public final void onNothingSelected() {
        Object[] varargs = new Object[]{};
        AppLogger.Companion.log("Pie chart: nothing selected", varargs);
    }

    public void setColorTransparency(boolean colorTransparency) {
        this.colorTransparency = colorTransparency;
    }

    /**
     * Builds a two-line spannable: the amount, the currency sign, a newline, then the label from
     * getLabelText. Example: for amount 1250, offsets 0 to 6 get the centre typeface, offsets 4 to
     * 6 (the two characters right after the amount) are shrunk to 56% and raised as superscript,
     * and the label styling starts at offset 6, at 35% size in the label typeface.
     */
    public void setCustomCenterText(String totalAmount) {

        String labelText = getLabelText();
        int centerTextSize = totalAmount.length();
        SpannableString spannableString =
                new SpannableString(
                        totalAmount
                                + getContext().getApplicationContext().
                                getString(R.string.currency_sign) + "\n" +
                                labelText);


        spannableString.setSpan(new TypefaceSpan2(centerTypeface), 0, centerTextSize + 2,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.56f), centerTextSize,
                                centerTextSize + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new SuperscriptSpan(), centerTextSize,
                                centerTextSize + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.35f),
                                centerTextSize + 2,
                                centerTextSize + 2 + labelText.length() + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new TypefaceSpan2(labelTypeface),
                                centerTextSize + 2,
                                centerTextSize + 2 + labelText.length() + 1,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        setCenterText(spannableString);
        invalidate();

    }

    /**
     * Rebuilds the slices, recalculates the chart, then animates the slices in along Y over 1400
     * ms with an ease-in-out curve.
     */
    public void setCustomContent(List<CategoryItem> categoryItems) {
        setCustomPieChartData(categoryItems);
        notifyDataSetChanged();
        animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }
}
