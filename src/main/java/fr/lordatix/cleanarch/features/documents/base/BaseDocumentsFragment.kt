/*
 * Builds the shared document list screen. Once the view is ready, it creates a paging adapter
 * whose item taps ask the view model to download that document. It then observes the view model's
 * PDF events and paged lists and asks for a refresh. Subclasses supply the listeners and the
 * reaction to load-state changes.
 */
package fr.lordatix.cleanarch.features.documents.base

import app.documents2.DocumentsAdapter
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.document.DocumentLabelProvider
import fr.lordatix.cleanarch.utils.BaseFragment
import kotlinx.coroutines.launch

abstract class BaseDocumentsFragment<VS : DocumentLabelProvider, VM : BaseDocumentsViewModel<VS>, VDB : ViewDataBinding,
        COMPONENT>(layoutId: Int) : BaseFragment<VS, VM, VDB, COMPONENT>(layoutId) {

    lateinit var adapter: DocumentsAdapter

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        adapter = DocumentsAdapter { item ->
            viewModel.downloadDocument(item)
        }
        // The load state itself is ignored, so subclasses must read whatever they need from the
        // adapter.
        adapter.addLoadStateListener { loadState -> onLoadStateChanged() }
        setupListeners()
        viewModel.pdfFlow.observe(viewLifecycleOwner, DocumentSaveObserver(view, this))
        viewModel.documentsFlow.observe(viewLifecycleOwner) { documents ->
            lifecycleScope.launch {
                adapter.submitData(documents)
            }
        }
        viewModel.refreshDocuments()
    }

    abstract fun setupListeners()
    abstract fun onLoadStateChanged()
}
