/*
 * Implements the first-payment contract by handing the open and refresh actions to the
 * CommandExecutor as command objects that hold this manager, and by keeping the done flag in
 * NmbSharedPreferences under one fixed key. setFirstPaymentDone writes that key and
 * isFirstPaymentDone reads it back.
 */
package firstpayment;

import accounts.AccountListService;
import accounts.AccountRestService;

import androidx.fragment.app.t0_2;

import app.dispatch.TaggedCallback;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.core.settings.NmbSharedPreferences;

import payments.FirstPaymentApi;

public final class FirstPaymentManagerImpl implements FirstPaymentManager {
    public final CommandExecutor commandExecutor;
    public final AccountListService firstPaymentService;
    public final AccountRestService firstPaymentRepository;
    public final FirstPaymentApi firstPaymentSettings;
    public final NmbSharedPreferences sharedPreferences;

    public FirstPaymentManagerImpl(CommandExecutor commandExecutor, AccountListService accountListService, AccountRestService accountRestService, FirstPaymentApi firstPaymentApi, NmbSharedPreferences nmbSharedPreferences) {
        this.commandExecutor = commandExecutor;
        this.firstPaymentService = accountListService;
        this.firstPaymentRepository = accountRestService;
        this.firstPaymentSettings = firstPaymentApi;
        this.sharedPreferences = nmbSharedPreferences;
    }

    @Override // firstpayment.FirstPaymentManager
    public final void openFirstPayment() {
        // The command is built with the tag 24 and this manager, then passed to the executor.
        t0_2 command = new t0_2(24, this);
        CommandExecutor commandExecutor = this.commandExecutor;
        commandExecutor.execute(command);
    }

    @Override // firstpayment.FirstPaymentManager
    public void setFirstPaymentDone(boolean done) {
        NmbSharedPreferences.Editor editor = this.sharedPreferences.edit();
        // This key must match the one read in isFirstPaymentDone; renaming only one side makes the
        // flag always read false.
        editor.delegate.putBoolean("is_first_payment_done_shared_prefs_key", done);
        editor.apply();
    }

    @Override // firstpayment.FirstPaymentManager
    public final void refreshFirstPaymentStatus() {
        // Same pattern as openFirstPayment, with a TaggedCallback tagged 22 in place of the
        // command.
        TaggedCallback taggedCallback = new TaggedCallback(22, this);
        this.commandExecutor.execute(taggedCallback);
    }

    @Override // firstpayment.FirstPaymentManager
    public final boolean isFirstPaymentDone() {
        // Returns false when no value has been stored yet.
        return this.sharedPreferences.getBoolean("is_first_payment_done_shared_prefs_key", false);
    }
}
