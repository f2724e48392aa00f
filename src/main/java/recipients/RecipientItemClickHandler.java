/*
 * Handles taps on the beneficiary selection list. A tapped BeneficiariesListItem on a standard or
 * P2P transfer opens the transfer screen for that recipient, unless its IBAN is missing or still
 * pending validation. For any other transfer type it shows a read-only beneficiary edit fragment
 * through the transfer navigator. Other item kinds are ignored, and so are long clicks.
 */
package recipients;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.beneficiaries2.BeneficiaryListItem;
import app.beneficiaries2.BeneficiariesListItem;
import app.beneficiaries2.ItemClickListener;

import app.transfer.beneficiaries.BeneficiarySelectionViewModel;

import beneficiaries.edit.BeneficiariesEditFragment;

import feature.transfer.navigation.TransferNavigator;

import fr.lordatix.activities.transfer.TransferType;
import fr.lordatix.feature.transfer.beneficiaries.edit.EditState;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.view.TransferActivity;
import fr.lordatix.services.transfer.Status;

import java.util.ArrayList;

public final class RecipientItemClickHandler implements ItemClickListener {
    public final BeneficiaryNavigator holder;

    public RecipientItemClickHandler(BeneficiaryNavigator beneficiaryNavigator) {
        this.holder = beneficiaryNavigator;
    }

    @Override // app.beneficiaries2.ItemClickListener
    public final void onItemClick(View view, int position) {
        BeneficiarySelectionViewModel beneficiarySelectionViewModel = this.holder.viewModel;
        // The item is taken from a copy of the view model's recipients, so position must be within
        // that list or get throws IndexOutOfBoundsException.
        BeneficiaryListItem beneficiaryListItem = (BeneficiaryListItem) new ArrayList(beneficiarySelectionViewModel.recipients).get(position);
        if (beneficiaryListItem instanceof BeneficiariesListItem) {
            TransferType transferType = beneficiarySelectionViewModel.transferType;
            TransferType transferType2 = TransferType.TRANSFER_STANDARD;
            if (transferType == transferType2 || transferType == TransferType.TRANSFER_P2P) {
                BeneficiariesListItem beneficiariesListItem = (BeneficiariesListItem) beneficiaryListItem;
                Status status = beneficiariesListItem.ibanStatus;
                // Recipients with no IBAN, or with one still pending validation, can't start a
                // transfer, so the tap does nothing.
                if (status == Status.WITHOUT_IBAN || status == Status.PENDING_VALIDATION) {
                    return;
                }
                Context context = view.getContext();
                // Only STANDARD and P2P reach this line, so the activity-level type maps one to
                // one onto the model-level type: STANDARD to STANDARD, otherwise P2P.
                fr.lordatix.feature.transfer.model.item.TransferType intentTransferType = beneficiarySelectionViewModel.transferType == transferType2 ? fr.lordatix.feature.transfer.model.item.TransferType.TRANSFER_STANDARD : fr.lordatix.feature.transfer.model.item.TransferType.TRANSFER_P2P;
                Boolean loading = beneficiarySelectionViewModel.loading;
                // The intent carries the view context, the recipient, the mapped type and the view
                // model's loading flag, and it is started with the flag argument set to false.
                beneficiarySelectionViewModel.contactSource.startActivityWithFlags(TransferActivity.TransferIntentFactory.createStandingOrderIntent(context, beneficiariesListItem.recipient, intentTransferType, loading), false);
            } else {
                BeneficiariesListItem beneficiariesListItem = (BeneficiariesListItem) beneficiaryListItem;
                String beneficiaryId = beneficiariesListItem.beneficiaryId;
                TransferTemplate transferTemplate = beneficiariesListItem.recipient.template;
                TransferNavigator transferNavigator = beneficiarySelectionViewModel.repository;
                Fragment beneficiariesEditFragment = new BeneficiariesEditFragment();
                Bundle bundle = new Bundle();
                // The fragment receives the contact id, a READ_ONLY edit state, the recipient's
                // default template and its IBAN status under these argument keys.
                bundle.putString("contact_id", beneficiaryId);
                bundle.putSerializable("edit_state", EditState.READ_ONLY);
                bundle.putSerializable("default_template", transferTemplate);
                bundle.putSerializable("iban_status", beneficiariesListItem.ibanStatus);
                beneficiariesEditFragment.setArguments(bundle);
                transferNavigator.fragmentHost.showFragment(beneficiariesEditFragment);
            }
        }
    }

    @Override // app.beneficiaries2.ItemClickListener
    public final void onLongClick(View view) {
    }
}
