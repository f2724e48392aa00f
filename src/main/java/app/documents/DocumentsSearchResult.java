/*
 * Pairs the total number of matching documents with the list of documents returned, as a value
 * whose equality and hash cover both fields.
 */
package app.documents;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsSearchResult {
    public final int totalDocumentsCount;
    public final List<Document> documents;

    /**
     * The raw List is neither checked for null nor copied here, so the field refers to the
     * caller's list object itself.
     */
    public DocumentsSearchResult(int totalDocumentsCount, List documents) {
        this.totalDocumentsCount = totalDocumentsCount;
        this.documents = documents;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentsSearchResult)) {
            return false;
        }

        DocumentsSearchResult searchResult = (DocumentsSearchResult) obj;

        if (this.totalDocumentsCount != searchResult.totalDocumentsCount) {
            return false;
        }
        // List equality compares the elements in order using Document.equals, and areEqual also
        // accepts two null lists as equal.
        return Intrinsics.areEqual(documents, searchResult.documents);
    }

    public final int hashCode() {
        int res = Integer.hashCode(this.totalDocumentsCount) * 31;
        // A null list hashes as 0, which leaves the hash as totalDocumentsCount*31; a count of 3
        // gives 93.
        return res + (this.documents == null ? 0 : this.documents.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentsSearchResult(totalDocumentsCount=");
        sb.append(this.totalDocumentsCount);
        sb.append(", documents=");
        sb.append(this.documents);
        sb.append(')');
        return sb.toString();
    }
}
