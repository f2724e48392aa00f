/*
 * Handles clicks on bound list items and routes them by kind. Kind 0 applies a bank header's
 * selection to every product in that bank on the filter-management state, then recomputes the
 * summary flags and saves the filter. Kind 1 loads the clicked expense subcategory into the shared
 * HistoryViewModel and opens the expense transactions fragment. Other kinds set the query,
 * category and month on the categories manager and open the expense subcategory fragment.
 */
package history.filters;

import androidx.databinding.BaseObservable;

import app.history.CategoryItem;
import app.history.HistoryViewModel;
import app.welleren.CategoriesPresenter;
import app.welleren.SubcategoryExpensesPresenter;
import ui.fenrera.ScreenManagerModule;
import ui.fenrera.ViewModelHolder;
import app.history.contract.BindingObservable;
import app.feature.history.ProductItem;
import app.feature.history.SelectableItem;
import app.helpers.AmountFormatter;
import app.fenrera.FenreRaExpensesSubcategoryFragment;
import app.fenrera.FenreRaExpensesTransactionsFragment;
import logging.AppLogger;
import navigation2.FragmentNavigator;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.fenrera.TransactionGroup;

import kotlin.jvm.internal.Intrinsics;

// Shared item click handler; the kind selects which screen handles the item.
public final class GroupActionHandler implements BindingObservable {
    /**
     * The kind fixes both the expected owner type and the expected item type. A mismatch fails the
     * cast with a ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public GroupActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // app.history.contract.BindingObservable
    public final void addCallback(BaseObservable observable) {
        switch (this.kind) {
            // Copies the header's current flag onto every product in its group. The header must be
            // a key in groups, because otherwise get returns null and the loop throws.
            case 0: {
                ManagementViewState managementViewState = (ManagementViewState) this.owner;
                SelectableItem selectableItem = (SelectableItem) observable;
                boolean selected = selectableItem.selected.get();
                for (ProductItem productItem : managementViewState.groups.get(selectableItem)) {
                    productItem.selected.set(selected);
                }
                // Recomputes the header and overall flags from the products, then writes the
                // product selections back into the filter and hands the filter to the screen.
                managementViewState.refreshSelectionState();
                managementViewState.saveFilter();
                return;
            }
            // Fills in the shared analysis view model for the clicked expense subcategory before
            // switching screens, so the new fragment finds its state ready.
            case 1: {
                SubcategoryExpensesPresenter subcategoryExpensesPresenter = (SubcategoryExpensesPresenter) this.owner;
                Object[] objArr = new Object[1];
                CategoryItem categoryItem = (CategoryItem) observable;
                Intrinsics.checkNotNullParameter(subcategoryExpensesPresenter, "this$0");
                Intrinsics.checkNotNullParameter(categoryItem, "item");
                ViewModelHolder viewModelHolder = subcategoryExpensesPresenter.view;
                HistoryViewModel analysisPresenter = viewModelHolder.getAnalysisPresenter();
                analysisPresenter.setGroup(TransactionGroup.EXPENSES);
                analysisPresenter.setAccountId(categoryItem.name);
                analysisPresenter.setPage(categoryItem.id);
                // The formatted total gets " €" appended, so if formatCurrency yields "12,50" the
                // search text becomes "12,50 €".
                objArr[0] = AmountFormatter.formatCurrency(categoryItem.total);
                analysisPresenter.onSearch(String.format("%s €", objArr));
                // The month comes from the presenter, so the transactions view keeps the month
                // that was being browsed.
                analysisPresenter.setMonth(subcategoryExpensesPresenter.selectedMonth);
                analysisPresenter.setLoading(false);
                FragmentNavigator navigator = viewModelHolder.getHistoryState().screenManager;
                Object[] logArgs = {FenreRaExpensesTransactionsFragment.class};
                AppLogger.tree.debug("showing %s", logArgs);
                // The keyboard is hidden before the fragment is put into expenses_container.
                Utils.hideKeyboard(navigator.activity);
                navigator.showFragmentIfAbsent(R.id.expenses_container, FenreRaExpensesTransactionsFragment.class);
                return;
            }
            default: {
                // Fills in the categories manager from the clicked item and the presenter's month,
                // then shows the subcategory fragment.
                CategoriesPresenter categoriesPresenter = (CategoriesPresenter) this.owner;
                CategoryItem categoryItem = (CategoryItem) observable;
                Intrinsics.checkNotNullParameter(categoriesPresenter, "this$0");
                Intrinsics.checkNotNullParameter(categoryItem, "item");
                categoriesPresenter.getManager().setQuery(categoryItem.name);
                categoriesPresenter.getManager().setCategory(categoryItem.categoryType);
                categoriesPresenter.getManager().setMonth(categoriesPresenter.selectedMonth);
                ScreenManagerModule screenManagerModule = categoriesPresenter.categoriesView;
                // If categoriesView was never set, this throws an uninitialized-property error
                // naming "navigator". The throw null after it is never reached.
                if (screenManagerModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                screenManagerModule.screenManager.showFragmentIfAbsent(R.id.expenses_container, FenreRaExpensesSubcategoryFragment.class);
                return;
            }
        }
    }
}
