/*
 * Abstract binding for a bar-chart layout: a title, month and year radio buttons, a period spinner
 * and a CustomBarChart inside a chart container, with an IncomesPresenter in viewModel that
 * subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.IncomesPresenter;
import fr.lordatix.feature.fenrera.view.widget.CustomBarChart;

public abstract class FenreRaBinding5 extends ViewDataBinding {

    public IncomesPresenter viewModel;

    public final TextView titleView;

    public final RadioButton monthButton;

    public final Spinner periodSpinner;

    public final CustomBarChart chart;

    public final RadioButton yearButton;

    public final RelativeLayout chartContainer;

    /**
     * The arguments come in a different order from the fields; each view is stored under the field
     * of the same role.
     */
    public FenreRaBinding5(View view, RadioButton monthButtonArg,
                                   RadioButton yearButtonArg,
                                   RelativeLayout chartContainerArg,
                                   Spinner periodSpinnerArg, TextView titleArg,
                                   CustomBarChart chartArg, Object bindingComponent) {
        // Reserves five local field slots for observables that a subclass registers.
        super(bindingComponent, view, 5);
        this.titleView = titleArg;
        this.monthButton = monthButtonArg;
        this.periodSpinner = periodSpinnerArg;
        this.chart = chartArg;
        this.yearButton = yearButtonArg;
        this.chartContainer = chartContainerArg;
    }

    public abstract void setViewModel(IncomesPresenter viewModel2Argument);
}
