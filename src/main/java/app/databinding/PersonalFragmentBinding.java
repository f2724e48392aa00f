package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.widgets.AccountsPlaceholder;
import fr.lordatix.cleanarch.widgets.UpsellBannerOffer2View;

/**
 * Holds views only. There is no bound variable or setter, so content goes onto the views directly.
 */
public abstract class PersonalFragmentBinding extends ViewDataBinding {

  public final TextView titleView;

  public final ConstraintLayout headerLayout;

  public final TextView emptyTitleView;

  public final RecyclerView accountsList;

  public final TextView footerTitle;

  public final LinearLayout footerLayout;

  /**
   * The accounts and offers sections each have a list, a title, a layout and an
   * AccountsPlaceholder. Both placeholders share one type, so swapping them still compiles.
   */
  public final AccountsPlaceholder placeholder;

  public final Button retryButton;

  public final TextView errorView;

  public final ConstraintLayout contentLayout;

  public final UpsellBannerOffer2View upsellBanner;

  public final TextView upsellTitle;

  public final RecyclerView offersList;

  public final TextView offersTitle;

  public final LinearLayout offersLayout;

  public final AccountsPlaceholder offersPlaceholder;

  /**
   * Sixteen views in a fixed order. Swapping two arguments of the same type, such as the two
   * RecyclerViews, compiles but wires the wrong view.
   */
  public PersonalFragmentBinding(Object _bindingComponent, View _root, TextView titleView,
      ConstraintLayout headerLayout, TextView emptyTitleView, RecyclerView accountsList,
      TextView footerTitle, LinearLayout footerLayout, AccountsPlaceholder placeholder,
      Button retryButton, TextView errorView, ConstraintLayout contentLayout,
      UpsellBannerOffer2View upsellBanner, TextView upsellTitle, RecyclerView offersList,
      TextView offersTitle, LinearLayout offersLayout, AccountsPlaceholder offersPlaceholder) {
    // Reserves no local field slots.
    super(_bindingComponent, _root, 0);
    this.titleView = (TextView) titleView;
    this.headerLayout = (ConstraintLayout) headerLayout;
    this.emptyTitleView = (TextView) emptyTitleView;
    this.accountsList = (RecyclerView) accountsList;
    this.footerTitle = (TextView) footerTitle;
    this.footerLayout = (LinearLayout) footerLayout;
    this.placeholder = (AccountsPlaceholder) placeholder;
    this.retryButton = (Button) retryButton;
    this.errorView = (TextView) errorView;
    this.contentLayout = (ConstraintLayout) contentLayout;
    this.upsellBanner = (UpsellBannerOffer2View) upsellBanner;
    this.upsellTitle = (TextView) upsellTitle;
    this.offersList = (RecyclerView) offersList;
    this.offersTitle = (TextView) offersTitle;
    this.offersLayout = (LinearLayout) offersLayout;
    this.offersPlaceholder = (AccountsPlaceholder) offersPlaceholder;
  }
}
