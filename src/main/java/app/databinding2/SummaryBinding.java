package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import summary.SummaryItem;

/**
 * Base binding that exposes six text views and holds one SummaryItem.
 */
public abstract class SummaryBinding extends ViewDataBinding {

  public final TextView nameText;
  public final TextView expirationText;
  public final TextView firstNumberText;
  public final TextView detailsText;
  public final TextView typeText;
  public final TextView extraText;

  public SummaryItem viewModel;

  public SummaryBinding(Object _bindingComponent, View _root,
      TextView nameText, TextView expirationText, TextView firstNumberText, TextView detailsText,
      TextView typeText, TextView extraText) {
    // Zero observable slots are reserved, so no field inside the SummaryItem can be registered for
    // change tracking.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.expirationText = expirationText;
    this.firstNumberText = firstNumberText;
    this.detailsText = detailsText;
    this.typeText = typeText;
    this.extraText = extraText;
  }

  public abstract void setViewModel(SummaryItem viewModel);

}
