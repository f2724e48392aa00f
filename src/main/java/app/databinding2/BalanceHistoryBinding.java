/*
 * Abstract binding for a balance history screen. It holds final references to the chart, the
 * period spinner, the two paging buttons, the title and the chart container, plus the
 * SavingsAnalysisViewModel that a subclass stores through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.SavingsAnalysisViewModel;
import fr.lordatix.feature.fenrera.view.widget.CustomBalanceChart;

public abstract class BalanceHistoryBinding extends ViewDataBinding {
    public final Button nextButton;

    public final Spinner periodSpinner;

    public final Button previousButton;

    public final CustomBalanceChart balanceChart;

    public final TextView titleText;

    public final RelativeLayout chartContainer;

    public SavingsAnalysisViewModel mViewModel;

    public abstract void setViewModel(SavingsAnalysisViewModel savingsAnalysisViewModel);

    public BalanceHistoryBinding(View view, Button button, Button button2, RelativeLayout relativeLayout,
                                    Spinner spinner, TextView textView, CustomBalanceChart customBalanceChart, Object obj) {
        // Four is the count of observable local fields that the base class tracks for this layout.
        super(obj, view, 4);
        this.titleText = textView;
        this.periodSpinner = spinner;
        this.balanceChart = customBalanceChart;
        // The first Button argument becomes previousButton and the second becomes nextButton, so
        // callers must pass them in that order.
        this.previousButton = button;
        this.nextButton = button2;
        this.chartContainer = relativeLayout;
    }
}
