/*
 * View model for a card's transaction history list. A caller first sets card and upcoming, then
 * calls init, which sends a CardHistoryCommand through the card manager's command bus. register
 * hands this object to the event bus, and onEventMainThread takes a CardHistoryResult. It turns
 * each Transaction into a CardHistoryItem with a category, a shortened description and last and
 * upcoming flags, then replaces the contents of the observable items list. The list is bound to
 * the row layout through itemBinding.
 */
package cards.history;

import androidx.biometric.u_2;
import androidx.databinding.ObservableArrayList;

import app.card.CardHistoryCommand;
import app.card.CardHistoryResult;
import app.card.CardViewModel;
import app.documents2.ActionHandler;
import app.screen.TransactionMapper;
import app.state2.StoreBase;

import annotations.Injectable;

import e1.l_2;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.services.card.CardAllData;
import fr.lordatix.services.history.SearchResult;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.services.history.TransactionCategoryType;
import fr.lordatix.services.fenrera.CategoryType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import pu.i_2;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import zu.h_2;

@Injectable
public final class CardHistoryViewModel implements StoreBase, StoreBase.Initializable, Registrable {

    /**
     * Must be assigned before init runs, because init reads the encrypted card id from it.
     */
    public CardAllData card;
    public final CardViewModel cardManager;
    public final NmbEventBus eventBus;
    public final ObservableArrayList<CardHistoryItem> items;
    public final ItemBinding<CardHistoryItem> itemBinding;
    public final ObservableString title = new ObservableString();
    public final ObservableString subtitle = new ObservableString();
    public final SingleLiveEvent<l_2> navigationEvents = new SingleLiveEvent<>();
    /**
     * Chooses between upcoming and past history. It is sent with the command and also picks the
     * title resource in getErrorRes.
     */
    public boolean upcoming;

    public CardHistoryViewModel(CardViewModel cardManager, NmbEventBus eventBus) {
        h_2.f(cardManager, "cardManager");
        h_2.f(eventBus, "eventBus");
        this.cardManager = cardManager;
        this.eventBus = eventBus;
        this.items = new ObservableArrayList<>();
        // Each row binds its CardHistoryItem to the item variable of the cards_history_item
        // layout. It also gets an ActionHandler built around this view model as its listener
        // extra.
        ItemBinding<CardHistoryItem> binding = ItemBinding.of(BR.item, R.layout.cards_history_item);
        binding.bindExtra(BR.listener, new ActionHandler(5, this));
        this.itemBinding = binding;
    }

    @Override
    public final void init() {
        String encryptedCardId;
        CardViewModel cardManager = this.cardManager;
        CardAllData cardAllData = this.card;
        // If card was never set, init sends no command and ends by throwing instead of returning.
        if (cardAllData != null) {
            encryptedCardId = cardAllData.getEncryptedCardId();
        } else {
            h_2.l("card");
            throw null;
        }
        cardManager.getClass();
        cardManager.commandBus.execute(new CardHistoryCommand(cardManager, encryptedCardId, this.upcoming));
    }

    @Override
    public final Integer getErrorRes() {
        // Returns the upcoming-history title when upcoming is set and the plain history title
        // otherwise.
        return Integer.valueOf(this.upcoming ? R.string.cards_history_upcoming_title : R.string.cards_history_title);
    }

    public final void onEventMainThread(CardHistoryResult event) {
        List<Transaction> list;
        h_2.f(event, "event");
        // A result without a search result, or one with a null transaction list, ends up as an
        // empty list, so the screen is cleared rather than left showing stale rows.
        SearchResult result = event.historyList.getSearchResult();
        if (result != null) {
            list = result.getTransactions();
        } else {
            list = null;
        }
        // lastIndex marks the final row. It is -1 for an empty list, so no row is flagged.
        int lastIndex = (list != null ? list.size() : 0) - 1;
        Collection newItems;
        if (list != null) {
            Iterable<Transaction> iterable = list;
            ArrayList<CardHistoryItem> arrayList = new ArrayList<>(i_2.h0(iterable));
            int index = 0;
            for (Transaction transaction : iterable) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    // The category comes from the transaction's own category id. When that id has
                    // no matching TransactionCategoryType, the parent category is used instead.
                    TransactionCategoryType fromValue = TransactionCategoryType.fromValue(transaction.getCategoryId());
                    if (fromValue == null) {
                        fromValue = transaction.getParentCategoryId();
                    }
                    CategoryType categoryType = TransactionMapper.toCategoryType(fromValue);
                    String description = transaction.getDescription();
                    h_2.e(description, "getDescription(...)");
                    // Descriptions longer than 20 characters keep their first 20 and gain an
                    // ellipsis. A 25-character text becomes 21 characters, while one of exactly 20
                    // is left whole.
                    if (description.length() > 20) {
                        String substring = description.substring(0, 20);
                        h_2.e(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        description = substring.concat("\u2026");
                    }
                    String categoryName = transaction.getCategoryName();
                    h_2.e(categoryName, "getCategoryName(...)");
                    BigDecimal amount = transaction.getAmount();
                    h_2.e(amount, "getAmount(...)");
                    h_2.c(categoryType);
                    // Only the element at position size − 1 gets isLast. In a three-item list,
                    // that is index 2.
                    boolean isLast = index == lastIndex;
                    Number id = transaction.getId();
                    h_2.e(id, "getId(...)");
                    // isUpcoming is the negation of isSettled, so pending transactions are shown
                    // as upcoming.
                    arrayList.add(new CardHistoryItem(description, categoryName, amount, categoryType, isLast, id.longValue(), !transaction.isSettled()));
                    index = nextIndex;
                } else {
                    u_2.c0();
                    throw null;
                }
            }
            newItems = arrayList;
        } else {
            newItems = EmptyList.INSTANCE;
        }
        // The list is cleared and refilled instead of replaced, because itemBinding observes this
        // same ObservableArrayList instance.
        this.items.clear();
        this.items.addAll(newItems);
    }

    @Override
    public final void register() {
        // Hands this view model to the event bus. unregister removes it again, and the two calls
        // should be paired with the screen's lifecycle.
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
