package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import fr.lordatix.cleanarch.widgets.UpsellBannerOffer2View;

/**
 * Holds views only, with no variables and no observed fields.
 */
public abstract class MainScreenBinding extends ViewDataBinding {
  public final ImageView backgroundImage;
  public final ImageView logoImage;
  public final RecyclerView offersList;
  public final ImageView shareIcon;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView headerText;
  public final RecyclerView favoritesList;
  public final TextView emptyText;
  public final LinearLayout footerContainer;
  public final Button retryButton;
  public final ConstraintLayout contentLayout;
  public final TextView priceText;
  public final NestedScrollView scrollView;
  public final TextView detailText;
  public final TextView footnoteText;
  public final TextView captionText;
  public final UpsellBannerOffer2View upsellBanner;
  public final TextView badgeText;
  public final TextView labelText;
  public final AppBarLayout appBar;
  /**
   * The arguments must follow the field order. Many share a type (two RecyclerViews, ten
   * TextViews), so a swapped pair still compiles and binds the wrong view.
   */
  public MainScreenBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, ImageView logoImage, RecyclerView offersList, ImageView shareIcon,
      TextView titleText, TextView subtitleText, TextView headerText, RecyclerView favoritesList,
      TextView emptyText, LinearLayout footerContainer, Button retryButton,
      ConstraintLayout contentLayout, TextView priceText, NestedScrollView scrollView,
      TextView detailText, TextView footnoteText, TextView captionText,
      UpsellBannerOffer2View upsellBanner, TextView badgeText, TextView labelText,
      AppBarLayout appBar) {
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.offersList = offersList;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerText = headerText;
    this.favoritesList = favoritesList;
    this.emptyText = emptyText;
    this.footerContainer = footerContainer;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.scrollView = scrollView;
    this.detailText = detailText;
    this.footnoteText = footnoteText;
    this.captionText = captionText;
    this.upsellBanner = upsellBanner;
    this.badgeText = badgeText;
    this.labelText = labelText;
    this.appBar = appBar;
  }
}
