/*
 * Abstract binding for a PIN entry screen: title and subtitle texts, a PinPadComponent and a
 * layout of buttons inside a ConstraintLayout. It is backed by a NotAuthenticatedPresenter that
 * subclasses receive through setPinPadModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import feature.dashboard.NotAuthenticatedPresenter;
import fr.lordatix.core.pinpad.component.PinPadComponent;

public abstract class PinPadBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final LinearLayout buttonsLayout;
   public final PinPadComponent pinPad;
   public final TextView subtitleText;
   public final TextView titleText;
   public NotAuthenticatedPresenter pinPadModel;

   public PinPadBinding(Object bindingComponent, View view, TextView titleText, ConstraintLayout container, TextView subtitleText, PinPadComponent pinPad, LinearLayout buttonsLayout) {
      // Three local observable slots are reserved for the subclass.
      super(bindingComponent, view, 3);
      this.titleText = titleText;
      this.container = container;
      this.subtitleText = subtitleText;
      this.pinPad = pinPad;
      this.buttonsLayout = buttonsLayout;
   }

   public abstract void setPinPadModel(NotAuthenticatedPresenter pinPadModel);
}
