/*
 * Handles clicks on bound list items and routes them by kind. Kind 0 flips one product's selection
 * on the filter-management state, recomputes the summary flags and saves the filter. Other kinds
 * set the query, group, account, month, category, page and search text on the shared
 * HistoryViewModel for the clicked income subcategory, then open the income transactions fragment.
 */
package history.filters;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import app.history.CategoryItem;
import app.history.HistoryViewModel;
import app.welleren.SubcategoryIncomesPresenter;
import ui.fenrera.ViewModelHolder;
import app.history.contract.BindingObservable;
import app.feature.history.ProductItem;
import app.helpers.AmountFormatter;
import app.fenrera.IncomesTransactionsFragment;
import logging.AppLogger;
import navigation2.FragmentNavigator;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.fenrera.TransactionGroup;

import kotlin.jvm.internal.Intrinsics;

// Shared item click handler; the kind selects which screen handles the item.
public final class HistoryClickListener implements BindingObservable {
    /**
     * The kind decides which owner type and which item type are cast to. A mismatch throws a
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public HistoryClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.history.contract.BindingObservable
    public final void addCallback(BaseObservable observable) {
        switch (this.kind) {
            case 0: {
                ManagementViewState managementViewState = (ManagementViewState) this.owner;
                ProductItem productItem = (ProductItem) observable;
                ObservableBoolean observableBoolean = productItem.selected;
                // Flips the flag. For example, turning the last selected product in a bank off to
                // false makes the refresh below clear that bank's header too.
                observableBoolean.set(!observableBoolean.get());
                managementViewState.refreshSelectionState();
                managementViewState.saveFilter();
                return;
            }
            default: {
                SubcategoryIncomesPresenter subcategoryIncomesPresenter = (SubcategoryIncomesPresenter) this.owner;
                Object[] objArr = new Object[1];
                CategoryItem categoryItem = (CategoryItem) observable;
                Intrinsics.checkNotNullParameter(subcategoryIncomesPresenter, "this$0");
                Intrinsics.checkNotNullParameter(categoryItem, "item");
                ViewModelHolder viewModelHolder = subcategoryIncomesPresenter.fenreRaView;
                HistoryViewModel analysisPresenter = viewModelHolder.getAnalysisPresenter();
                // The category name is used as both the query and the account id.
                String categoryName = categoryItem.name;
                analysisPresenter.setQuery(categoryName);
                analysisPresenter.setGroup(TransactionGroup.INCOMES);
                analysisPresenter.setAccountId(categoryName);
                objArr[0] = AmountFormatter.formatCurrency(categoryItem.total);
                // The formatted total has " €" appended before it is passed to onSearch as the
                // search text.
                analysisPresenter.onSearch(String.format("%s €", objArr));
                analysisPresenter.setMonth(subcategoryIncomesPresenter.selectedMonth);
                analysisPresenter.setCategory(categoryItem.categoryType);
                analysisPresenter.setPage(categoryItem.id);
                // The loading flag is cleared only after all fields are set, just before the
                // screen switch.
                analysisPresenter.setLoading(false);
                FragmentNavigator navigator = viewModelHolder.getHistoryState().screenManager;
                Object[] logArgs = {IncomesTransactionsFragment.class};
                AppLogger.tree.debug("showing %s", logArgs);
                // The keyboard is hidden, then the income transactions fragment is put into
                // incomes_container.
                Utils.hideKeyboard(navigator.activity);
                navigator.showFragmentIfAbsent(R.id.incomes_container, IncomesTransactionsFragment.class);
                return;
            }
        }
    }
}
