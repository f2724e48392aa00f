/*
 * Declares injection entry points for three transfer screens: a selection fragment, the transfers
 * host fragment and an options bottom sheet. Each method is picked by the type it takes, not by
 * its name.
 */
package feature.transfer.di;

import fr.lordatix.feature.desktop.bottomnav.TransfersHostFragment;

import app.transfer.options.TransferSelectFragment;

import fr.lordatix.feature.transfer.select.main.TransferOptionsBottomSheetFragment;

public interface TransferInjector {
    void injectDialog(TransferSelectFragment fragment);

    void injectHostFragment(TransfersHostFragment fragment);

    void injectOptionsSheet(TransferOptionsBottomSheetFragment dialog);
}
