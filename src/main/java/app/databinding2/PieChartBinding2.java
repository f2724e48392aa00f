package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.SubcategoryExpensesPresenter;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;

/**
 * Holds the month label and navigation buttons, the pie chart with its container, and the total
 * and empty-state labels. chartModel is not set by the constructor and starts null.
 */
public abstract class PieChartBinding2 extends ViewDataBinding {
    public final TextView monthLabel;
    public final Button previousButton;
    public final Button nextButton;
    public final ImageView chartIcon;
    public final TextView emptyText;
    public final FrameLayout chartContainer;
    public final CustomPieChart pieChart;
    public final TextView totalLabel;
    public final TextView totalAmount;
    public SubcategoryExpensesPresenter chartModel;

    /**
     * The nine views are taken in the same order as the fields are declared.
     */
    public PieChartBinding2(Object bindingComponent, View view, TextView monthLabel, Button previousButton,
                            Button nextButton, ImageView chartIcon, TextView emptyText,
                            FrameLayout chartContainer, CustomPieChart pieChart,
                            TextView totalLabel, TextView totalAmount) {
        super(bindingComponent, view, 12);
        this.monthLabel = monthLabel;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.chartIcon = chartIcon;
        this.emptyText = emptyText;
        this.chartContainer = chartContainer;
        this.pieChart = pieChart;
        this.totalLabel = totalLabel;
        this.totalAmount = totalAmount;
    }

    public abstract void setChartModel(SubcategoryExpensesPresenter chartModel);
}
