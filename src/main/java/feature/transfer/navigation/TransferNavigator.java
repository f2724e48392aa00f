/*
 * Opens transfer-related screens through a FragmentNavigator. Each method creates a fragment,
 * packs its inputs into a Bundle under fixed keys and sets that Bundle as the fragment's
 * arguments. Three methods then replace the contents of R.id.container with that fragment.
 * showQuestionDialog instead shows a dialog on the current fragment manager under the tag
 * "question".
 */
package feature.transfer.navigation;

import android.os.Bundle;

import app.beneficiaries.BeneficiaryAddedFragment;

import app.beneficiary.view.ConfirmDeleteBeneficiaryFragment;

import fr.lordatix.R;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;

import navigation2.FragmentNavigator;

import recipients.BeneficiaryNavigator;

public final class TransferNavigator {
    public final FragmentNavigator fragmentHost;

    public TransferNavigator(FragmentNavigator fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    public final void showMessage(int messageId) {
        BeneficiaryAddedFragment transfer = new BeneficiaryAddedFragment();
        Bundle bundle = new Bundle();
        // The key strings must match what the receiving fragment reads. showMessage and
        // showTransferDetails both open BeneficiaryAddedFragment but fill different keys.
        bundle.putInt("MESSAGE_ID", messageId);
        transfer.setArguments(bundle);
        fragmentHost.replaceAllWithFragment(transfer, R.id.container);
    }

    public final void showTransferDetails(boolean hasIban, String delay, boolean hasPhone, Recipient recipient) {
        BeneficiaryAddedFragment fragment = new BeneficiaryAddedFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("HAS_IBAN_ARG", hasIban);
        bundle.putString("DELAY_ARG", delay);
        bundle.putBoolean("HAS_PHONE_ARG", hasPhone);
        // putSerializable accepts Recipient only because it is Serializable, and the value travels
        // with the fragment arguments.
        bundle.putSerializable("recipient", recipient);
        fragment.setArguments(bundle);
        fragmentHost.replaceAllWithFragment(fragment, R.id.container);
    }

    public final void showStandingOrder(boolean singleMode, boolean modify) {

        // Only single mode clears the back stack, and it does so before the new fragment is
        // placed; the fragment itself receives only modify.
        if (singleMode) {
            fragmentHost.clearBackStack();
        }


        BeneficiaryNavigator fragment = new BeneficiaryNavigator();
        Bundle bundle = new Bundle();
        bundle.putBoolean("standing_order_arg", modify);
        fragment.setArguments(bundle);
        fragmentHost.replaceAllWithFragment(fragment, R.id.container);
    }

    public final void showQuestionDialog(int titleId, int messageId) {
        ConfirmDeleteBeneficiaryFragment dialog = new ConfirmDeleteBeneficiaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("title_id", titleId);
        bundle.putInt("message_id", messageId);
        dialog.setArguments(bundle);
        // Shown through the navigator's current fragment manager instead of
        // replaceAllWithFragment, so the container is left untouched.
        dialog.show(fragmentHost.currentFragmentManager(), "question");
    }
}
