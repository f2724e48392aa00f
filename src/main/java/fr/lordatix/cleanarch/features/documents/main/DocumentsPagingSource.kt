/*
 * Loads documents page by page for Paging, using the page number as the key and copying the
 * caller's filter with that page number swapped in. Each load calls the use case, decides whether
 * another page follows, and maps the results to list items with the final item flagged. Loading
 * state and total count go out through the progress callback. Failures go to the exception handler
 * and become an error result, while cancellation is rethrown.
 */
package fr.lordatix.cleanarch.features.documents.main

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.document.DocumentListItem
import app.documents.DocumentsSearchFilter
import app.documents.DocumentsSearchResult
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.documents.LoadDocumentsDataUseCase
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

class DocumentsPagingSource(
    private val progressCallback: (Boolean, Int) -> Unit,
    private val loadDocumentsDataUseCase: LoadDocumentsDataUseCase,
    private val request: DocumentsSearchFilter,
    private val handler: BaseViewModel.ViewModelExceptionHandler
) : PagingSource<Int, DocumentListItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DocumentListItem> {
        // A null key means a first load or a refresh, since getRefreshKey returns null, so both
        // start at page 0.
        val page = params.key ?: 0
        return try {
            if (page == 0) {
                progressCallback(true, 0)
            }

            val pagedRequest = DocumentsSearchFilter(page, request.resultsPerPage, request.from,
                request.to, request.documentType)
            val documentsResponse = loadDocumentsDataUseCase(pagedRequest)
            // Only a full page can be followed by another one
            val next = if (documentsResponse.documents != null && documentsResponse.documents.size >= 10) {
                page + 1
            } else {
                null
            }
            val documents = documentsResponse.mapDocuments(next == null)

            progressCallback(false, documentsResponse.totalDocumentsCount)

            LoadResult.Page(
                data = documents,
                prevKey = null,
                nextKey = next
            )
        } catch (exception: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a load
            // error.
            throw exception
        } catch (exception: Exception) {
            handler.handleException(coroutineContext, exception)
            LoadResult.Error(exception)
        }
    }

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, DocumentListItem>): Int? = null

    /**
     * Returns an empty list when documents is null. When isLastPage is true, only the element at
     * the last index gets the last-item flag.
     */
    fun DocumentsSearchResult.mapDocuments(isLastPage: Boolean) = this.documents?.mapIndexed { index, document ->
        DocumentListItem(
            document.documentName,
            document.documentDate,
            document.technicalId,
            document.accessNumber,
            isLastPage && index == this.documents.size - 1)
    } ?: listOf()
}
