/*
 * Runs one of many deferred actions on the object b, choosing the action by the code a and casting
 * b to the type that action needs; a mismatched pair fails with ClassCastException when run. Codes
 * 0 to 15 each have a case, and every other value, negative or above 15, falls to the
 * standing-order authorization branch. Six branches pass b to h_2.f with the label this$0 before
 * use. The authorization branches need an rsaContainer to be set before they hand it to the
 * command, executor or presenter tied to that screen.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.dataflow.ActionDispatcher;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.documents.statements.StatementsFragment;
import fr.lordatix.cleanarch.utils.BaseFragment;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.feature.talvitra.view.TalviTraActivity;
import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.feature.card.carousel.CardCarouselItemViewModel;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;

import app.databinding.StatementsBinding;
import app.screen.LoaderActivity;
import app.dialog.ConfirmDialogFragment;
import navigation2.FragmentNavigator;
import app.talvitra.presenter.TalviTraPresenter;
import app.brirelix.SellaLorPresenter;
import app.beneficiaries2.BeneficiariesListPresenter;
import app.beneficiaries2.BeneficiaryActionCommand;
import app.beneficiaries2.ContactListCommand;
import standingorder2.StandingOrderRepository;
import app.standingorder2.StandingOrderSummaryPresenter;
import directdebit3.DirectDebitDetailsPresenter;
import app.card.CardAuthCommand;
import app.card.CardViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2 implements Runnable {

    /**
     * Selects the branch in run; nothing checks it against the type of b.
     */
    public final int a;
    /**
     * Target of the action, cast in run to the type the chosen branch expects.
     */
    public final Object b;

    public b_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (a)     {
            case 0:
                ((ComponentActivity) b).invalidateOptionsMenu();
                return;
            case 1:
                // The fully-drawn report of the activity, once no reporter holds it back.
                ((ComponentActivity) b).reportFullyDrawn();
                return;
            case 2:
                // A finishing activity is left alone, so it is not recreated while it is going
                // away.
                if (!((Activity) b).isFinishing()) {
                    ActivityCompat.recreate((Activity) b);
                }
                return;
            case 3:
                ((androidx.emoji2.text.l_2.b_2) b).c();
                return;
            case 4:
                ((Fragment) b).startPostponedEnterTransition();
                return;
            case 5: {
                Context arg = (Context) b;
                // No core thread, at most one worker, zero keep-alive and an unbounded queue: the
                // task runs on one new thread that exits once the queue is empty, and the executor
                // is not kept.
                ExecutorService executorService = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

                executorService.execute(new i_2(3, arg));
                break;
            }
            case 6:
                ((LoaderActivity) b).finish();
                return;
            case 7:
                ((HistoryPresenter) b).fetchSearchResults();
                return;
            case 8: {
                BaseFragment fragment = (StatementsFragment) b;
                zu.h_2.f(fragment, "this$0");
                ((androidx.paging.PagingDataAdapter<?, ?>) ((StatementsBinding) fragment.getBinding()).statementsList.getAdapter()).refresh();
                return;
            }
            case 9:
                // Nothing to run beyond checking the captured target
                zu.h_2.f((SellaLorPresenter.AuthorizationScreen) b, "this$0");
                return;
            case 10: {
                CardCarouselItemViewModel viewModel = (CardCarouselItemViewModel) b;
                zu.h_2.f(viewModel, "this$0");

                // A null rsaContainer never reaches the command: h_2.l is called and, if it
                // returns, throw null raises a NullPointerException.
                AuthContainer rsaContainer = viewModel.rsaContainer;
                if (rsaContainer == null) {
                    zu.h_2.l("rsaContainer");
                    throw null;
                }

                CardViewModel manager = viewModel.manager;
                manager.getClass();
                // The command is built from the manager, the container and the argument 1, then
                // sent to the manager's commandBus.
                manager.commandBus.execute(new CardAuthCommand(manager, rsaContainer, 1));
            }
            break;
            case 11: {
                TalviTraActivity activity = (TalviTraActivity) b;
                zu.h_2.f(activity, "this$0");

                // A null manager leaves through the same h_2.l and throw path as the containers
                // do.
                TalviTraPresenter manager = activity.manager;
                if (manager == null) {
                    zu.h_2.l("manager");
                    throw null;
                }

                manager.startCall();
            }
            break;
            case 12: {
                // The fragmentHost of the view model's navigator supplies both the activity for
                // the message text and the FragmentManager the dialog is shown on.
                FragmentNavigator navigator = ((BeneficiaryEditViewModel) b).navigator.fragmentHost;
                String tag = "info";
                // The tag "info" goes to newInstance and is also the fragment tag in show, so the
                // dialog can be found under it.
                ConfirmDialogFragment.newInstance(tag, R.string.Info, navigator.activity.getString(R.string.add_beneficiary_iban_info), R.string.OK, R.string.Cancel, 1, true).show(navigator.currentFragmentManager(), tag);
            }
            break;
            case 13: {
                BeneficiaryEditViewModel.DeleteBeneficiaryAction action = (BeneficiaryEditViewModel.DeleteBeneficiaryAction) b;
                BeneficiariesListPresenter presenter = action.viewModel.service;
                AuthContainer authContainer = action.authContainer;
                presenter.getClass();

                // The delete and modify branches both send a command built from the presenter and
                // the action's authContainer through the static runCommand on the presenter's
                // executor; only the command class differs.
                BeneficiariesListPresenter.runCommand(presenter.executor, new BeneficiaryActionCommand(presenter, authContainer, 1));
            }
            break;
            case 14: {
                BeneficiaryEditViewModel.ModifyTransferAction action = (BeneficiaryEditViewModel.ModifyTransferAction) b;
                BeneficiariesListPresenter presenter = action.viewModel.service;
                AuthContainer authContainer = action.authContainer;
                presenter.getClass();

                BeneficiariesListPresenter.runCommand(presenter.executor, new ContactListCommand(presenter, authContainer, 1));
            }
            break;
            case 15: {
                DirectDebitDetailsPresenter.RsaAuthorizationScreen screen = (DirectDebitDetailsPresenter.RsaAuthorizationScreen) b;
                zu.h_2.f(screen, "this$0");

                AuthContainer rsaContainer = screen.rsaContainer;
                if (rsaContainer == null) {
                    zu.h_2.l("rsaContainer");
                    throw null;
                }

                screen.manager.fetchDetails(rsaContainer);
            }
            break;
            default: {
                StandingOrderSummaryPresenter.StandingOrderAuthorization screen = (StandingOrderSummaryPresenter.StandingOrderAuthorization) b;
                zu.h_2.f(screen, "this$0");
                AuthContainer rsaContainer = screen.rsaContainer;
                if (rsaContainer == null) {
                    zu.h_2.l("rsaContainer");
                    throw null;
                }

                StandingOrderRepository repository = screen.standingOrderManager;
                repository.getClass();

                // Queues an ActionDispatcher holding the argument 14, the repository and the
                // container on the repository's commandExecutor instead of running it here.
                repository.commandExecutor.execute(new ActionDispatcher(14, repository, rsaContainer));
            }
            break;
        }
    }
}
