/*
 * Interface with one accessor and thirteen one-argument void methods. getDependencies returns a
 * TelreDorRepository. Each inject method takes one screen object, the activity or one of twelve
 * fragment types.
 */
package telredor;

import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;

import raltaren.TelreDorRepository;

import app.raltaren.BranchesListFragment;
import app.raltaren.ContinueInBrowserFragment;
import app.raltaren.TelreDorErrorFragment;
import app.raltaren.TelreDorManagementFragment;
import app.raltaren.TelreDorConfirmationFragment;
import app.raltaren.ExternalBankDetailsFragment;
import app.raltaren.ExternalBankSynchronizationFragment;
import app.raltaren.BanksListFragment;
import app.raltaren.GatewayFragment;
import app.raltaren.RemoveConfirmationDialogFragment;
import app.raltaren.RenameAccountDialogFragment;
import app.raltaren.TutorialFragment;

public interface TelreDorComponent {
    TelreDorRepository getDependencies();

    /**
     * Method names do not follow parameter types; injectAccountAlertDialog, for example, takes a
     * BranchesListFragment, so choose each method by its declared parameter type.
     */
    void injectAccountAlertDialog(BranchesListFragment branchesListFragment);

    void injectAccountBottomSheet(ContinueInBrowserFragment continueInBrowserFragment);

    void injectAccountDetailScreen(TelreDorManagementFragment telreDorManagementFragment);

    void injectAccountEditScreen(RenameAccountDialogFragment renameAccountDialogFragment);

    void injectAccountFooter(BanksListFragment banksListFragment);

    void injectAccountListScreen(TelreDorErrorFragment telreDorErrorFragment);

    void injectAccountLoginScreen(ExternalBankSynchronizationFragment externalBankSynchronizationFragment);

    void injectAccountRemoveScreen(ExternalBankDetailsFragment externalBankDetailsFragment);

    void injectAccountStatusScreen(RemoveConfirmationDialogFragment removeConfirmationDialogFragment);

    void injectAccountSyncScreen(GatewayFragment gatewayFragment);

    void injectAccountWebViewScreen(TutorialFragment tutorialFragment);

    void injectActivity(TelreDorActivity telreDorActivity);

    void injectAddAccountScreen(TelreDorConfirmationFragment telreDorConfirmationFragment);
}
