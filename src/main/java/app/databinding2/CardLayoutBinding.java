package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.piggybank.settings.MyPiggyDashboardSettingsItem;

public abstract class CardLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout card_layout;

  public final TextView titleText;

  public final ImageView cardIcon;

  public final TextView subtitleText;

  public MyPiggyDashboardSettingsItem cardModel;

  public abstract void setCardModel(MyPiggyDashboardSettingsItem cardModel);

  /**
   * Unlike most bindings here, the root comes first and the binding component last. The fifth
   * argument becomes card_layout.
   */
  public CardLayoutBinding(View _root, ImageView imageView_card_header, 
      TextView textView7, TextView textView8, 
      ConstraintLayout constraintLayout, Object _bindingComponent) {
    // One observable slot. cardModel stays null until setCardModel runs.
    super(_bindingComponent, _root, 1);
    this.card_layout = constraintLayout;
    this.titleText = textView7;
    this.cardIcon = imageView_card_header;
    this.subtitleText = textView8;
  }
}
