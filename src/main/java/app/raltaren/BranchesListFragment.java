/*
 * Shows a searchable list of external branches backed by an ExternalBranchesViewModel. initViews
 * has the component inject this fragment, gives the view model to the layout's
 * SearchableListBinding, and attaches a watcher that restyles the search input whenever its text
 * changes.
 */
package app.raltaren;

import android.widget.EditText;

import app.base.fragment.BaseFragment2;
import app.databinding2.SearchableListBinding;
import telredor.TelreDorComponent;
import tellalix.ExternalBranchesViewModel;
import fr.lordatix.R;

public class BranchesListFragment extends BaseFragment2<ExternalBranchesViewModel> {
    @Override
    public final void initViews() {
        ((TelreDorComponent) getComponent()).injectAccountAlertDialog(this);

        // getLayoutId must name a layout that inflates to SearchableListBinding, or this cast
        // throws ClassCastException.
        SearchableListBinding binding = (SearchableListBinding) this.binding;
        binding.setViewModel(viewModel);

        bindSearchWatcher(binding.searchInput);
    }

    // Switches the search box style depending on whether it holds text.
    private void bindSearchWatcher(EditText searchInput) {
        searchInput.addTextChangedListener(new BranchesSearchTextWatcher(searchInput));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.external_branches_list_fragment;
    }
}
