/*
 * Abstract binding that only holds final references to the views of a larger screen. These include
 * an app bar, a NestedScrollView, two RecyclerViews (offers and favorites), an upsell banner with
 * its disclaimer, an operation chips ConstraintLayout, a notification settings LinearLayout, a
 * button and several plain text views. It declares no variables and tracks no observable fields,
 * so the class itself defines no way to push data into these views.
 */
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

public abstract class MainScreenBinding extends ViewDataBinding {
  public final ImageView backgroundImage;
  public final ImageView logoImage;
  public final RecyclerView offersList;
  public final ImageView accountDetailsFragmentAppBarBackground;
  public final TextView titleText;
  public final TextView accountDetailsFragmentChangeAccountType;
  public final TextView accountDetailsFragmentCloseAccount;
  public final RecyclerView favoritesList;
  public final TextView emptyText;
  public final LinearLayout accountDetailsFragmentNotificationSettings;
  public final Button accountDetailsFragmentOpenWestartButton;
  public final ConstraintLayout accountDetailsFragmentOperationChips;
  public final TextView priceText;
  public final NestedScrollView accountDetailsFragmentScrollView;
  public final TextView detailText;
  public final TextView footnoteText;
  public final TextView captionText;
  public final UpsellBannerOffer2View accountDetailsFragmentUpsellBanner;
  public final TextView accountDetailsFragmentUpsellDisclaimer;
  public final TextView accountDetailsFragmentWestartTransferChip;
  public final AppBarLayout appBarLayout;
  /**
   * Takes all 21 views positionally, in the same order the fields are declared, from
   * backgroundImage to appBarLayout. Ten of them are TextViews, three are ImageViews and two are
   * RecyclerViews. A misordered argument of the same type still compiles and would attach the
   * wrong view to a field, so keep this list and any caller in step when adding or removing a
   * view.
   */
  public MainScreenBinding(Object _bindingComponent, View _root,
      ImageView backgroundImage, ImageView logoImage, RecyclerView offersList, ImageView accountDetailsFragmentAppBarBackground,
      TextView titleText, TextView accountDetailsFragmentChangeAccountType, TextView accountDetailsFragmentCloseAccount, RecyclerView favoritesList,
      TextView emptyText, LinearLayout accountDetailsFragmentNotificationSettings, Button accountDetailsFragmentOpenWestartButton,
      ConstraintLayout accountDetailsFragmentOperationChips, TextView priceText, NestedScrollView accountDetailsFragmentScrollView,
      TextView detailText, TextView footnoteText, TextView captionText,
      UpsellBannerOffer2View accountDetailsFragmentUpsellBanner, TextView accountDetailsFragmentUpsellDisclaimer, TextView accountDetailsFragmentWestartTransferChip,
      AppBarLayout appBarLayout) {
    // A local field count of 0 means no observable field slot exists, so no LiveData or observable
    // can be registered for automatic rebinding.
    super(_bindingComponent, _root, 0);
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.offersList = offersList;
    this.accountDetailsFragmentAppBarBackground = accountDetailsFragmentAppBarBackground;
    this.titleText = titleText;
    this.accountDetailsFragmentChangeAccountType = accountDetailsFragmentChangeAccountType;
    this.accountDetailsFragmentCloseAccount = accountDetailsFragmentCloseAccount;
    this.favoritesList = favoritesList;
    this.emptyText = emptyText;
    this.accountDetailsFragmentNotificationSettings = accountDetailsFragmentNotificationSettings;
    this.accountDetailsFragmentOpenWestartButton = accountDetailsFragmentOpenWestartButton;
    this.accountDetailsFragmentOperationChips = accountDetailsFragmentOperationChips;
    this.priceText = priceText;
    this.accountDetailsFragmentScrollView = accountDetailsFragmentScrollView;
    this.detailText = detailText;
    this.footnoteText = footnoteText;
    this.captionText = captionText;
    this.accountDetailsFragmentUpsellBanner = accountDetailsFragmentUpsellBanner;
    this.accountDetailsFragmentUpsellDisclaimer = accountDetailsFragmentUpsellDisclaimer;
    this.accountDetailsFragmentWestartTransferChip = accountDetailsFragmentWestartTransferChip;
    this.appBarLayout = appBarLayout;
  }
}
