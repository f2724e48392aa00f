/*
 * Downloads and searches documents by passing each request object to DocumentsApi unchanged. Both
 * calls run inside NetworkHandler.safeNetworkCall with the same injected handler.
 */
package fr.lordatix.network.repositories.documents

import app.request.DocumentRequest
import app.request.DocumentsSearchFilterRequest
import api.dto.DocumentsSearchResponse
import api.dto.DownloadDocumentResponse
import documents.DocumentsApi
import fr.lordatix.network.NetworkHandler
import documentsrepository.DocumentsRepository

class DocumentsRepositoryImpl(
    private val documentsApi: DocumentsApi,
    private val networkHandler: NetworkHandler
) : DocumentsRepository {

    override suspend fun downloadDocument(
        request: DocumentRequest
    ): DownloadDocumentResponse = NetworkHandler.safeNetworkCall(networkHandler) {
        // The request goes through as given, so the caller must build it completely.
        documentsApi.downloadDocument(request)
    }

    override suspend fun searchDocuments(
        filter: DocumentsSearchFilterRequest
    ): DocumentsSearchResponse = NetworkHandler.safeNetworkCall(networkHandler) {
        // The filter is forwarded as is, with no defaults or validation added here.
        documentsApi.searchDocuments(filter)
    }
}
