/*
 * Shows a searchable list of external banks backed by an ExternalBanksListViewModel. initViews has
 * the component inject this fragment, hands the view model to the layout's SearchListBinding, and
 * attaches a watcher that restyles the search field as text is typed or cleared.
 */
package app.raltaren;

import android.widget.EditText;

import app.base.fragment.BaseFragment2;
import app.databinding2.SearchListBinding;
import telredor.TelreDorComponent;
import tellalix.ExternalBanksListViewModel;
import fr.lordatix.R;

public class BanksListFragment extends BaseFragment2<ExternalBanksListViewModel> {
    @Override
    public final void initViews() {
        ((TelreDorComponent) getComponent()).injectAccountFooter(this);

        // The base class's binding is cast here, so getLayoutId must name a layout that inflates
        // to SearchListBinding, or this line throws ClassCastException.
        SearchListBinding binding = (SearchListBinding) this.binding;
        binding.setViewModel(viewModel);

        bindSearchWatcher(binding.searchField);
    }

    // Switches the search box style depending on whether it holds text.
    private void bindSearchWatcher(EditText searchField) {
        searchField.addTextChangedListener(new BanksSearchTextWatcher(searchField));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.external_banks_list_fragment;
    }
}
