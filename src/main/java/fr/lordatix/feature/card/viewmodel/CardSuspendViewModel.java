/*
 * Builds the card suspension screen's list of reasons from the dictionary store's SUSPEND_REASON
 * entries, tracks which reason the user picked, and on confirmation sends a suspension task
 * through the card manager's command bus. init fills suspendItems once. buildSuspendItem turns a
 * key into an item whose text has its first code point title-cased. The two onEventMainThread
 * handlers receive events only between register and unregister: a confirmed dialog starts the
 * suspension, and any SuspensionResult sends a carousel action built with false.
 */
package fr.lordatix.feature.card.viewmodel;


import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import app.card.CardViewModel;
import app.card.SuspensionResult;

import app.dialog.ConfirmDialogFragment;

import dictionary2.DictionaryStore;

import app.cards.args.CardsSuspendCardToCarouselAction;


import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.card.carousel.CardCarouselEvents;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import androidx.navigation.NavDirections;

import cards.limits.CardLimitNavigator;



import app.eventstore.EventStoreTask;

import app.state2.StoreBase;

@Injectable
public final class CardSuspendViewModel implements StoreBase, StoreBase.Initializable, Registrable, CardCarouselEvents {
    
    /**
     * Source of the SUSPEND_REASON keys read by init and of the reason texts read by
     * buildSuspendItem.
     */
    public final DictionaryStore dictionariesManager;
    public final NmbEventBus eventBus;
    public final CardLimitNavigator navigator;
    public final CardViewModel manager;
    
    public final ObservableString titleText;
    public final ObservableString subtitleText;
    /**
     * Declared raw, so the compiler does not check that only CardSuspendItem values are added.
     */
    public final ObservableArrayList suspendItems;
    /**
     * Starts as a placeholder item with null text and null key, so it is non-null before any
     * reason exists; setting it to null would make the confirmation handler's null check throw.
     */
    public final ObservableField<CardSuspendItem> selectedItem;
    public final ItemBinding<CardSuspendItem> itemBinding;
    public final SingleLiveEvent<NavDirections> navigationEvents;
    
    /**
     * ObservableField notifies bound views only when the new value is a different reference from
     * the current one.
     */
    public final void selectItem(CardSuspendItem card) {
        selectedItem.set(card);
    }
    
    @Override
    public final SingleLiveEvent<NavDirections> getNavigationEvents() {
        return navigationEvents;
    }
    
    /**
     * The event's content is not read, so success and failure both emit the same carousel action.
     */
    public final void onEventMainThread(SuspensionResult event) {
        CardCarouselEvents.CardCarouselEventHelper.emit(this, new CardsSuspendCardToCarouselAction(false));
    }
    
    @Override
    public final void init() {

        // Only the keys whose reason text is not empty are used, in their original order. The
        // first one is added and selected as the default, the others are only added. With no key
        // nothing is added and selectedItem keeps its placeholder.
        CardSuspendNonEmptyKeyFilter filter = new CardSuspendNonEmptyKeyFilter(this);
        ArrayList<String> nonEmptySuspendCardKeyList = new ArrayList<>();
        // Keys are kept in the order getKeys returns them, which decides which reason becomes the
        // default.
        for (String key : dictionariesManager.getKeys("SUSPEND_REASON")) {
            if (filter.invoke(key)) {
                nonEmptySuspendCardKeyList.add(key);
            }
        }
        CardSuspendAddRestOfReasons addRestOfSuspendReasons = new CardSuspendAddRestOfReasons(this);
        for (int i = 0; i < nonEmptySuspendCardKeyList.size(); i++) {
            // Example: keys A, B, C where B's text is empty give the list [A, C]; A is added and
            // selected, then C is only added.
            if (i == 0) {
                new CardSuspendAddAndSelectFirst(this).invoke(nonEmptySuspendCardKeyList.get(0));
            } else {
                addRestOfSuspendReasons.invoke(nonEmptySuspendCardKeyList.get(i));
            }
        }
    }
    
    @Override
    public final Integer getErrorRes() {
        // Boxes the title string's resource id.
        return Integer.valueOf(R.string.card_suspend_title);
    }

    public CardSuspendViewModel(DictionariesManagerImpl dictionariesProvider, NmbEventBus eventBus, CardLimitNavigator navigator, CardViewModel manager) {
        
        super();
        this.dictionariesManager = dictionariesProvider;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.manager = manager;

        titleText = new ObservableString();
        subtitleText = new ObservableString();
        suspendItems = new ObservableArrayList();
        selectedItem = new ObservableField<>(new CardSuspendItem((String) null, (String) null));

        // item layout, with this view model bound as an extra variable
        ItemBinding<CardSuspendItem> binding = ItemBinding.of(30, R.layout.card_suspend_reason_item);
        binding.bindExtra(52, this);
        
        itemBinding = binding;
        
        navigationEvents = new SingleLiveEvent();
        
    }
    
    /**
     * Other result codes are ignored. The suspension task runs on manager.commandBus, not on this
     * thread.
     */
    public final void onEventMainThread(ConfirmDialogFragment.DialogDismissedEvent event) {
        if (event.resultCode == 1) {
            Object selected = selectedItem.get();
            // Throws NullPointerException if the selection was set to null; the initial
            // placeholder passes this check, so confirming with no reasons sends the placeholder's
            // reason code.
            Intrinsics.checkNotNull(selected);
            CardSuspendItem selectedCard = (CardSuspendItem) selected;
            // The card id is read from the manager at confirmation time, not when the screen was
            // opened.
            String cardId = manager.selectedCardId;
            EventStoreTask task = new EventStoreTask(manager, 5, cardId, selectedCard.getSuspendReasonCode());
            manager.commandBus.execute(task);
        }
        
    }
    
    @Override
    public void register() {
        // Without this call neither onEventMainThread handler is reached.
        eventBus.register(this);
    }
    
    @Override
    public void unregister() {
        eventBus.unregister(this);
    }
    
    public static final CardSuspendItem buildSuspendItem(CardSuspendViewModel viewModel, String key) {
        // A null text is not changed and goes into the item as null.
        String value = viewModel.dictionariesManager.getValue("SUSPEND_REASON", key);
        
        if (value != null) {
            int length = value.length();
            if (length != 0) {
                // Example: "perte" becomes "Perte", while "Vol" already starts with its title case
                // and is returned as the same String.
                int firstCodePoint = value.codePointAt(0);
                int titleCodePoint = Character.toTitleCase(firstCodePoint);
                if (firstCodePoint != titleCodePoint) {
                    // title-case the first code point, copy the remaining ones unchanged
                    int[] codePoints = new int[length];
                    codePoints[0] = titleCodePoint;
                    int offset = Character.charCount(firstCodePoint);
                    int count = 1;
                    // Walks by code points, so a surrogate pair is copied as one value and not
                    // split.
                    while (offset < length) {
                        int codePoint = value.codePointAt(offset);
                        codePoints[count] = codePoint;
                        offset += Character.charCount(codePoint);
                        count++;
                    }
                    // Only the first count slots hold code points; the rest of the array is
                    // unused.
                    value = new String(codePoints, 0, count);
                }
            }
        }


        return new CardSuspendItem(value, key);
    }
}
