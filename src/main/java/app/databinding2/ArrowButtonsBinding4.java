/*
 * Abstract binding base that holds a layout's back, next and cancel arrow buttons as final fields
 * set once by the constructor; it has no bindable variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public abstract class ArrowButtonsBinding4 extends ViewDataBinding {
  public final ArrowActionButton backButton;

  public final ArrowActionButton nextButton;

  public final ArrowActionButton cancelButton;

  public ArrowButtonsBinding4(final Object _bindingComponent, final View _root,
      final ArrowActionButton backButton, final ArrowActionButton nextButton,
      final ArrowActionButton cancelButton) {
    // The 0 passed as local field count means no observable field is registered.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.cancelButton = cancelButton;
  }
}
