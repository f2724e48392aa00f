package androidx.activity;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import app.beneficiaries2.BeneficiariesListPresenter;
import app.card.CardActivationCancelledEvent;
import app.card.CardViewModel;
import app.cardactivation.CardActivationViewModel;
import app.eventstore.EventStoreTask;
import fr.lordatix.services.card.CardOperationType;
import app.beneficiaries2.BeneficiaryActionCommand;
import app.beneficiaries2.BeneficiaryUpdatedEvent;
import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.feature.transfer.beneficiaries.edit.BeneficiaryEditViewModel;

/**
 * One Runnable shared by several call sites: kind selects the action and target is what it acts
 * on, which must have the type that kind casts it to.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // Writes the app's baseline profile for the runtime.
                ProfileInstaller.writeProfile((Context) target);
                return;
            case 11: {
                // The signed activation is committed, then followed until the bank reports it done;
                // the activation screen then moves on to its success screen.
                CardActivationViewModel viewModel = (CardActivationViewModel) target;
                CardViewModel repository = viewModel.repository;
                String cardId = viewModel.cardId;
                AuthContainer authContainer = viewModel.pendingAuth;
                repository.commandBus.execute(() -> {
                    repository.pollingService.pollUntilDone(cardId, CardOperationType.CARD_ACTIVATION,
                            new EventStoreTask(repository, 0, cardId, authContainer));
                    return new CardActivationCancelledEvent();
                });
                return;
            }
            case 13: {
                // A new beneficiary is committed to the address book with the signed container.
                BeneficiaryEditViewModel.SecureAction action = (BeneficiaryEditViewModel.SecureAction) target;
                BeneficiariesListPresenter presenter = action.viewModel.service;
                BeneficiariesListPresenter.runCommand(presenter.executor, new BeneficiaryActionCommand(presenter, action.authContainer, 0));
                return;
            }
            default: {
                // An edited beneficiary is committed to the address book with the signed container.
                BeneficiaryEditViewModel.SecureAction action = (BeneficiaryEditViewModel.SecureAction) target;
                BeneficiariesListPresenter presenter = action.viewModel.service;
                AuthContainer authContainer = action.authContainer;
                BeneficiariesListPresenter.runCommand(presenter.executor, () -> {
                    presenter.service.updateAddressBook(authContainer).execute();
                    return new BeneficiaryUpdatedEvent();
                });
            }
        }
    }
}
