/*
 * Observes bottom-sheet states and, for each emitted state, picks one of four options sheets by
 * the state's type, wires its click callbacks and shows it on the hosting activity's support
 * fragment manager. Callbacks open account details through the view model, open operations history
 * through OfferActions, or start a screen or activity. The view model and its OfferActions are
 * read from the fragment on each change. A state matching none of the four cases shows nothing.
 */
package fr.lordatix.feature.desktop.authenticated.view;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.feature.desktop.OfferActions;
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.feature.topup.TopUpActivity;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.model.item.TransferType;
import fr.lordatix.feature.transfer.view.TransferActivity;

import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.BottomSheetState;
import fr.lordatix.feature.desktop.bottomnav.CurrentAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.TelreDorOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.SavingsAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.WeStartAccountsOptionsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the options bottom sheet matching the account type of each emitted state.
 */
public final class BridavikStateObserver<T> implements Observer {

    public final AuthenticatedDesktopFragment fragment;

    public BridavikStateObserver(AuthenticatedDesktopFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A value that is not a BottomSheetState throws ClassCastException. A null value fails every
     * instanceof test and the equality check, so nothing is shown.
     */
    @Override
    public final void onChanged(Object it) {
        BottomSheetState sheetState = (BottomSheetState) it;
        DesktopBridaVikViewModel viewModel = fragment.bridaVikViewModel;
        OfferActions offerActions = viewModel.offerActions;
        // requireActivity throws IllegalStateException if the fragment is not attached when a
        // state arrives.
        FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();

        // Details open the account by its id, history the operations filtered on the product, and
        // fund a top-up.
        if (sheetState instanceof BottomSheetState.CurrentAccountBottomSheet) {
            BottomSheetState.CurrentAccountBottomSheet state = (BottomSheetState.CurrentAccountBottomSheet) sheetState;
            CurrentAccountsOptionsBottomSheet sheet = new CurrentAccountsOptionsBottomSheet();
            // The lambdas capture this state's ids, so each shown sheet acts on the account it was
            // opened for even if later states arrive.
            sheet.setOnAccountDetailsCLicked(() -> showDetails(viewModel, state.accountId, false));
            sheet.setOnAccountHistoryClicked(() -> showHistory(offerActions, state.productId));
            sheet.setOnAccountFundCLicked(this::topUp);
            // The string passed to show is the sheet's own class name, and it differs for each
            // sheet type.
            sheet.show(fragmentManager, "CurrentAccountsOptionsBottomSheet");
        } else if (Intrinsics.areEqual(sheetState, BottomSheetState.ExternalAccountBottomSheet.INSTANCE)) {
            TelreDorOptionsBottomSheet sheet = new TelreDorOptionsBottomSheet();
            // The other banks are managed in their own screen, which loads them and lists them.
            sheet.setOnAccountManageCLicked(() -> {
                offerActions.screenManager.openScreen(TelreDorActivity.class);
                return Unit.INSTANCE;
            });
            sheet.setOnAccountHistoryClicked(() -> showHistory(offerActions, null));
            sheet.show(fragmentManager, "TelreDorOptionsBottomSheet");
        } else if (sheetState instanceof BottomSheetState.SavingsAccountBottomSheet) {
            String productId = ((BottomSheetState.SavingsAccountBottomSheet) sheetState).productId;
            SavingsAccountsOptionsBottomSheet sheet = new SavingsAccountsOptionsBottomSheet();
            // Savings are managed through the savings offer's details.
            sheet.setOnAccountManageCLicked(() -> {
                offerActions.askForDetails();
                return Unit.INSTANCE;
            });
            sheet.setOnAccountHistoryClicked(() -> showHistory(offerActions, productId));
            sheet.show(fragmentManager, "SavingsAccountsOptionsBottomSheet");
        } else if (sheetState instanceof BottomSheetState.WeStartAccountBottomSheet) {
            BottomSheetState.WeStartAccountBottomSheet state = (BottomSheetState.WeStartAccountBottomSheet) sheetState;
            WeStartAccountsOptionsBottomSheet sheet = new WeStartAccountsOptionsBottomSheet();
            // Same details action as the current account, but with the WeStart flag set to true.
            sheet.setOnAccountDetailsCLicked(() -> showDetails(viewModel, state.accountId, true));
            sheet.setOnAccountHistoryClicked(() -> showHistory(offerActions, state.productId));
            // A minor's account is funded by a standard transfer from the user's own account.
            sheet.setOnAccountFundCLicked(() -> {
                // The transfer screen is opened with the user as recipient, a standard transfer
                // type given by its enum name, and the minor's account id as the account number.
                Intent intent = new Intent(fragment.requireContext(), TransferActivity.class);
                intent.putExtra("recipient", Recipient.SELF);
                intent.putExtra("type", TransferType.TRANSFER_STANDARD.name());
                intent.putExtra("account_number", state.accountId);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            });
            sheet.show(fragmentManager, "WeStartAccountsOptionsBottomSheet");
        }
    }

    /**
     * Returns Unit so it can serve as the body of the sheets' Kotlin-typed click callbacks.
     */
    private static Unit showDetails(DesktopBridaVikViewModel viewModel, String accountId, boolean isWeStartAccount) {
        DesktopBridaVikViewModel.navigateToAccountDetails(viewModel, accountId, isWeStartAccount);
        return Unit.INSTANCE;
    }

    /**
     * The product id may be null, as for the external accounts sheet.
     */
    private static Unit showHistory(OfferActions offerActions, String productId) {
        OfferActions.openOperations(offerActions, productId);
        return Unit.INSTANCE;
    }

    /**
     * Starts the top-up flow from the fragment's activity; it needs no state data, so it is passed
     * as a method reference.
     */
    private Unit topUp() {
        TopUpActivity.Companion.start(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
