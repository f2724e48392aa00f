/*
 * Runs a paged document search by passing the filter's page number, page size, optional date
 * bounds and document type to the repository. Each returned document is reduced to its date, name,
 * technical id and access number.
 */
package fr.lordatix.domain.usecases.documents

import app.documents.Document
import app.documents.DocumentsSearchFilter
import app.documents.DocumentsSearchResult
import documentsrepository.DocumentsRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.request.DocumentsSearchFilterRequest

class LoadDocumentsDataUseCase(
    private val documentsRepository: DocumentsRepository
) : BaseNetworkUseCase<DocumentsSearchResult, DocumentsSearchFilter>() {
    override suspend fun action(param: DocumentsSearchFilter): DocumentsSearchResult {
        // A missing from or to bound stays null instead of being converted with toDate.
        val response = documentsRepository.searchDocuments(
            DocumentsSearchFilterRequest(
                param.pageNumber,
                param.resultsPerPage,
                param.from?.toDate(),
                param.to?.toDate(),
                param.documentType
            )
        )
        val documents = response.documents.map {
            Document(
                it.documentDate,
                it.documentName,
                it.technicalId,
                it.accessNumber
            )
        }
        // The total count is taken from the response, not from the size of this page's list.
        return DocumentsSearchResult(
            response.totalDocumentsCount,
            documents
        )
    }
}
