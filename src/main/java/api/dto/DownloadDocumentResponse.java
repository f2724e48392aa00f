/*
 * Carries a document's content as a string together with its file name, as Gson reads them, with
 * equality and hashing over both.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadDocumentResponse {

    @SerializedName("documentContent")
    private String documentContent;

    @SerializedName("documentFileName")
    private String documentFileName;

    public final String getDocumentContent() {
        return this.documentContent;
    }

    public final String getDocumentFileName() {
        return this.documentFileName;
    }

    /**
     * Content is compared before the file name, and null on both sides counts as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadDocumentResponse)) {
            return false;
        }
        DownloadDocumentResponse downloadDocumentResponse = (DownloadDocumentResponse) other;
        if (!Intrinsics.areEqual(this.documentContent, downloadDocumentResponse.documentContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.documentFileName, downloadDocumentResponse.documentFileName);
    }

    /**
     * Content hash times 31 plus file name hash, and both must be non-null. String caches its
     * hash, so only the first call scans the whole content.
     */
    public int hashCode() {
        return this.documentFileName.hashCode() + (this.documentContent.hashCode() * 31);
    }

    public String toString() {
        // The whole content string is embedded, so the text grows with the document.
        return "DownloadDocumentResponse(documentContent=" + this.documentContent + ", documentFileName=" + this.documentFileName + ')';
    }
}
