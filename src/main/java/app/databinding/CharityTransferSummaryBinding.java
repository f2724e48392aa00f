/*
 * Abstract binding base for a charity transfer summary screen, combining a beneficiary header
 * binding, an amount widget, an amount label, a note and a debit account footer binding, all
 * driven by one CharityTransferSummaryViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferSummaryViewModel;
import fr.lordatix.cleanarch.widgets.TransferAmountView;

public abstract class CharityTransferSummaryBinding extends ViewDataBinding {

  public final AbstractBeneficiaryBinding headerView;

  public final TransferAmountView amountView;

  public final TextView amountLabel;

  public final TextView noteView;

  public final DebitAccountBinding footerView;

  public CharityTransferSummaryViewModel viewModel;

  public CharityTransferSummaryBinding(Object _bindingComponent, View _root, AbstractBeneficiaryBinding headerView,
      TransferAmountView amountView, TextView amountLabel, TextView noteView,
      DebitAccountBinding footerView) {
    // Reserves three local field slots for observable values that a subclass registers and then
    // handles in onFieldChange.
    super(_bindingComponent, _root, 3);
    this.headerView = headerView;
    this.amountView = amountView;
    this.amountLabel = amountLabel;
    this.noteView = noteView;
    this.footerView = footerView;
  }

  public abstract void setViewModel(CharityTransferSummaryViewModel ViewModel);
}
