/*
 * Declares a form's views, namely a title, summary and details texts, two buttons and a
 * NestedScrollView, plus a view model that a concrete subclass binds through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.selvero.SelveRoViewModel;

public abstract class ScrollableFormBinding extends ViewDataBinding {

  public SelveRoViewModel viewModel;

  public final TextView titleText;

  public final Button confirmButton;

  public final Button hide_conf;

  public final TextView tvConfirmSummary;

  public final TextView tv_confirm_details;

  public final NestedScrollView contentScroll;

  public ScrollableFormBinding(Object _bindingComponent, View _root, 
      TextView titleText, Button confirmButton, Button hide_conf, 
      TextView tv_confirm_summary, TextView tv_confirm_details, NestedScrollView scrollView3) {
    // Six observable slots are reserved. The argument scrollView3 becomes contentScroll and
    // tv_confirm_summary becomes tvConfirmSummary, so argument order matters more than names.
    super(_bindingComponent, _root, 6);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.hide_conf = hide_conf;
    this.tvConfirmSummary = tv_confirm_summary;
    this.tv_confirm_details = tv_confirm_details;
    this.contentScroll = scrollView3;
  }

  public abstract void setViewModel(SelveRoViewModel viewModel);
}
