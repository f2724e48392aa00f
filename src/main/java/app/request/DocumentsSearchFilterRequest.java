/*
 * Immutable request body for a paged document search bounded by two dates and a document type.
 * Gson maps each field to the JSON key named in its @SerializedName. equals, hashCode and toString
 * cover all five fields, so two filters built from the same arguments compare equal and hash
 * alike.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DocumentsSearchFilterRequest {

    @SerializedName("pageNumber")
    private final int pageNumber;

    @SerializedName("resultsPerPage")
    private final int resultsPerPage;

    @SerializedName("from")
    private final Date from;

    @SerializedName("to")
    private final Date to;

    @SerializedName("documentType")
    private final String documentType;

    /**
     * Only documentType is null-checked, and Intrinsics fails the call at once if it is null. The
     * two dates may be null, which equals and hashCode allow for. pageNumber and resultsPerPage
     * are stored without any range check.
     */
    public DocumentsSearchFilterRequest(int pageNumber, int resultsPerPage, Date from, Date to, String documentType) {
        Intrinsics.checkNotNullParameter(documentType, "documentType");
        this.pageNumber = pageNumber;
        this.resultsPerPage = resultsPerPage;
        this.from = from;
        this.to = to;
        this.documentType = documentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentsSearchFilterRequest)) {
            return false;
        }
        DocumentsSearchFilterRequest documentsSearchFilterRequest = (DocumentsSearchFilterRequest) obj;
        if (this.pageNumber != documentsSearchFilterRequest.pageNumber) {
            return false;
        }
        if (this.resultsPerPage != documentsSearchFilterRequest.resultsPerPage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, documentsSearchFilterRequest.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.to, documentsSearchFilterRequest.to)) {
            return false;
        }
        return Intrinsics.areEqual(this.documentType, documentsSearchFilterRequest.documentType);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null date adds 0. For
        // example, pageNumber 1 and resultsPerPage 20 give 1*31+20 = 51 before the date terms are
        // folded in.
        int hashCode = ((((Integer.hashCode(this.pageNumber) * 31) + Integer.hashCode(this.resultsPerPage)) * 31) + (this.from == null ? 0 : this.from.hashCode())) * 31;
        return ((hashCode + (this.to != null ? this.to.hashCode() : 0)) * 31) + this.documentType.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentsSearchFilterRequest(pageNumber=" + this.pageNumber + ", resultsPerPage=" + this.resultsPerPage + ", from=" + this.from + ", to=" + this.to + ", documentType=" + this.documentType + ')';
    }
}
