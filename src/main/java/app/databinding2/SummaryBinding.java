package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.decoration.CardItemModel;

/**
 * Base binding that exposes six text views and holds one CardItemModel.
 */
public abstract class SummaryBinding extends ViewDataBinding {

  public final TextView nameText;
  public final TextView expirationText;
  public final TextView firstNumberText;
  public final TextView detailsText;
  public final TextView typeText;
  public final TextView extraText;

  public CardItemModel viewModel;

  public SummaryBinding(Object _bindingComponent, View _root,
      TextView nameText, TextView expirationText, TextView firstNumberText, TextView detailsText,
      TextView typeText, TextView extraText) {
    // Zero observable slots are reserved, so no field inside the CardItemModel can be registered for
    // change tracking.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.expirationText = expirationText;
    this.firstNumberText = firstNumberText;
    this.detailsText = detailsText;
    this.typeText = typeText;
    this.extraText = extraText;
  }

  public abstract void setViewModel(CardItemModel viewModel);

}
