/*
 * Supplies the paged list of contract documents. Each paging source it builds asks the load use
 * case for documents of type "contract" with no date bounds, starting at page 0 with
 * ITEMS_PER_PAGE per page. Loading state and totals come back into the view state through
 * updateProgress.
 */
package fr.lordatix.cleanarch.features.documents.contracts

import app.contracts.ContractsViewState
import app.contracts.copy
import app.documents.DocumentsSearchFilter
import fr.lordatix.cleanarch.features.documents.base.BaseDocumentsViewModel
import fr.lordatix.cleanarch.features.documents.main.DocumentsPagingSource
import fr.lordatix.domain.usecases.documents.DownloadDocumentUseCase
import fr.lordatix.domain.usecases.documents.LoadDocumentsDataUseCase

class ContractsViewModel(
    private val loadDocumentsDataUseCase: LoadDocumentsDataUseCase,
    downloadDocumentUseCase: DownloadDocumentUseCase
) :
    BaseDocumentsViewModel<ContractsViewState>(
        ContractsViewState(),
        downloadDocumentUseCase
    ) {

    /**
     * Called by the paging source with true and 0 before the first page loads, then with false and
     * the total count from each response.
     */
    override fun updateProgress(isLoading: Boolean, progress: Int) {
        updateState { it.copy(documentsTotalCount = progress, inProgress = isLoading) }
    }

    override fun pagingSource() =
        DocumentsPagingSource(
            progressCallback = ::updateProgress,
            loadDocumentsDataUseCase = loadDocumentsDataUseCase,
            request = DocumentsSearchFilter(0, ITEMS_PER_PAGE, null, null, "contract"),
            handler = exceptionHandler
        )
}
