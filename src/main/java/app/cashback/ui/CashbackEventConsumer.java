/*
 * Sends a click event to one of five handlers, chosen by kind: pager item navigation, voucher list
 * forwarding, token deletion confirmation, loan offer selection, or IBAN deletion on a beneficiary
 * form. The target given at construction and each event must be the types that kind's branch casts
 * to. No state is kept between calls, so every click is handled on its own.
 */
package app.cashback.ui;

import android.app.AlertDialog;

import androidx.databinding.ObservableArrayList;
import androidx.navigation.NavController;

import app.loading.ItemCallback;
import app.loans.ui.LoanOfferViewModel;
import app.loans.ui.LoansVelocityViewModel;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.offers.cashback.CashBackViewPagerItem;
import fr.lordatix.cleanarch.features.topup.meldefen.DeleteTokenClickListener;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;
import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.RepaymentSpeed;

import meldefen.DismissDialogListener;
import meldefen.TokenManagementItemModel;

import vouchers2.VoucherListAdapter;
import vouchers2.VoucherListSectionItem;

/**
 * Hands a received item to one of several screens' handlers, chosen by {@code kind}.
 */
public final class CashbackEventConsumer implements ItemCallback {

	/**
	 * Picks the branch in onItemClick and so fixes the types that target and each event must have;
	 * a mismatch fails with ClassCastException at the cast.
	 */
	public final int kind;
	public final Object target;

	public CashbackEventConsumer(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onItemClick(Object event) {
		switch (this.kind) {
			case 0: {
				CashBackViewPagerFragment fragment = (CashBackViewPagerFragment) this.target;
				CashBackViewPagerItem item = (CashBackViewPagerItem) event;
				NavController controller = androidx.navigation.fragment.a_2.a(fragment);
				// Only the item's id and title (the brand) are passed to the details screen.
				controller.navigate(new CashbacksToDetailsAction(item.getId(), item.getTitle()));
				break;
			}
			case 1: {
				VoucherListAdapter adapter = (VoucherListAdapter) this.target;
				VoucherListSectionItem item = (VoucherListSectionItem) event;
				// The adapter's own onItemClick function receives the section item unchanged.
				adapter.onItemClick.invoke(item);
				break;
			}
			case 2: {
				MeldeFenFragment fragment = (MeldeFenFragment) this.target;
				TokenManagementItemModel token = (TokenManagementItemModel) event;
				// Deletion happens only through the positive button's DeleteTokenClickListener,
				// which gets both the fragment and the token; the dialog is not cancelable, so
				// back or an outside tap cannot dismiss it.
				new AlertDialog.Builder(fragment.getContext()).setTitle(R.string.token_management_dialog_title)
						.setMessage(R.string.token_management_dialog_desc)
						.setPositiveButton(R.string.token_management_dialog_accept_btn,
								new DeleteTokenClickListener(fragment, token))
						.setNegativeButton(R.string.cancel, new DismissDialogListener()).setCancelable(false).show();
				break;
			}
			case 3: {
				LoansVelocityViewModel viewModel = (LoansVelocityViewModel) this.target;
				LoanOfferViewModel clicked = (LoanOfferViewModel) event;
				// The clicked offer is stored as the view model's selection before the loop, so
				// its repayment speed is the one each list item is compared against.
				LoanOffer offer = viewModel.selectedOffer = clicked.offer;
				for (LoanOfferViewModel item : (ObservableArrayList<LoanOfferViewModel>) viewModel.offerItems) {
					RepaymentSpeed speed = item.offer.getRepaymentSpeed();
					RepaymentSpeed selectedSpeed = offer.getRepaymentSpeed();
					// Items with a different repayment speed are deselected; a match marks the
					// clicked item selected and leaves the matching item's own state as it was.
					if (speed == selectedSpeed) {
						clicked.setSelected(true);
						continue;
					}
					item.setSelected(false);
				}
				break;
			}
			// Every kind other than 0 to 3 lands here, so target must be a
			// BeneficiaryEditViewModel and event an IbanItemViewModel.
			default: {
				BeneficiaryEditViewModel viewModel = (BeneficiaryEditViewModel) this.target;
				IbanItemViewModel model = (IbanItemViewModel) event;
				// The IBAN, without its spaces, is kept with its reference as the pending action before the
				// dialog opens, so it is in place when the user answers.
				viewModel.action = viewModel.new DeleteIbanAction(model.reference.get(), Utils.removeWhitespace(model.iban.get()));
				viewModel.navigator.showQuestionDialog(R.string.delete_beneficiary_iban_title, R.string.delete_beneficiary_iban_question);
				break;
			}
		}
	}
}
