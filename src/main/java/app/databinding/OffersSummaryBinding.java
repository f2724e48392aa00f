package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the offers summary layout. Every view is a final field assigned once in the
 * constructor. This class declares no binding variables, so anything shown in these views must be
 * set from outside.
 */
public abstract class OffersSummaryBinding extends ViewDataBinding {
  public final LinearLayout summaryLayout;

  public final Button primaryButton;

  public final ImageView logoImage;

  public final TextView balanceText;

  public final TextView earningsText;

  public final TextView subtitleText;

  public final Button secondaryButton;

  public final LinearLayout footerLayout;

  public final Button tertiaryButton;

  public OffersSummaryBinding(Object _bindingComponent, View _root, LinearLayout summaryLayout,
      Button primaryButton, ImageView logoImage, TextView balanceText, TextView earningsText,
      TextView subtitleText, Button secondaryButton, LinearLayout footerLayout,
      Button tertiaryButton) {
    super(_bindingComponent, _root, 0);
    this.summaryLayout = summaryLayout;
    this.primaryButton = primaryButton;
    this.logoImage = logoImage;
    this.balanceText = balanceText;
    this.earningsText = earningsText;
    this.subtitleText = subtitleText;
    this.secondaryButton = secondaryButton;
    this.footerLayout = footerLayout;
    this.tertiaryButton = tertiaryButton;
  }
}
