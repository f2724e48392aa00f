/*
 * Downloads one document by sending the filter's technical id and access number to the repository.
 * It returns only the content and file name from the response, and no other response data is kept.
 */
package fr.lordatix.domain.usecases.documents

import app.documents.DocumentSearchFilter
import app.documents.DownloadedDocument
import documentsrepository.DocumentsRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.request.DocumentRequest

class DownloadDocumentUseCase(
    private val documentsRepository: DocumentsRepository
) : BaseNetworkUseCase<DownloadedDocument, DocumentSearchFilter>() {
    override suspend fun action(param: DocumentSearchFilter): DownloadedDocument {
        val response = documentsRepository.downloadDocument(
            DocumentRequest(
                param.technicalId,
                param.accessNumber
            )
        )
        return DownloadedDocument(response.documentContent, response.documentFileName)
    }
}
