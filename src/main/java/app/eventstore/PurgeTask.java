/*
 * Serves the event store as a cursor function and several features as commands. apply() ignores
 * kind: it runs the statementSql text, passes the rows of the querySql text to a cursor function
 * built on the store, and then deletes every event with 16 or more attempts. execute() picks a
 * branch by kind, and each branch makes one blocking service call. It returns the reply or a
 * result built from it, covering BPM requests, loan offers, transfer templates and direct debit
 * deletion.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.t0_2;

import app.beneficiaries2.BeneficiariesListPresenter;
import bpm.redirect.BpmRequest;
import bpm.redirect.CommandHandler;
import bpm.redirect.ResultCallback;
import directdebit2.DirectDebitCommandHandler;
import kotlin.jvm.internal.Intrinsics;
import app.loans5.ClassicOfferResult;
import app.loans5.LoansViewModel;
import app.piggybank.PiggyBankPresenterFactory;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.dictionary.BpmDictionaryEntry;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.loans.RegisterClassicOfferRequest;
import fr.lordatix.services.loans.RepaymentSpeed;
import fr.lordatix.services.transfer.AuthContainerWithData;
import fr.lordatix.services.transfer.ModifyTransferRequest;

import java.io.IOException;
import java.math.BigDecimal;

public final class PurgeTask
implements EventStore.CursorFunction,
Command {
    /**
     * Selects the execute() branch: 2, 3, 4, 5, or any other value for direct debit deletion;
     * apply() does not read it.
     */
    public final int kind;
    public final Object store;
    public final Object statementSql;
    public final Object querySql;

    public PurgeTask(Object object, int n10, Object object2, Object object3) {
        this.kind = n10;
        this.store = object;
        this.statementSql = object2;
        this.querySql = object3;
    }

    @Override
    public final Object apply(Object object) {
        EventStore eventStore = (EventStore) this.store;
        String statement = (String) this.statementSql;
        String query = (String) this.querySql;
        SQLiteDatabase database = (SQLiteDatabase) object;
        // The statement runs before the query, so the query sees its effect; the delete comes
        // last, so events with 16 or more attempts are still present when the query runs. The
        // query binds no arguments.
        database.compileStatement(statement).execute();
        EventStore.tryWithCursor(database.rawQuery(query, null), new t0_2(6, eventStore));
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final Object execute() throws IOException {
        int kind = this.kind;
        Object querySql = this.querySql;
        Object statementSql = this.statementSql;
        Object store = this.store;
        switch (kind) {
            case 2: {
                CommandHandler handler = (CommandHandler) store;
                BpmDictionaryEntry entry = (BpmDictionaryEntry) statementSql;
                ResultCallback callback = (ResultCallback) querySql;
                // The session token is fetched first and blocks; the BpmRequest pairs it with the
                // dictionary entry and the callback.
                String token = handler.tracker.startSession().execute();
                return new BpmRequest(entry, callback, token);
            }
            case 3: {
                LoansViewModel viewModel = (LoansViewModel) store;
                BigDecimal amount = (BigDecimal) statementSql;
                RepaymentSpeed speed = (RepaymentSpeed) querySql;
                // The request carries the speed's int value rather than the enum; the service
                // reply is discarded, and an empty ClassicOfferResult is returned once the call
                // succeeds.
                int speedValue = speed.getIntValue();
                RegisterClassicOfferRequest request = new RegisterClassicOfferRequest(amount, speedValue);
                viewModel.loansService.registerClassicOffer(request).execute();
                return new ClassicOfferResult();
            }
            case 4: {
                PiggyBankPresenterFactory factory = (PiggyBankPresenterFactory) store;
                BpmDictionaryEntry entry = (BpmDictionaryEntry) statementSql;
                ResultCallback callback = (ResultCallback) querySql;
                String token = factory.dataSource.fetchToken().execute();
                // These checks throw NullPointerException if the entry, the callback or the
                // fetched token is null, before any request is built.
                Intrinsics.checkNotNull(entry);
                Intrinsics.checkNotNull(callback);
                Intrinsics.checkNotNull(token);
                return new BpmRequest(entry, callback, token);
            }
            case 5: {
                BeneficiariesListPresenter presenter = (BeneficiariesListPresenter) store;
                String transferId = (String) statementSql;
                ModifyTransferRequest request = (ModifyTransferRequest) querySql;
                // Returns the service's reply to creating a template from the transfer id and the
                // request.
                return presenter.service.createTransferTemplate(transferId, request).execute();
            }
            default: {
                DirectDebitCommandHandler handler = (DirectDebitCommandHandler) store;
                String moduleId = (String) statementSql;
                String senderAccNum = (String) querySql;
                // Deletes the direct debit for the module id and the sender account number, and
                // returns the reply.
                return handler.repository.deleteDirectDebit(moduleId, senderAccNum).execute();
            }
        }
    }
}
