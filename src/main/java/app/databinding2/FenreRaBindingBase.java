/*
 * Abstract base of the expenses chart binding: two radio options, a spinner, a title and a
 * CustomBarChart inside its layout. All of these belong to the ExpensesViewModel that setModel
 * stores in model.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.welleren.ExpensesViewModel;
import fr.lordatix.feature.fenrera.view.widget.CustomBarChart;

public abstract class FenreRaBindingBase extends ViewDataBinding {
    public ExpensesViewModel model;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RelativeLayout chartLayout;
    public final Spinner spinner;
    public final TextView titleText;
    public final CustomBarChart chart;

    public FenreRaBindingBase(View root, RadioButton optionOne, RadioButton optionTwo, RelativeLayout chartLayout, Spinner spinner, TextView titleText, CustomBarChart chart, Object bindingComponent) {
        // Five observable slots are reserved. bindingComponent comes last in this constructor but
        // first in the super call.
        super(bindingComponent, root, 5);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.chartLayout = chartLayout;
        this.spinner = spinner;
        this.titleText = titleText;
        this.chart = chart;
    }

    public abstract void setModel(ExpensesViewModel value);
}
