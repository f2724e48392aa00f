/*
 * Abstract base that holds nine views of an offers summary layout as final fields, given in by a
 * subclass constructor; it declares no binding variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OffersSummaryBinding extends ViewDataBinding {
  public final LinearLayout accountClosureErrorFragmentInProgressLayout;

  public final Button accountClosureFinalFragmentBottomButton;

  public final ImageView logoImage;

  public final TextView balanceText;

  public final TextView earningsText;

  public final TextView subtitleText;

  public final Button secondaryButton;

  public final LinearLayout accountClosureFinalFragmentMsayverLayout;

  public final Button accountClosureFinalFragmentTopButton;

  public OffersSummaryBinding(Object _bindingComponent, View _root, LinearLayout accountClosureErrorFragmentInProgressLayout,
      Button accountClosureFinalFragmentBottomButton, ImageView logoImage, TextView balanceText, TextView earningsText,
      TextView subtitleText, Button secondaryButton, LinearLayout accountClosureFinalFragmentMsayverLayout,
      Button accountClosureFinalFragmentTopButton) {
    // The 0 passed up is the number of local observed fields, so no LiveData or observable is
    // registered through this base.
    super(_bindingComponent, _root, 0);
    this.accountClosureErrorFragmentInProgressLayout = accountClosureErrorFragmentInProgressLayout;
    this.accountClosureFinalFragmentBottomButton = accountClosureFinalFragmentBottomButton;
    this.logoImage = logoImage;
    this.balanceText = balanceText;
    this.earningsText = earningsText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.accountClosureFinalFragmentMsayverLayout = accountClosureFinalFragmentMsayverLayout;
    this.accountClosureFinalFragmentTopButton = accountClosureFinalFragmentTopButton;
  }
}
