/*
 * Abstract binding with one title TextView and three String fields; a subclass implements
 * setTitle, setHeader and setSubtitle, and the constructor reserves no observable slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStringsBinding extends ViewDataBinding {
   public final TextView titleText;
   public String headerText;
   public String subtitleText;
   public String footerText;

   public TextStringsBinding(Object bindingComponent, View view, TextView titleText) {
      super(bindingComponent, view, 0);
      this.titleText = titleText;
   }

   public abstract void setTitle(String title);

   public abstract void setHeader(String header);

   public abstract void setSubtitle(String subtitle);
}
