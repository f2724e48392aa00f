/*
 * Holds the loans and account services that loan commands read, plus a command executor, and
 * offers recalculateAmount to queue a special-offer recalculation. Its consultationResponse field
 * is mutable shared state, overwritten by each kind 1 LoansLoadCommand with the consultation it
 * fetched.
 */
package app.loans5;

import commands.CardCommandsModule;

import fr.lordatix.core.mvvm.model.command.CommandExecutor;
import fr.lordatix.services.loans.model.SimpleConsultationResponse;

import accounts.AccountListService;

import loans.LoansService;

import logging.AppLogger;

import java.math.BigDecimal;

public final class LoansViewModel implements CardCommandsModule {

    public final AccountListService accountsService;

    public final LoansService loansService;

    public final CommandExecutor commandExecutor;

    public SimpleConsultationResponse consultationResponse;


    public LoansViewModel(CommandExecutor commandExecutor, LoansService loansService, AccountListService accountsService) {
        this.commandExecutor = commandExecutor;
        this.loansService = loansService;
        this.accountsService = accountsService;
    }

    public final void recalculateAmount(BigDecimal bigDecimal, int i) {
        Object[] objArr = new Object[2];
        objArr[0] = bigDecimal;
        objArr[1] = Integer.valueOf(i);
        // The amount and duration are logged before the command is queued. For example, an amount
        // of 1000 with a duration of 12 logs "Recalculate amount:1000 duration:12".
        AppLogger.logger.debug("Recalculate amount:%s duration:%d", objArr);
        // Kind 0 selects recalculation; the command reads loansService from this instance.
        this.commandExecutor.execute(new LoansSpecialOfferCommand(this, bigDecimal, i, 0));
    }
}
