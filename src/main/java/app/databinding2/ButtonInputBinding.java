/*
 * Abstract binding holding an action button, a label and an input field from one layout, plus a
 * SelmeZoObservable variable that concrete subclasses set through setInputModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.address.SelmeZoObservable;

public abstract class ButtonInputBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView labelText;
   public final EditText inputText;
   public SelmeZoObservable inputModel;

   public ButtonInputBinding(Object bindingComponent, View view, Button actionButton, TextView labelText, EditText inputText) {
      // Reserves two local observable field slots for the subclass.
      super(bindingComponent, view, 2);
      this.actionButton = actionButton;
      this.labelText = labelText;
      this.inputText = inputText;
   }

   public abstract void setInputModel(SelmeZoObservable inputModel);
}
