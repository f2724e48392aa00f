/*
 * Describes one page of a document search: a page number, a page size, an optional date range and
 * an optional document type. The shorter constructor fixes the page at 0 with 10 results and can
 * blank either end of the range through its mask before it delegates to the full constructor.
 * Equality compares all five fields, treating null as a value for the nullable ones, and hashCode
 * mixes them in the same order.
 */
package app.documents;

import androidx.activity.result.d_2;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * from and to may be null. documentType is not checked in the constructor, and hashCode
 * treats a null type as 0.
 */
public final class DocumentsSearchFilter {
    public final int pageNumber;
    public final int resultsPerPage;
    public final DateTime from;
    public final DateTime to;
    public final String documentType;

    /**
     * Stores every value as given, with no range or ordering checks on the page, the size or the
     * dates.
     */
    public DocumentsSearchFilter(int pageNumber, int resultsPerPage, DateTime from, DateTime to, String documentType) {
        this.pageNumber = pageNumber;
        this.resultsPerPage = resultsPerPage;
        this.from = from;
        this.to = to;
        this.documentType = documentType;
    }

    // Bits 4 and 8 of defaultsMask replace from and to with null.
    public DocumentsSearchFilter(DateTime from, DateTime to, String documentType, int defaultsMask) {
        // A filter built here always starts at page 0 with 10 results per page; defaultsMask 12
        // (bits 4 and 8) yields page 0, size 10, from and to both null, and the given
        // documentType.
        this(0,
                10,
                (defaultsMask & 4) != 0 ? null : from,
                (defaultsMask & 8) != 0 ? null : to,
                documentType
        );
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentsSearchFilter)) {
            return false;
        }

        DocumentsSearchFilter searchFilter = (DocumentsSearchFilter) obj;

        if (this.pageNumber != searchFilter.pageNumber) {
            return false;
        }
        if (this.resultsPerPage != searchFilter.resultsPerPage) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so two filters that both leave a bound
        // null are equal on that bound.
        if (!Intrinsics.areEqual(from, searchFilter.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, searchFilter.to)) {
            return false;
        }
        return Intrinsics.areEqual(this.documentType, searchFilter.documentType);
    }

    public final int hashCode() {
        int result = Integer.hashCode(this.pageNumber) * 31;
        int withResultsPerPage = d_2.a(this.resultsPerPage, result, 31);
        // A null bound contributes 0 before the next multiplication by 31, so a filter with no
        // range still hashes without throwing.
        int withFrom = (withResultsPerPage + (this.from == null ? 0 : this.from.hashCode())) * 31;
        int withTo = (withFrom + (this.to != null ? this.to.hashCode() : 0)) * 31;
        return (this.documentType == null ? 0 : this.documentType.hashCode()) + withTo;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentsSearchFilter(pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", resultsPerPage=");
        sb.append(this.resultsPerPage);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", documentType=");
        sb.append(this.documentType);
        sb.append(')');
        return sb.toString();
    }
}
