package fr.lordatix.feature.desktop.authenticated.view;

import androidx.lifecycle.Observer;

import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.BottomSheetState;
import fr.lordatix.feature.desktop.bottomnav.CurrentAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.TelreDorOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.SavingsAccountsOptionsBottomSheet;
import fr.lordatix.feature.desktop.bottomnav.WeStartAccountsOptionsBottomSheet;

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
     * Each emission creates a new sheet. A null state, or a state of any other type, shows
     * nothing.
     */
    @Override
    public final void onChanged(Object it) {
        BottomSheetState sheetState = (BottomSheetState) it;

        if (sheetState instanceof BottomSheetState.CurrentAccountBottomSheet) {
            BottomSheetState.CurrentAccountBottomSheet state = (BottomSheetState.CurrentAccountBottomSheet) sheetState;
            String productId = state.productId;
            CurrentAccountsOptionsBottomSheet sheet = new CurrentAccountsOptionsBottomSheet();
            sheet.setDetailsAction(new AuthenticatedDesktopFragment$showCurrentAccountBottomSheetOptions$sheet$1$1(fragment, productId));
            // For current accounts, the details action gets the product id and the primary action
            // gets the account id.
            sheet.setPrimaryAction(new AuthenticatedDesktopFragment$showCurrentAccountBottomSheetOptions$sheet$1$2(fragment, state.accountId));
            sheet.setSecondaryAction(new AuthenticatedDesktopFragment$showCurrentAccountBottomSheetOptions$sheet$1$3(fragment));
            // The string passed to T is the sheet's own class name, and it differs for each sheet
            // type.
            sheet.T(fragment.j0().m(), "CurrentAccountsOptionsBottomSheet");
        } else if (Intrinsics.areEqual(sheetState, BottomSheetState.ExternalAccountBottomSheet.INSTANCE)) {
            TelreDorOptionsBottomSheet sheet = new TelreDorOptionsBottomSheet();
            sheet.setPrimaryAction(new AuthenticatedDesktopFragment$showExternalAccountBottomSheetOptions$sheet$1$1(fragment));
            sheet.setSecondaryAction(new AuthenticatedDesktopFragment$showExternalAccountBottomSheetOptions$sheet$1$2(fragment));
            sheet.T(fragment.j0().m(), "TelreDorOptionsBottomSheet");
        } else if (sheetState instanceof BottomSheetState.SavingsAccountBottomSheet) {
            String productId = ((BottomSheetState.SavingsAccountBottomSheet) sheetState).productId;
            SavingsAccountsOptionsBottomSheet sheet = new SavingsAccountsOptionsBottomSheet();
            // Savings sheets have no details action, and their primary action gets the product id
            // rather than an account id.
            sheet.setPrimaryAction(new AuthenticatedDesktopFragment$showSavingsAccountBottomSheetOptions$sheet$1$1(fragment, productId));
            sheet.setSecondaryAction(new AuthenticatedDesktopFragment$showSavingsAccountBottomSheetOptions$sheet$1$2(fragment));
            sheet.T(fragment.j0().m(), "SavingsAccountsOptionsBottomSheet");
        } else if (sheetState instanceof BottomSheetState.WeStartAccountBottomSheet) {
            BottomSheetState.WeStartAccountBottomSheet state = (BottomSheetState.WeStartAccountBottomSheet) sheetState;
            String productId = state.productId;
            WeStartAccountsOptionsBottomSheet sheet = new WeStartAccountsOptionsBottomSheet();
            sheet.setDetailsAction(new AuthenticatedDesktopFragment$showWeStartAccountBottomSheetOptions$sheet$1$1(fragment, productId));
            String accountId = state.accountId;
            sheet.setPrimaryAction(new AuthenticatedDesktopFragment$showWeStartAccountBottomSheetOptions$sheet$1$2(fragment, accountId));
            // Unlike the other types, the secondary action also receives the sheet itself and the
            // account id.
            sheet.setSecondaryAction(new AuthenticatedDesktopFragment$showWeStartAccountBottomSheetOptions$sheet$1$3(fragment, sheet, accountId));
            sheet.T(fragment.j0().m(), "WeStartAccountsOptionsBottomSheet");
        }
    }
}
