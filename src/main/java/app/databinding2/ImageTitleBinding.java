/*
 * Abstract binding for one CardHistoryItem: an image and three text views, plus two bindable
 * variables, the item shown and an ItemCallback for events on it, each set through an abstract
 * setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cards.history.CardHistoryItem;
import app.loading.ItemCallback;

public abstract class ImageTitleBinding extends ViewDataBinding {
   public ItemCallback<CardHistoryItem> mItemEventCallback;
   public CardHistoryItem mItemModel;
   public final ImageView imageView;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView labelText;

   /**
    * Argument order differs from field order: root view first, then imageView, labelText,
    * titleText, subtitleText, and the binding component last.
    */
   public ImageTitleBinding(View view, ImageView imageView, TextView labelText, TextView titleText, TextView subtitleText, Object bindingComponent) {
      super(bindingComponent, view, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.imageView = imageView;
      this.labelText = labelText;
   }

   public abstract void setTitleAction(ItemCallback<CardHistoryItem> titleAction);

   public abstract void setTitleModel(CardHistoryItem titleModel);
}
