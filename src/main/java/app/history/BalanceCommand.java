/*
 * Wraps one of two blocking network calls as a Command, chosen by kind. Kind 0 fetches a monthly
 * balance for a HistoryViewModel, stores it in that model's balanceCache under key and returns it.
 * Kind 1 sends a standing-order prepare request and wraps the reply in a
 * StandingOrderPrepareResult. The four Object slots hold different types per kind, so execute must
 * cast them to match the constructor that filled them.
 */
package app.history;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.fenrera.BalanceType;
import fr.lordatix.services.fenrera.MonthlyResponse;
import fr.lordatix.services.standingorder.StandingOrderPrepareRequest;
import fr.lordatix.services.standingorder.StandingOrderPrepareResponse;

import java.io.IOException;
import java.math.BigDecimal;

import org.joda.time.YearMonth;

import standingorder2.StandingOrderPrepareResult;
import standingorder2.StandingOrderRepository;

import zu.h_2;

public final class BalanceCommand implements Command {
    /**
     * Set only by the constructors: 0 for the balance form, 1 for the standing-order form, which
     * execute handles in its default branch.
     */
    public final int kind;

    public final String key;
    /**
     * In kind 0 these hold the view model and balance type. In kind 1 they hold the recipient name
     * and account number.
     */
    public final Object target, arg1;
    /**
     * In kind 0 these hold the start and end months. In kind 1 they hold the amount and the
     * repository.
     */
    public final Object arg2, arg3;

    public BalanceCommand(HistoryViewModel historyViewModel, BalanceType balanceType, YearMonth fromYearMonth, YearMonth toYearMonth, String key) {
        this.kind = 0;
        this.target = historyViewModel;
        this.arg1 = balanceType;
        this.arg2 = fromYearMonth;
        this.arg3 = toYearMonth;
        this.key = key;
    }
    public BalanceCommand(String key, String recipientName, String accountNumber, BigDecimal amount, StandingOrderRepository repository) {
        this.kind = 1;
        this.key = key;
        this.target = recipientName;
        this.arg1 = accountNumber;
        this.arg2 = amount;
        this.arg3 = repository;
    }

    @Override
    public final Object execute() throws IOException {
        switch (kind) {
            case 0:
                HistoryViewModel model = (HistoryViewModel) target;
                BalanceType balanceType = (BalanceType) arg1;
                YearMonth fromMonth = (YearMonth) arg2;
                YearMonth toMonth = (YearMonth) arg3;

                // The model's filters are read when execute runs, not when the command was built,
                // so they reflect whatever the model's getters last stored.
                MonthlyResponse monthlyResponse = model.api.getMonthlyBalance(model.session.getSessionKey(), balanceType, fromMonth, toMonth, model.filters).execute();
                // Filling the cache under the same key that getBalance checks lets a later
                // getBalance call return this response instead of scheduling another fetch.
                model.balanceCache.put(key, monthlyResponse);
                return model.balanceCache.get(key);
            default:
                String recipientName = (String) this.target;
                String accountNumber = (String) this.arg1;
                BigDecimal amount = (BigDecimal) this.arg2;
                StandingOrderRepository repository = (StandingOrderRepository) this.arg3;
                h_2.f(recipientName, "$recipientName");
                h_2.f(accountNumber, "$accountNumber");
                h_2.f(amount, "$amount");
                h_2.f(repository, "this$0");

                // The command's key goes into the request as its first field, ahead of recipient,
                // account number and amount.
                StandingOrderPrepareRequest request = new StandingOrderPrepareRequest(key, recipientName, accountNumber, amount);

                Object prepareResponse = repository.api.prepareStandingOrder(request).execute();
                h_2.e(prepareResponse, "execute(...)");
                // The prepare call's result arrives as Object and is cast here; a different
                // response type would throw ClassCastException.
                StandingOrderPrepareResponse authResponse = (StandingOrderPrepareResponse) prepareResponse;
                return new StandingOrderPrepareResult(authResponse);
        }
    }
}
