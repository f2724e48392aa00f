/*
 * Bindable state behind the history filter screen, fed by events from the event bus once register
 * has been called. A HistoryFilterHolder event stores the filter and groups its products by bank
 * name in groups. It flattens those groups into items as a header followed by its products.
 * refreshSelectionState works out the header flags, allSelected and the loader's loading flag from
 * the product flags. saveFilter copies the product flags back into the filter's products and
 * passes the filter to the screen. The setters and saveFilter read filter, so they need a
 * HistoryFilterHolder event to have arrived first.
 */
package history.filters;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.segmentedbutton.DispatchingCallback;
import app.support.DelegatingHandler;
import commands.CommandPresenter;
import app.telredor.navigation.ConsentBindingHandler;
import app.history.contract.HistoryScreen;
import app.feature.history.HistoryFilterHolder;
import app.feature.history.ProductItem;
import app.feature.history.Selectable;
import app.feature.history.SelectableItem;
import app.feature.history.TimeRangeHolder;
import holder.ActivityHolder;
import lifecycle.Registrable;
import navigation2.FragmentNavigator;
import app.di.FilterPredicate;
import app.state2.StoreBase;

import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryFilter;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.services.history.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class ManagementViewState extends BaseObservable implements StoreBase, StoreBase.Initializable, Registrable, ConsentBindingHandler {
    public final ObservableBoolean allSelected = new ObservableBoolean();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean isPremium = new ObservableBoolean();
    /**
     * Holds the string resource id of the selected time-range label, and starts at R.string.empty.
     */
    public final ObservableInt summaryText = new ObservableInt(R.string.empty);
    /**
     * Flat list for the list adapter, with each bank header followed by its product items.
     */
    public final ObservableArrayList items = new ObservableArrayList<>();
    public final NmbEventBus eventBus;
    /**
     * Mirrors the filter's showSavingsAndInvestments setting, and is read back from it on each
     * filter event.
     */
    public boolean expensesEnabled;
    /**
     * True when the screen reported, at construction time, that no filter was applied.
     */
    public final boolean telreDorHidden;
    public HistoryFilter filter;
    public final DispatchingCallback listener = new DispatchingCallback(21, this);
    public final CommandPresenter loader;
    public final ActivityHolder navigation;
    /**
     * Mirrors the filter's showIrrelevantTransactions setting.
     */
    public boolean incomesEnabled;
    /**
     * Insertion order is kept, so banks appear in the order their first product arrives. Products
     * whose SelectableItem keys are equal share one list.
     */
    public final LinkedHashMap<SelectableItem, List<ProductItem>> groups = new LinkedHashMap<>();
    public final AppState appContext;
    public final HistoryScreen screen;

    public void onEventMainThread(HistoryFilterHolder historyFilterHolder) {
        this.filter = historyFilterHolder.filter;
        this.summaryText.set(historyFilterHolder.filter.timeRange.selectedOption.getLabelResId());
        Boolean l = historyFilterHolder.filter.searchFilter.getShowSavingsAndInvestments();
        // A null setting counts as false.
        this.expensesEnabled = l != null ? l.booleanValue() : false;
        Boolean k = historyFilterHolder.filter.searchFilter.getShowIrrelevantTransactions();
        this.incomesEnabled = k != null ? k.booleanValue() : false;
        List<Product> products = historyFilterHolder.filter.searchFilters.getProducts();
        AppState appState = this.appContext;
        // Without premium only the first product's bank is listed.
        if (!appState.vellenorAirtimeAvailable) {
            // Needs at least one product, because an empty list makes get(0) throw. For example,
            // products A (bank X), B (bank Y) and C (bank X) keep only A and C.
            String bankName = products.get(0).getBankName();
            products = (List) products.stream().filter(new ProductNamePredicate(bankName)).collect(Collectors.toList());
        }
        LinkedHashMap<SelectableItem, List<ProductItem>> linkedHashMap = this.groups;
        // Groups products by bank. For example, A (X), B (Y) and C (X) give groups {X: [A, C], Y:
        // [B]} and items [X, A, C, Y, B].
        for (Product product : products) {
            SelectableItem selectableItem = new SelectableItem(product.getBankName());
            if (!linkedHashMap.containsKey(selectableItem)) {
                linkedHashMap.put(selectableItem, new ArrayList<>());
            }
            linkedHashMap.get(selectableItem).add(new ProductItem(product));
        }
        for (Map.Entry<SelectableItem, List<ProductItem>> entry : linkedHashMap.entrySet()) {
            this.items.add((Selectable) entry.getKey());
            this.items.addAll((Collection) entry.getValue());
        }
        // Raises the same property ids that setIncomesEnabled and setExpensesEnabled raise, so
        // bound views pick up the two flags read above.
        notifyPropertyChanged(27);
        notifyPropertyChanged(46);
        refreshSelectionState();
        // isLoading is what getEnabled exposes, and here it follows the offline state.
        this.isLoading.set(appState.offline);
        this.isPremium.set(appState.vellenorAirtimeAvailable);
    }

    /**
     * A bank header is selected only when all its products are selected, and an empty group counts
     * as all selected. allSelected needs every group fully selected, while the loader's loading
     * flag needs any product selected. For example, X: [A on, C off] and Y: [B on] give header X
     * off, header Y on, allSelected off and loading on. With no groups at all, allSelected is on
     * and loading is off.
     */
    public final void refreshSelectionState() {
        boolean everySelected = true;
        boolean anySelected = false;
        for (Map.Entry<SelectableItem, List<ProductItem>> entry : this.groups.entrySet()) {
            boolean allMatch = entry.getValue().stream().allMatch(new ExistenceFilter(0));
            boolean anyMatch = entry.getValue().stream().anyMatch(new HasPhoneFilter(0));
            entry.getKey().selected.set(allMatch);
            everySelected = everySelected && allMatch;
            anySelected = anySelected || anyMatch;
        }
        this.allSelected.set(everySelected);
        this.loader.setLoading(anySelected);
    }

    /**
     * For each product item, finds the first filter product that FilterPredicate(1, item) accepts
     * and copies the item's flag onto it. If no product matches, requireNonNull throws. The
     * filter's product list is scanned once per item.
     */
    public final void saveFilter() {
        for (List<ProductItem> list : this.groups.values()) {
            for (ProductItem productItem : list) {
                List<Product> list2 = this.filter.searchFilters.getProducts();
                Objects.requireNonNull(list2);
                Product product = (Product) list2.stream().filter(new FilterPredicate(1, productItem)).findFirst().orElse(null);
                Objects.requireNonNull(product);
                product.setSelected(productItem.selected.get());
            }
        }
        // The screen gets the filter only after every product flag has been written.
        this.screen.setFilter(this.filter);
    }

    public ManagementViewState(NmbEventBus eventBus, HistoryScreen screen, AppState appState) {
        this.eventBus = eventBus;
        this.screen = screen;
        // The loader and navigation are taken from the screen once, here, and reused afterwards.
        this.loader = screen.getHistoryItems();
        this.navigation = screen.getHistoryData();
        this.telreDorHidden = !screen.isFilterApplied();
        this.appContext = appState;
    }

    public void setIncomesEnabled(boolean enabled) {
        // Acts only on a real change, so repeated binding calls with the same value neither save
        // nor notify.
        if (this.incomesEnabled != enabled) {
            this.incomesEnabled = enabled;
            this.filter.searchFilters.setShowIrrelevantTransactions(enabled);
            saveFilter();
            notifyPropertyChanged(27);
        }
    }

    public void setExpensesEnabled(boolean enabled) {
        // Acts only on a real change, so repeated binding calls with the same value neither save
        // nor notify.
        if (this.expensesEnabled != enabled) {
            this.expensesEnabled = enabled;
            this.filter.searchFilters.setShowSavingsAndInvestments(enabled);
            saveFilter();
            notifyPropertyChanged(46);
        }
    }

    @Override
    public final ObservableBoolean getEnabled() {
        return this.isLoading;
    }

    public void onEventMainThread(TimeRangeHolder timeRangeHolder) {
        HistoryFilter historyFilter = this.filter;
        // Swaps in the new range and applies it, then refreshes the label and saves, so the screen
        // gets the updated range.
        historyFilter.timeRange = timeRangeHolder.range;
        historyFilter.applyTimeRange();
        this.summaryText.set(this.filter.timeRange.selectedOption.getLabelResId());
        saveFilter();
    }

    @Override
    public final void init() {
        CommandPresenter loader = this.loader;
        DelegatingHandler task = new DelegatingHandler(23, loader);
        // Runs the loader's work on the loader's own command executor instead of the calling
        // thread.
        loader.commandExecutor.execute(task);
    }

    @Override
    public final void bindConsentLink(View view, String linkText, String fullText) {
        // The view and both text arguments are ignored. Any consent-link tap opens
        // TelreDorActivity from the navigator's activity.
        FragmentNavigator navigator = (FragmentNavigator) this.navigation.target;
        AppCompatActivity activity = navigator.activity;
        navigator.startIntent(new Intent(activity, TelreDorActivity.class));
    }

    @Override
    public final Integer getErrorRes() {
        return R.string.filters_activity_label;
    }

    @Override
    public final void onContinueClicked(View view) {
        // Clears the flag that getEnabled returns.
        this.isLoading.set(false);
    }

    @Override
    public final void register() {
        // Must be called before filter or time-range events can reach the two onEventMainThread
        // handlers. unregister stops them again.
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
