/*
 * Holds a reported total count next to a list of DocumentResponse items, both parsed through Gson.
 * The count is a separate field and is not derived from the list's size.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class DocumentsSearchResponse {

    /**
     * Primitive, so it reads as 0 when the key is missing.
     */
    @SerializedName("totalDocumentsCount")
    private int totalDocumentsCount;

    @SerializedName("documents")
    private List<DocumentResponse> documents;

    public List<DocumentResponse> getDocuments() {
        return documents;
    }

    public int getTotalDocumentsCount() {
        return totalDocumentsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentsSearchResponse)) {
            return false;
        }
        DocumentsSearchResponse other = (DocumentsSearchResponse) o;
        // Both must match: the int by value and the list element by element in order.
        return totalDocumentsCount == other.totalDocumentsCount
                && Objects.equals(documents, other.documents);
    }

    @Override
    public int hashCode() {
        // With totalDocumentsCount 2 and an empty list the result is 2 * 31 + 1 = 63; documents
        // must be non-null.
        int result = Integer.hashCode(totalDocumentsCount);
        result = 31 * result + documents.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DocumentsSearchResponse(totalDocumentsCount=" + totalDocumentsCount + ", documents=" + documents + ')';
    }
}
