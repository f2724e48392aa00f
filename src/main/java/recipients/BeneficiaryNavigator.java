package recipients;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.fragment.BaseFragment2;
import app.beneficiaries2.BeneficiariesListAdapter;
import app.beneficiaries2.RecyclerTouchListener;
import app.databinding2.ListSearchBinding;
import app.helpers.NowDateProvider;
import app.transfer.beneficiaries.BeneficiarySelectionViewModel;

import beneficiaries.di.BeneficiariesComponent;

import fr.lordatix.R;

import java.util.ArrayList;

/**
 * The beneficiary list: a searchable fast-scroll list of the recipients that the view model loads.
 * A tap opens a transfer to the recipient (or the beneficiary's details), typing searches.
 */
public class BeneficiaryNavigator extends BaseFragment2<BeneficiarySelectionViewModel> implements RecipientListView {
    public NowDateProvider nowDateProvider;
    public BeneficiariesListAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.beneficiaries_list_fragment;
    }

    @Override
    public final void initViews() {
        ((BeneficiariesComponent) getComponent()).injectNavigator(this);
        ListSearchBinding binding = (ListSearchBinding) this.binding;
        binding.setListItem(viewModel);
        // The standing-order flag goes with the recipient to the transfer screen.
        viewModel.setLoading(requireArguments().getBoolean("standing_order_arg"));
        viewModel.setView(this);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        binding.list.addOnItemTouchListener(new RecyclerTouchListener(requireActivity(), binding.list, new RecipientItemClickHandler(this)));
        binding.searchField.addTextChangedListener(new RecipientSearchWatcher(this));
    }

    @Override
    public final void showItems(ArrayList items) {
        adapter.setItems(items);
    }
}
