/*
 * Abstract binding for an expense chart view: a CustomPieChart, previous and next buttons, a
 * category icon and name, and total, month and year texts inside a FrameLayout. It is driven by a
 * SubcategoryExpensesPresenter that concrete subclasses receive through setChartModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.SubcategoryExpensesPresenter;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;

public abstract class PieChartBinding2 extends ViewDataBinding {
    public final TextView totalAmountText;
    public final Button previousButton;
    public final Button nextButton;
    public final ImageView categoryIcon;
    public final TextView categoryNameText;
    public final FrameLayout rootLayout;
    public final CustomPieChart pieChart;
    public final TextView monthTitleText;
    public final TextView yearLabelText;
    /**
     * Left null by the constructor.
     */
    public SubcategoryExpensesPresenter chartModel;

    public PieChartBinding2(Object bindingComponent, View view, TextView totalAmountText, Button previousButton,
                            Button nextButton, ImageView categoryIcon, TextView categoryNameText,
                            FrameLayout rootLayout, CustomPieChart pieChart,
                            TextView monthTitleText, TextView yearLabelText) {
        // Twelve local observable slots are reserved, so a subclass may watch up to twelve
        // observable fields of the presenter.
        super(bindingComponent, view, 12);
        this.totalAmountText = totalAmountText;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.categoryIcon = categoryIcon;
        this.categoryNameText = categoryNameText;
        this.rootLayout = rootLayout;
        this.pieChart = pieChart;
        this.monthTitleText = monthTitleText;
        this.yearLabelText = yearLabelText;
    }

    public abstract void setChartModel(SubcategoryExpensesPresenter chartModel);
}
