/*
 * Holds one document's date, name, technical id and access number as an immutable value, and
 * rejects null in any of the four at construction. Equality, hashing and the text form all cover
 * the four fields in the same order. Two instances built from equal values therefore compare equal
 * and produce the same hash.
 */
package app.documents;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Document {
    public final Date documentDate;
    public final String documentName;
    public final String technicalId;
    public final String accessNumber;

    public Document(Date documentDate, String documentName, String technicalId, String accessNumber) {
        // Intrinsics.checkNotNullParameter throws with the parameter name when the argument is
        // null, which lets hashCode and toString dereference every field without their own checks.
        Intrinsics.checkNotNullParameter(documentDate, "documentDate");
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        Intrinsics.checkNotNullParameter(technicalId, "technicalId");
        Intrinsics.checkNotNullParameter(accessNumber, "accessNumber");

        this.documentDate = documentDate;
        this.documentName = documentName;
        this.technicalId = technicalId;
        this.accessNumber = accessNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Document)) {
            return false;
        }
        Document document = (Document) obj;
        if (!Intrinsics.areEqual(this.documentDate, document.documentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentName, document.documentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.technicalId, document.technicalId)) {
            return false;
        }
        return Intrinsics.areEqual(this.accessNumber, document.accessNumber);
    }

    public final int hashCode() {
        // Folds the four field hashes as ((date*31 + name)*31 + technicalId)*31 + accessNumber,
        // wrapping silently on int overflow; field hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 =
        // 31810.
        int hashCode = this.documentDate.hashCode() * 31;
        int hashCode2 = this.documentName.hashCode();
        int hashCode3 = this.technicalId.hashCode();
        return this.accessNumber.hashCode() + ((hashCode3 + ((hashCode2 + hashCode) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Document(documentDate=");
        sb.append(this.documentDate);
        sb.append(", documentName=");
        sb.append(this.documentName);
        sb.append(", technicalId=");
        sb.append(this.technicalId);
        sb.append(", accessNumber=");
        sb.append(this.accessNumber);
        sb.append(')');
        return sb.toString();
    }
}
