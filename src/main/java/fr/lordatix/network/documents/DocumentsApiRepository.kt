/*
 * Implements DocumentsRepository on top of DocumentsService. Each method converts its domain
 * request into a DTO, runs the service call inside networkHandler.safeApiCall, and maps the
 * response back to a domain result.
 */
package fr.lordatix.network.documents

import fr.lordatix.network.NetworkHandler
import jp.toDocumentsData
import jp.toDownloadDocumentResult
import oe.DocumentsRepository
import vd.DocumentsData
import vd.DocumentsDataRequest
import vd.DownloadDocumentRequest
import vd.DownloadDocumentResult
import zo.DocumentsService
import zo.toDocumentsRequestDto
import zo.toDownloadRequestDto

class DocumentsApiRepository(
    private val documentsService: DocumentsService,
    private val networkHandler: NetworkHandler
) : DocumentsRepository {
    override suspend fun loadDocumentsData(document: DocumentsDataRequest): DocumentsData {
        return networkHandler.safeApiCall { documentsService.getDocuments(document.toDocumentsRequestDto()) }.toDocumentsData()
    }

    override suspend fun downloadDocument(document: DownloadDocumentRequest): DownloadDocumentResult {
        // Follows the same request, call and mapping path as loadDocumentsData; only the DTO and
        // result mappers differ.
        return networkHandler.safeApiCall { documentsService.downloadDocument(document.toDownloadRequestDto()) }.toDownloadDocumentResult()
    }
}
