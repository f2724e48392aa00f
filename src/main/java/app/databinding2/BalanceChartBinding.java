/*
 * Abstract data-binding holder for a balance chart screen. It keeps direct references to the
 * chart, its period spinner, a value label and two buttons, and leaves binding a
 * MonthlyBalanceViewModel to a concrete subclass through setChartModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.feature.fenrera.view.widget.CustomBalanceChart;
import app.welleren.MonthlyBalanceViewModel;

public abstract class BalanceChartBinding extends ViewDataBinding {
    /**
     * Not final and not assigned here; because setChartModel is abstract, keeping this field
     * current falls to the subclass.
     */
    public MonthlyBalanceViewModel chartModel;
    public final TextView balanceValueText;
    public final RelativeLayout chartLayout;
    public final Spinner periodSpinner;
    public final CustomBalanceChart balanceChart;
    public final Button previousButton;
    public final Button nextButton;

    /**
     * Unlike the other bindings here, obj comes last, and the views do not follow field order. The
     * fifth view becomes balanceValueText and the sixth balanceChart.
     */
    public BalanceChartBinding(View view, Button actionbuttonlayout, Button actionbuttonsmalllayout, RelativeLayout dateselectorlayout, Spinner dateselectorspinner, TextView horizontalbarchartlayout, CustomBalanceChart customPieChart, Object obj) {
        // ViewDataBinding sizes its listener slots from this 4, so a subclass may register
        // observable ids 0 to 3.
        super(obj, view, 4);
        balanceValueText = horizontalbarchartlayout;
        chartLayout = dateselectorlayout;
        periodSpinner = dateselectorspinner;
        balanceChart = customPieChart;
        previousButton = actionbuttonlayout;
        nextButton = actionbuttonsmalllayout;
    }

    public abstract void setChartModel(MonthlyBalanceViewModel chartviewmodel);
}
