package documentsrepository

import api.dto.DocumentsSearchResponse
import api.dto.DownloadDocumentResponse
import app.request.DocumentRequest
import app.request.DocumentsSearchFilterRequest

/** The customer's documents (statements, contracts): a search by page and dates, and a download. */
interface DocumentsRepository {
    suspend fun downloadDocument(request: DocumentRequest): DownloadDocumentResponse

    suspend fun searchDocuments(filter: DocumentsSearchFilterRequest): DocumentsSearchResponse
}
