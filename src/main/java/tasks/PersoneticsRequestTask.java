package tasks;

import app.elbelia.TalviraModule;

import card.polling.CardOperationStatusCall;

import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitDetailsWithId;

import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.card.CardOperationStatusResponse;
import fr.lordatix.services.card.CommitCardUsageLimit;
import fr.lordatix.services.directdebit.DirectDebitDetailsResponse;
import fr.lordatix.services.directdebit.DirectDebitRejectModel;

import java.io.IOException;
import java.util.UUID;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * kind picks the request: 2 commits a card's usage limit (as a polling call), 4 fetches a month's
 * expense categories for the history analysis and caches them under arg2, 6 sends an insights
 * page request and answers the page, 8 rejects a direct debit, 10 looks a direct debit up by the
 * message that announced it. The target and both arguments must match the kind.
 */
public final class PersoneticsRequestTask implements Command, CardOperationStatusCall {
    public final Object target;
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public PersoneticsRequestTask(Object target, int kind, Object arg1, Object arg2) {
        this.target = target;
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * The limit commit of kind 2: arg1 is the card's unique id, arg2 the signed limit change.
     */
    @Override
    public final CardOperationStatusResponse getStatus() throws IOException {
        fr.lordatix.activities.cards.limits.LimitSummaryActivity.ChangeLimitCallback change =
                (fr.lordatix.activities.cards.limits.LimitSummaryActivity.ChangeLimitCallback) arg2;
        CommitCardUsageLimit request = new CommitCardUsageLimit((String) arg1, change.getAuthContainer());
        return NeoApplication.AppHelper.getInstance().getAppComponent()
                .getCardService().commitUsageLimit(request).execute();
    }

    @Override
    public final Object execute() throws IOException {
        switch (kind) {
            case 2:
                return getStatus();
            case 4: {
                app.history.HistoryViewModel model = (app.history.HistoryViewModel) target;
                fr.lordatix.services.fenrera.CategoriesResponse categories = model.api.getCategories(
                        model.session.getSessionKey(), (org.joda.time.YearMonth) arg1, model.filters).execute();
                model.categoriesCache.put(arg2, categories);
                return categories;
            }
            case 6: {
                TalviraModule session = (TalviraModule) target;
                String requestId = (String) arg2;
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), (String) arg1);
                String answer = session.talviraService.sendRequest(body).execute().string();
                session.talvira.sendResponse(answer, requestId);
                return Unit.INSTANCE;
            }
            case 8: {
                DirectDebitCommandHandler handler = (DirectDebitCommandHandler) target;
                return handler.repository.rejectDirectDebit((String) arg1, (DirectDebitRejectModel) arg2).execute();
            }
            default: {
                DirectDebitCommandHandler handler = (DirectDebitCommandHandler) target;
                DirectDebitDetailsResponse details = handler.repository.searchDirectDebits((String) arg1).execute();
                return new DirectDebitDetailsWithId(details, (UUID) arg2);
            }
        }
    }
}
