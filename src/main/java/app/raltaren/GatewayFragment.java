/*
 * Shows the external gateway layout with a ConsentViewModel; its only setup is the component's
 * inject call, and nothing here binds the view model to the layout.
 */
package app.raltaren;

import app.base.fragment.BaseFragment2;
import telredor.TelreDorComponent;
import tellalix.ConsentViewModel;
import fr.lordatix.R;

public class GatewayFragment extends BaseFragment2<ConsentViewModel> {
    @Override
    public final void initViews() {
        ((TelreDorComponent) getComponent()).injectAccountSyncScreen(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.external_gateway;
    }
}
