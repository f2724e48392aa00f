/*
 * Binds the list presenter to the frame layout as its feed state, once the component has injected
 * the fragment.
 */
package app.sellalor

import app.base.fragment.BaseFragment2
import app.brirelix.SellaLorListPresenter
import app.databinding2.RecyclerFrameBinding
import fr.lordatix.R
import sellalor.di.SellaLorComponent

/**
 * The alert center's list of messages.
 */
class AlertListFragment : BaseFragment2<SellaLorListPresenter>() {

    override fun getLayoutId(): Int = R.layout.alert_center_alert_list_fragment

    override fun initViews() {
        // Injection runs before the binding reads viewModel.
        getComponent<SellaLorComponent>().injectTransferScreen(this)
        (binding as RecyclerFrameBinding).setFeedState(viewModel)
    }
}
