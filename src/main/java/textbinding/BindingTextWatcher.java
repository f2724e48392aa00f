/*
 * Bridges text edits to a data-binding InverseBindingListener, calling onChange only when an edit
 * leaves the text different from before.
 */
package textbinding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class BindingTextWatcher implements TextWatcher {
   public final InverseBindingListener listener;
   public String previousText;

   public BindingTextWatcher(InverseBindingListener listener) {
      this.listener = listener;
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Snapshot taken before each edit; afterTextChanged compares against it, so replacing "a"
      // with "a" fires nothing.
      this.previousText = s.toString();
   }

   @Override
   public void afterTextChanged(Editable s) {
      // Only notify when the text actually changed.
      if (!s.toString().equals(this.previousText)) {
         this.listener.onChange();
      }
   }
}
