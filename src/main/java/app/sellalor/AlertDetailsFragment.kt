/*
 * Shows one alert center message. The presenter is bound into the recycler list layout and given
 * the alert id.
 */
package app.sellalor

import app.base.fragment.BaseFragment2
import app.brirelix.SellaLorPresenter
import app.databinding2.RecyclerListBinding
import fr.lordatix.R
import sellalor.di.SellaLorComponent

/**
 * One alert's details; the alert id comes in the arguments under "alert_message_id_arg".
 */
class AlertDetailsFragment : BaseFragment2<SellaLorPresenter>() {

    override fun getLayoutId(): Int = R.layout.alert_center_alert_details_fragment

    override fun initViews() {
        getComponent<SellaLorComponent>().injectTransferList(this)
        (binding as RecyclerListBinding).setViewModel(viewModel)
        // requireArguments throws when the fragment has no arguments; a missing key passes null.
        viewModel.setAlertId(requireArguments().getString("alert_message_id_arg"))
    }
}
