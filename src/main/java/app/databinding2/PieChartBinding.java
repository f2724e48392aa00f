/*
 * Abstract binding base for a monthly chart layout: previous and next buttons, two radio buttons,
 * a CustomPieChart, and month and year texts. It is bound to a CategoriesPresenter through
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.CategoriesPresenter;
import fr.lordatix.feature.fenrera.view.widget.CustomPieChart;

public abstract class PieChartBinding extends ViewDataBinding {

  public final Button previousMonthButton;
  public final Button nextMonthButton;
  public final RadioButton categoriesRadio;
  public final CustomPieChart chart;
  public final RadioButton totalRadio;
  public final TextView monthTitleText;
  public final TextView yearText;

  public CategoriesPresenter viewModel;

  /**
   * Unlike the other bases here, root comes first and the binding component last, and chart
   * follows the two texts, so callers must keep this order.
   */
  public PieChartBinding(View _root,
      Button previousMonthButton, Button nextMonthButton, RadioButton categoriesRadio,
      RadioButton totalRadio, TextView monthTitleText, TextView yearText, CustomPieChart chart,
      Object _bindingComponent) {
    // Reserves nine local observable slots for the subclass.
    super(_bindingComponent, _root, 9);
    this.previousMonthButton = previousMonthButton;
    this.nextMonthButton = nextMonthButton;
    this.categoriesRadio = categoriesRadio;
    this.chart = chart;
    this.totalRadio = totalRadio;
    this.monthTitleText = monthTitleText;
    this.yearText = yearText;
  }

  public abstract void setViewModel(CategoriesPresenter viewModel);

}
