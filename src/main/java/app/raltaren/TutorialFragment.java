/*
 * Shows the tutorial layout. initViews has the component inject this fragment, then binds the
 * TelreDorOverviewViewModel to the layout's ScrollBinding.
 */
package app.raltaren;

import app.base.fragment.BaseFragment2;
import app.databinding2.ScrollBinding;
import telredor.TelreDorComponent;
import tellalix.TelreDorOverviewViewModel;
import fr.lordatix.R;

public class TutorialFragment extends BaseFragment2<TelreDorOverviewViewModel> {

    @Override
    public final void initViews() {
        ((TelreDorComponent) getComponent()).injectAccountWebViewScreen(this);
        ((ScrollBinding) binding).setViewModel(viewModel);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.external_tutorial_fragment;
    }
}
