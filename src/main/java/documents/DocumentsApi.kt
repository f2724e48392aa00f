/*
 * Declares Retrofit POST calls for searching and downloading settings documents. Each request
 * object goes out as the body through Retrofit's configured converter, and the suspend functions
 * return the response wrapped in ApiResult.
 */
package documents

import app.request.DocumentRequest
import app.request.DocumentsSearchFilterRequest
import api.dto.DocumentsSearchResponse
import api.dto.DownloadDocumentResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface DocumentsApi {

    @POST("settings/documents/search")
    suspend fun searchDocuments(
        @Body documentsSearchFilter: DocumentsSearchFilterRequest
    ): ApiResult<DocumentsSearchResponse>

    @POST("settings/documents/download")
    suspend fun downloadDocument(
        @Body documentRequest: DocumentRequest
    ): ApiResult<DownloadDocumentResponse>
}
