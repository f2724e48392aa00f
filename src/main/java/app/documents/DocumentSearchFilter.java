/*
 * Pairs a technical id with an access number as an immutable, non-null search key whose equality,
 * hash and text form all cover both fields.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentSearchFilter {
    public final String technicalId;
    public final String accessNumber;

    public DocumentSearchFilter(String technicalId, String accessNumber) {
        // Both values must be non-null because hashCode calls hashCode on each without checking.
        Intrinsics.checkNotNullParameter(technicalId, "technicalId");
        Intrinsics.checkNotNullParameter(accessNumber, "accessNumber");

        this.technicalId = technicalId;
        this.accessNumber = accessNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentSearchFilter)) {
            return false;
        }
        DocumentSearchFilter filter = (DocumentSearchFilter) obj;
        if (!Intrinsics.areEqual(technicalId, filter.technicalId)) {
            return false;
        }
        return Intrinsics.areEqual(accessNumber, filter.accessNumber);
    }

    public final int hashCode() {
        // Hash is technicalId*31 + accessNumber in wrapping int arithmetic; field hashes 2 and 5
        // give 67.
        int hashCode = this.technicalId.hashCode() * 31;
        return this.accessNumber.hashCode() + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentSearchFilter(technicalId=");
        sb.append(this.technicalId);
        sb.append(", accessNumber=");
        sb.append(this.accessNumber);
        sb.append(')');
        return sb.toString();
    }
}
