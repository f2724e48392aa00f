/*
 * Holds what document screens share: a paged document list rebuilt on each refresh, and one-shot
 * events carrying decoded PDF bytes with a file name. refreshDocuments runs when the view model is
 * attached and again when the fragment's view is ready. Each run cancels the earlier paging
 * collection, so only the newest pager posts lists. downloadDocument fetches one document by its
 * technical id and access number, decodes its Base64 content and posts it with the file name.
 */
package fr.lordatix.cleanarch.features.documents.base

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import dispatchers.CoroutineDispatchers
import app.document.DocumentLabelProvider
import app.document.DocumentListItem
import app.documents.DocumentSearchFilter
import app.helpers.Base64Decoder
import fr.lordatix.cleanarch.features.documents.main.DocumentsPagingSource
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.documents.DownloadDocumentUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.ui.postValue
import app.ui.postUnit

abstract class BaseDocumentsViewModel<VS : DocumentLabelProvider>(initialViewState: VS,
                                                                  val downloadDocumentUseCase: DownloadDocumentUseCase) : BaseViewModel<VS>(initialViewState) {

    val pdfFlow = SingleLiveEvent<Pair<ByteArray, String>>()
    val documentsFlow = SingleLiveEvent<PagingData<DocumentListItem>>()

    var refreshJob: Job? = null

    fun downloadDocument(item: DocumentListItem) {
        viewModelScope.launch(exceptionHandler) {
            val fetchAndShowDownloadedPdf = async {
                val fileContent = downloadDocumentUseCase(DocumentSearchFilter(item.technicalId, item.accessNumber))
                pdfFlow.postValue(Base64Decoder.decode(fileContent.documentContent) to fileContent.documentFileName)
            }
            // The loader is hidden only once the PDF has been fetched
            val hideLoader = launch(CoroutineDispatchers.main, CoroutineStart.LAZY) {
                markStateAsSuccess()
            }
            // If the download or decoding throws, await rethrows it, hideLoader is never started
            // and markStateAsSuccess does not run.
            fetchAndShowDownloadedPdf.await()
            hideLoader.start()
        }
    }

    fun refreshDocuments() {
        // Without this cancel, an older pager could keep posting lists after a newer refresh.
        refreshJob?.cancel()
        refreshJob = launchCoroutine {
            Pager(PagingConfig(pageSize = 1)) {
                pagingSource()
            }.flow.collectLatest { documents ->
                documentsFlow.postValue(documents)
            }
        }
    }

    /**
     * Being final, no subclass can skip the initial refresh when attached.
     */
    final override fun onAttached() {
        refreshDocuments()
    }

    abstract fun pagingSource(): DocumentsPagingSource
    abstract fun updateProgress(isLoading: Boolean, progress: Int)

    companion object {
        /** The server's page size: a shorter page is the last one. */
        const val ITEMS_PER_PAGE = 10
    }
}
