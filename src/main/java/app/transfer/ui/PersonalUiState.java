/*
 * A fragment whose transfer type, previous type, template, account number and standing-order flag
 * come from its arguments. Factory.create writes these under the same keys that initViews reads.
 * initViews injects the component, copies the arguments into the view model's fields and then
 * hands the view model to the binding.
 */
package app.transfer.ui;

import android.os.Bundle;

import app.base.fragment.BaseFragment2;
import app.databinding2.RecyclerTextBinding;
import fr.lordatix.R;
import fr.lordatix.feature.transfer.datamodel.template.TransferTemplate;
import fr.lordatix.feature.transfer.model.item.TransferType;
import mn.TransferComponent;

/**
 * The transfer's account choice: the recipient's or the customer's own templates, for a transfer
 * type.
 */
public final class PersonalUiState extends BaseFragment2<TransferViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.recipient_transfer_fragment_details;
    }

    @Override
    public void initViews() {
        this.<TransferComponent>getComponent().inject(this);
        // Throws if the fragment was made without arguments, for example when it is built directly
        // instead of through Factory.create.
        Bundle args = requireArguments();
        viewModel.transferType = (TransferType) args.getSerializable("type");
        viewModel.orgType = (TransferType) args.getSerializable("previous_type");
        viewModel.template = (TransferTemplate) args.getSerializable("template");
        // The account number goes into filter and the flag into ready. A missing key gives null or
        // false.
        viewModel.filter = args.getString("account_number");
        viewModel.ready = args.getBoolean("standing_order");
        ((RecyclerTextBinding) binding).setModel(viewModel);
    }

    public static final class Factory {

        private Factory() {
        }

        /**
         * The template, the types and the account number are stored as given, nulls included.
         */
        public static PersonalUiState create(TransferType type, TransferType previousType, TransferTemplate template,
                                             boolean standingOrder, String accountNumber) {
            Bundle args = new Bundle();
            args.putSerializable("type", type);
            args.putSerializable("previous_type", previousType);
            args.putSerializable("template", template);
            args.putBoolean("standing_order", standingOrder);
            args.putString("account_number", accountNumber);
            PersonalUiState fragment = new PersonalUiState();
            // The arguments are set before the fragment is returned, so initViews finds them.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
