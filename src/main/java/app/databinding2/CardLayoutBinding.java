/*
 * Declares the view references and card model variable for a card layout holding a header icon,
 * two text views and a ConstraintLayout, and leaves the work of putting the model into the views
 * to a concrete subclass through setCardModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.piggybank.settings.MyPiggyDashboardSettingsItem;

public abstract class CardLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView valueText;

  public final ImageView iconImage;

  public final TextView titleText;

  public MyPiggyDashboardSettingsItem cardModel;

  public abstract void setCardModel(MyPiggyDashboardSettingsItem cardModel);

  /**
   * Unlike most bindings here, the root comes first and the binding component last. The fifth
   * argument becomes rootLayout.
   */
  public CardLayoutBinding(View _root, ImageView imageView_card_header, 
      TextView textView7, TextView textView8, 
      ConstraintLayout constraintLayout, Object _bindingComponent) {
    // The 1 passed to the base constructor is the number of observable slots this layout tracks.
    super(_bindingComponent, _root, 1);
    this.rootLayout = constraintLayout;
    // textView7 becomes valueText and textView8 becomes titleText.
    this.valueText = textView7;
    this.iconImage = imageView_card_header;
    this.titleText = textView8;
  }
}
