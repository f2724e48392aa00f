/*
 * Wraps two unrelated jobs and one cursor step in a single type, whose meaning depends on kind and
 * on how its shared Object fields are cast. With kind 1, execute() renames an external account on
 * the remote service and then renames the matching account in the repository's cached bank list,
 * returning the rename parameters. With kind 2, it fetches subcategories for a month and category
 * type, stores them in the view model's cache under the accountId key and returns them wrapped.
 * apply() ignores kind and reads the same fields as an EventStore, a drop map, a metrics builder
 * and SQL text.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import raltaren.BankOrAccountPredicate;
import raltaren.TelreDorRepository;
import raltaren.RenameAccountParams;
import app.history.HistoryViewModel;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.telredor.ExternalAccountNewName;
import fr.lordatix.services.telredor.SynchronizedExternalAccount;
import fr.lordatix.services.telredor.SynchronizedExternalBank;
import fr.lordatix.services.fenrera.CategoryType;
import fr.lordatix.services.fenrera.SubcategoriesResponse;
import fr.lordatix.services.fenrera.SubcategoryIncomesResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.YearMonth;

public final class AccountTask
implements EventStore.CursorFunction,
Command {
    /**
     * Chooses the execute() branch: 1 comes from the rename constructor and 2 from the subcategory
     * one; any value other than 1 falls to the subcategory branch.
     */
    public final int kind;
    public final Object owner;
    public final String accountId;
    /**
     * Holds the external account id for kind 1 and the YearMonth for kind 2; apply() reads it as
     * the map of drops per source.
     */
    public final Object periodOrName;
    public final Object typeOrName;

    public AccountTask(TelreDorRepository telreDorRepository, String accountId, String string2, String string3) {
        this.kind = 1;
        this.owner = telreDorRepository;
        this.accountId = accountId;
        this.periodOrName = string2;
        this.typeOrName = string3;
    }

    public AccountTask(HistoryViewModel historyViewModel, YearMonth yearMonth, CategoryType categoryType, String string2) {
        this.kind = 2;
        this.owner = historyViewModel;
        this.periodOrName = yearMonth;
        this.typeOrName = categoryType;
        this.accountId = string2;
    }

    @Override
    public final Object apply(Object object) {
        // apply() needs owner to be an EventStore, periodOrName a Map, typeOrName a
        // ClientMetrics.Builder and accountId the SQL text, which runs with no bound arguments;
        // the cursor goes to EventStoreTask kind 2, which fills the builder and returns the built
        // metrics.
        EventStore eventStore = (EventStore) this.owner;
        Map dropsBySource = (Map) this.periodOrName;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.typeOrName;
        SQLiteDatabase database = (SQLiteDatabase) object;
        String[] selectionArgs = new String[0];
        return (ClientMetrics) EventStore.tryWithCursor(database.rawQuery(accountId, selectionArgs), new EventStoreTask(eventStore, 2, dropsBySource, builder));
    }

    @Override
    public final Object execute() throws IOException {
        int kind = this.kind;
        String accountId = this.accountId;
        Object typeOrName = this.typeOrName;
        Object periodOrName = this.periodOrName;
        Object owner = this.owner;
        switch (kind) {
            case 1: {
                TelreDorRepository repository = (TelreDorRepository) owner;
                String externalAccountId = (String) periodOrName;
                String newName = (String) typeOrName;
                ExternalAccountNewName name = new ExternalAccountNewName(newName);
                // The remote rename is sent first and blocks; if it throws, the cached name stays
                // unchanged.
                repository.service.updateAccountName(accountId, externalAccountId, name).execute();
                // Predicate mode 0 matches the bank by accountId and mode 1 matches the account by
                // externalAccountId; both must already be in syncedBanks, since the orElse(null)
                // result is dereferenced.
                repository.syncedBanks.stream().filter(new BankOrAccountPredicate(accountId, 0))
                        .findFirst().orElse(null).getAccounts().stream().filter(new BankOrAccountPredicate(externalAccountId, 1)).findFirst().orElse(null)
                        .setName(newName);
                return new RenameAccountParams(accountId, externalAccountId, newName);
            }
            default: {
                HistoryViewModel viewModel = (HistoryViewModel) owner;
                YearMonth month = (YearMonth) periodOrName;
                CategoryType type = (CategoryType) typeOrName;
                String sessionKey = viewModel.session.getSessionKey();
                ArrayList filters = viewModel.filters;
                SubcategoriesResponse response = (SubcategoriesResponse) viewModel.api.getSubcategories(sessionKey, type, month, filters)
                        .execute();
                HashMap cache = viewModel.subcategoriesCache;
                // The cache key is the fourth constructor argument, so a later fetch with the same
                // key replaces the entry; the returned value is read back from the cache just
                // after the put.
                cache.put(accountId, response);
                return new SubcategoryIncomesResponse((SubcategoriesResponse) cache.get(accountId));
            }
        }
    }
}
