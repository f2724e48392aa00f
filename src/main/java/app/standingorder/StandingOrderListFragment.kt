/*
 * Fragment that injects itself through the standing-order component, then binds its view model as
 * the item of the list layout.
 */
package app.standingorder

import app.base.fragment.BaseFragment2
import app.databinding2.StandingOrderBinding2
import fr.lordatix.R
import standingorder.di.StandingOrderComponent

class StandingOrderListFragment : BaseFragment2<StandingOrderListViewModel>() {
    override fun getLayoutId(): Int = R.layout.standing_order_list_fragment

    override fun initViews() {
        getComponent<StandingOrderComponent>().inject(this)
        (binding as StandingOrderBinding2).setItem(viewModel)
    }
}
