/*
 * An abstract binding base that keeps the three ArrowActionButton views of a layout in final
 * fields set once by the constructor; it declares no variables and tells the superclass that no
 * fields are observed.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.ArrowActionButton;

public abstract class ArrowButtonsBinding extends ViewDataBinding {
  
  // views
  public final ArrowActionButton firstArrowButton;
  
  public final ArrowActionButton secondArrowButton;
  
  public final ArrowActionButton thirdArrowButton;
  
  public ArrowButtonsBinding(Object bindingComponent, View root, ArrowActionButton firstArrowButton, ArrowActionButton secondArrowButton, ArrowActionButton thirdArrowButton) {
    super(bindingComponent, root, 0);
    this.firstArrowButton = firstArrowButton;
    this.secondArrowButton = secondArrowButton;
    this.thirdArrowButton = thirdArrowButton;
  }
}
