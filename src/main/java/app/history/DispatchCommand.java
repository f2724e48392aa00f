/*
 * Wraps one of three blocking calls as a Command, chosen by kind. Kind 0 fetches subcategory
 * expenses for a HistoryViewModel, caches them under key and returns them wrapped. Kind 1 updates
 * a contact's transfer template through a BeneficiariesListPresenter's service. Any other kind
 * fetches direct-debit details and pairs them with the UUID the caller supplied. The Object slots
 * are cast in execute according to kind.
 */
package app.history;

import app.beneficiaries2.BeneficiariesListPresenter;

import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitDetailsWithId;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;
import fr.lordatix.services.fenrera.CategoryType;
import fr.lordatix.services.fenrera.SubcategoriesResponse;
import fr.lordatix.services.fenrera.SubcategoryExpensesResponse;
import fr.lordatix.services.transfer.AuthContainerWithData;
import fr.lordatix.services.transfer.ModifyTransferRequest;

import historyapi.HistoryApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.joda.time.YearMonth;

import zu.h_2;

public final class DispatchCommand implements Command {
    /**
     * The first constructor fixes this at 0. The general constructor takes it from the caller, and
     * any value other than 0 or 1 reaches the direct-debit branch.
     */
    public final int kind;

    public final String key;
    public final Object arg1;
    public final Object target, arg2;

    public DispatchCommand(HistoryViewModel historyViewModel, YearMonth yearMonth, CategoryType categoryType, String key) {
        this.kind = 0;
        this.target = historyViewModel;
        this.arg1 = yearMonth;
        this.arg2 = categoryType;
        this.key = key;
    }

    /**
     * The caller must pass a target and arg2 whose types match the chosen kind, or execute throws
     * ClassCastException. For kind 1 that is a presenter and a ModifyTransferRequest; for the
     * default kind it is a DirectDebitCommandHandler and a UUID.
     */
    public DispatchCommand(Object target, String key, String arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object execute() throws IOException {
        switch (kind) {
            case 0:
                CategoryType categoryType = (CategoryType) arg2;
                HistoryViewModel model = (HistoryViewModel) target;
                HistoryApi histApi = model.api;
                String sessionKey = model.session.getSessionKey();
                YearMonth from = (YearMonth) arg1;
                ArrayList<String> filters = model.filters;
                // Only one month is sent. The filters are the model's current list at execution
                // time, and may be null if no account was ever set.
                SubcategoriesResponse subcategories = histApi.getSubcategories(sessionKey, categoryType, from, filters).execute();
                HashMap subcategoriesCache = model.subcategoriesCache;
                // Stored under the same key getSubcategoryExpenses checks, so later calls with
                // equal arguments and filters read the cache instead of refetching.
                subcategoriesCache.put(key, subcategories);
                SubcategoriesResponse subCatResponse = (SubcategoriesResponse) subcategoriesCache.get(key);
                return new SubcategoryExpensesResponse(subCatResponse);
            case 1:
                ModifyTransferRequest transferRequest = (ModifyTransferRequest) arg2;
                String numericIndex = (String) arg1;
                BeneficiariesListPresenter presenter = (BeneficiariesListPresenter) target;
                // key is sent as the first argument and the arg1 string as the second; the
                // service's reply is returned as is.
                return presenter.service.updateTransferTemplateForContact(key, numericIndex, transferRequest).execute();
            default:
                UUID callerToken = (UUID) arg2;
                String recipientAccNum = (String) arg1;
                DirectDebitCommandHandler directDebitCommandHandler = (DirectDebitCommandHandler) target;
                h_2.f(directDebitCommandHandler, "this$0");
                h_2.f(key, "$moduleID");
                h_2.f(recipientAccNum, "$recipientAccNum");
                h_2.f(callerToken, "$callId");
                // key serves as the module ID and arg1 as the recipient account number.
                DirectDebitDetailsResponse passedResult = directDebitCommandHandler.repository.getDetails(key, recipientAccNum).execute();
                h_2.c(passedResult);
                // The details are returned paired with the UUID from arg2.
                return new DirectDebitDetailsWithId(passedResult, callerToken);
        }
    }
}
