/*
 * Renders the charity items from the view model's state, rebuilding one inflated row per item each
 * time a new state arrives. initViews passes the fragment to the navigator's showMyPiggyTransfers.
 * onViewReady subscribes to the view model's event and state streams with the view lifecycle
 * owner, so both observers are removed when the view is destroyed.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.main

import android.view.View
import androidx.lifecycle.Observer
import app.charity2.CharityClickHandler
import app.charity2.MyPiggyTransfersViewState
import pritavio.CharityTransferNavigator
import app.databinding.MyPiggyTransfersBinding
import androidx.databinding.DataBindingUtil
import app.databinding.ItemWithIconBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import app.tabs.FragmentNavigator as CharityNavigationRepository
import app.ui.getComponent

class MyPiggyTransfersFragment :
    BaseFragment<MyPiggyTransfersViewState, MyPiggyTransfersViewModel, MyPiggyTransfersBinding, CharityTransferNavigator>(R.layout.mypiggy_transfers_fragment) {

    @Inject
    lateinit var charityNavigationRepository: CharityNavigationRepository

    override fun initViews() {
        getComponent<CharityTransferNavigator>().showMyPiggyTransfers(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        viewModel.apply {
            // Any emission on this event, whatever its payload, detaches the hosting activity
            // through the injected navigation repository.
            eventLiveData.observe(viewLifecycleOwner, Observer {
                charityNavigationRepository.detach(requireActivity())
            })

            liveState.observe(viewLifecycleOwner, Observer {
                val data = it
                // Clearing the layout first keeps rows from piling up when the state is emitted
                // again.
                binding.contentLayout.removeAllViews()
                data.items.forEach {
                    val item = DataBindingUtil.inflate<ItemWithIconBinding>(layoutInflater, R.layout.mypiggy_transfers_item, binding.contentLayout, false)
                    item.setItem(it)
                    item.setClickListener(CharityClickHandler(this@MyPiggyTransfersFragment))
                    binding.contentLayout.addView(item.root)
                }
            })
        }
    }
}
