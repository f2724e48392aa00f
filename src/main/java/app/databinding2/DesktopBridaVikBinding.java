/*
 * An abstract binding base for four CircleButton views inside a button container, with a
 * DesktopBridaVikViewModel variable that subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.widgets.CircleButton;
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel;

public abstract class DesktopBridaVikBinding extends ViewDataBinding {
  
  // views
  public final LinearLayout buttonContainer;
  
  public final CircleButton firstButton;
  
  public final CircleButton fourthButton;
  
  public final CircleButton secondButton;
  
  public final CircleButton thirdButton;
  
  // variables
  public DesktopBridaVikViewModel mBridaVikViewModel;
  
  public DesktopBridaVikBinding(Object bindingComponent, View root, CircleButton firstButton, CircleButton secondButton, CircleButton thirdButton, LinearLayout buttonContainer, CircleButton fourthButton) {
    // Reserves two observed-field slots for the subclass. The container is the fourth constructor
    // argument, placed between the third and fourth buttons.
    super(bindingComponent, root, 2);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonContainer = buttonContainer;
    this.fourthButton = fourthButton;
  }
  
  public abstract void setViewModel(DesktopBridaVikViewModel viewModel);
}
