/*
 * Shows the jalrotor list, injecting itself through JalrotorNavigator's component. It gives the
 * layout an item binding that picks a header or row layout for each entry.
 */
package fr.lordatix.cleanarch.features.jalrotor.main

import android.view.View
import app.databinding.JalrotorBinding
import app.jalrotor.JalrotorViewState
import fr.lordatix.cleanarch.features.jalrotor.model.JalrotorItemType
import ixveno.JalrotorItemTypeProvider
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.navigation.jalrotor.JalrotorNavigator
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.ui.getComponent

/**
 * Fragment for the jalrotor list. Dependencies come from JalrotorNavigator's component, opened in
 * initViews.
 */
internal class JalrotorFragment : BaseFragment<JalrotorViewState, JalrotorViewModel, JalrotorBinding, JalrotorNavigator>(
    layoutId = R.layout.jalrotor_fragment
) {

    /**
     * Items are keyed by getJalrotorItemType; every JalrotorHeaderItem reports HEADER_ITEM.
     */
    private val jalrotorItems = ItemBinding.of<JalrotorItemTypeProvider> { itemBinding, _, item ->
        itemBinding.set(BR.item, if (item.jalrotorItemType == JalrotorItemType.HEADER_ITEM) R.layout.jalrotor_list_header else R.layout.jalrotor_list_item)
    }

    override fun initViews() {
        getComponent<JalrotorNavigator>().openJalrotor(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // The item binding is created once per fragment, so every view recreation reuses the same
        // selector. Any item whose type is not HEADER_ITEM gets the plain row layout.
        binding.setJalrotorItems(jalrotorItems)
    }
}
