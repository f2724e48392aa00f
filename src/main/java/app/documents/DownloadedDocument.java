/*
 * Carries a downloaded document's content as a String together with its file name. Both must be
 * non-null, and equality and hashing cover both fields.
 */
package app.documents;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedDocument {
    public final String documentContent;
    public final String documentFileName;

    public DownloadedDocument(String documentContent, String documentFileName) {
        Intrinsics.checkNotNullParameter(documentContent, "documentContent");
        Intrinsics.checkNotNullParameter(documentFileName, "documentFileName");

        this.documentContent = documentContent;
        this.documentFileName = documentFileName;
    }

    /**
     * Two downloads are equal only when both the content and the file name match exactly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadedDocument)) {
            return false;
        }

        DownloadedDocument downloadedDocument = (DownloadedDocument) obj;

        if (!Intrinsics.areEqual(this.documentContent, downloadedDocument.documentContent)) {
            return false;
        }
        return Intrinsics.areEqual(this.documentFileName, downloadedDocument.documentFileName);
    }

    public final int hashCode() {
        // Hash is content*31 + fileName and wraps silently on int overflow.
        int hashCode = this.documentContent.hashCode() * 31;
        return this.documentFileName.hashCode() + hashCode;
    }

    public final String toString() {
        // toString appends the entire content, so the length of the text form grows with the size
        // of the document.
        StringBuilder sb = new StringBuilder("DownloadedDocument(documentContent=");
        sb.append(this.documentContent);
        sb.append(", documentFileName=");
        sb.append(this.documentFileName);
        sb.append(')');
        return sb.toString();
    }
}
