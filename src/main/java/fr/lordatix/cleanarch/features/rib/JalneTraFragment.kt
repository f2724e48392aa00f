/*
 * Shows a list of RibItem rows through one ItemBinding and copies a row's value to the clipboard
 * when that row's listener fires. It also opens the PDF bytes that the view model emits. Injection
 * runs in initViews, and observers are tied to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package fr.lordatix.cleanarch.features.rib

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.view.View
import app.databinding.JalneTraBinding
import app.rib.JalneTraViewState
import app.rib.RibItem
import app.jalnetra.JalneTraInjector
import app.ui.getComponent
import app.loading.ItemCallback
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.core.extensions.copyToClipboard
import app.helpers.PdfFileOpener

class JalneTraFragment :
    BaseFragment<JalneTraViewState, JalneTraViewModel, JalneTraBinding, JalneTraInjector>(R.layout.rib_details_fragment) {

    val adapter = ItemBinding.of<RibItem>(BR.item, R.layout.rib_details_item)

    init {
        // The callback is attached as the BR.listener extra, so each row layout can call back with
        // its own item, and the copied text is that item's ribItemValue.
        adapter.bindExtra(BR.listener, ItemCallback<RibItem> { item -> requireContext().copyToClipboard(item.ribItemValue, true) })
    }

    override fun initViews() {
        getComponent<JalneTraInjector>().inject(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.setItems(adapter)
        viewModel.ribPdf.observe(viewLifecycleOwner) { ribOpsFactory: ByteArray ->
            PdfFileOpener.openPdf(
                requireActivity(), ribOpsFactory, "RIB.pdf", appConfiguration.fileProviderAuthority()
            )
        }
    }
}
