/*
 * Declares one text view, value, and two model variables, a TransferViewModel footer and a
 * SummaryViewModel, for a layout bound by a concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import items.SummaryViewModel;
import app.transfer.ui.TransferViewModel;

public abstract class SummaryTextBinding2 extends ViewDataBinding {

  public final TextView value;

  public TransferViewModel footerModel;

  public SummaryViewModel summaryModel;

  public abstract void setFooterModel(TransferViewModel footerModel);

  public abstract void setSummaryModel(SummaryViewModel summaryModel);

  /**
   * The root comes first and the binding component last here, and no observable slots are
   * reserved.
   */
  public SummaryTextBinding2(View _root, TextView textView2, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.value = textView2;
  }
}
