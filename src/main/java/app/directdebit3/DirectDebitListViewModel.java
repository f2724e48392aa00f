/*
 * Drives the direct debit list screen. init hands a task to the command handler's executor. While
 * register has this model subscribed to the event bus, a DirectDebitList event brings the result
 * to onEventMainThread, which maps it into allItems and refreshes the visible list. visibleItems
 * is changed only by applyFilter, which also runs on every change to searchQuery. As a result,
 * allItems holds the full loaded set and visibleItems the filtered subset that itemBinding shows.
 */
package app.directdebit3;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.Observable;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.sellalor.view.activity.SellaLorNavigator;
import fr.lordatix.services.directdebit.DirectDebitListItem;

import java.util.ArrayList;
import java.util.List;

import app.documents2.ActionHandler;
import app.piggybank.settings.MultiTypeHandler;
import app.state2.StoreBase;

import directdebit2.DirectDebitCommandHandler;
import directdebit2.DirectDebitList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import lifecycle.Registrable;

import annotations.Injectable;

@Injectable
public final class DirectDebitListViewModel implements StoreBase, StoreBase.Initializable, Registrable {
   /**
    * Raw list that only ever receives DirectDebitItem instances, and applyFilter casts each
    * element back.
    */
   public final ArrayList allItems;
   public final DirectDebitCommandHandler directDebitManager;
   public final SellaLorNavigator navigator;
   public final NmbEventBus eventBus;
   public final ObservableBoolean isEmptyState;
   public final ObservableString searchQuery;
   public final ObservableArrayList<DirectDebitItem> visibleItems;
   public final ItemBinding<DirectDebitItem> itemBinding;

   public DirectDebitListViewModel(SellaLorNavigator navigator, DirectDebitCommandHandler manager, NmbEventBus eventBus) {
      super();
      this.navigator = navigator;
      this.directDebitManager = manager;
      this.eventBus = eventBus;
      this.isEmptyState = new ObservableBoolean(false);
      ObservableString query = new ObservableString();
      // Any property change on the query runs the filter again, so typing updates the list without
      // a separate call.
      query.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
         @Override
         public final void onPropertyChanged(Observable sender, int propertyId) {
            DirectDebitListViewModel.this.applyFilter();
         }
      });
      this.searchQuery = query;
      this.allItems = new ArrayList();
      this.visibleItems = new ObservableArrayList<>();
      ItemBinding<DirectDebitItem> listBinding = ItemBinding.of(BR.item, R.layout.direct_debit_list_item);
      // Every row gets the same ActionHandler, built with this model, as its listener extra.
      listBinding.bindExtra(BR.listener, new ActionHandler(8, this));
      this.itemBinding = listBinding;
   }

   private final void applyItems(List<DirectDebitListItem> items) {
      // A null or empty result only switches on the empty state. allItems and visibleItems keep
      // whatever they held before.
      if (items != null && !items.isEmpty()) {
         ArrayList<DirectDebitItem> mapped = new ArrayList<>(items.size());

         for (DirectDebitListItem item : items) {
            mapped.add(new DirectDebitItem(item.getTransferId(), item.getModuleID(), item.getSenderAccNum(), item.getCreditorName(), item.getPaymentName(), item.getStatus(), item.getStatusLiteral(), item.getValidationEndDateLiteral()));
         }

         // Old items are dropped before the new ones are added, so a reload replaces the list
         // rather than appending to it.
         this.allItems.clear();
         this.allItems.addAll(mapped);
         this.isEmptyState.set(false);
         this.applyFilter();
      } else {
         this.isEmptyState.set(true);
      }
   }

   public final void applyFilter() {
      // Matches are collected in a separate list and added with one addAll, so observers see a
      // clear followed by a single insertion.
      this.visibleItems.clear();
      ArrayList<DirectDebitItem> matching = new ArrayList<>();

      for (Object item : this.allItems) {
         if (kotlin.text.b_2.J0(((DirectDebitItem)item).creditorName, this.searchQuery.get(), true)) {
            matching.add((DirectDebitItem)item);
         }
      }

      this.visibleItems.addAll(matching);
   }

   @Override
   public final void init() {
      DirectDebitCommandHandler manager = this.directDebitManager;
      manager.executor.execute(new MultiTypeHandler(8, manager));
   }

   @Override
   public final Integer getErrorRes() {
      return R.string.direct_debit_empty_list_title;
   }

   public final void onEventMainThread(DirectDebitList event) {
      this.applyItems(event.items);
   }

   @Override
   public final void register() {
      this.eventBus.register(this);
   }

   @Override
   public final void unregister() {
      this.eventBus.unregister(this);
   }
}
