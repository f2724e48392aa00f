/*
 * Abstract data-binding base holding two text views, a content layout and a TitledMessage view
 * model set through a subclass setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.alerts.TitledMessage;

public abstract class TransferSummaryBinding3 extends ViewDataBinding {
   public final TextView firstTextView;
   public final TextView secondTextView;
   public final LinearLayout contentLayout;
   public TitledMessage viewModel;

   public TransferSummaryBinding3(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView, LinearLayout contentLayout) {
      // Zero local field slots are reserved, so this binding has no slot in which to register an
      // observable.
      super(bindingComponent, root, 0);
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.contentLayout = contentLayout;
   }

   public abstract void setViewModel(TitledMessage viewModel);
}
