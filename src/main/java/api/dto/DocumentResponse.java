/*
 * Describes one document entry parsed through Gson from six keys, with getters for four of them.
 * documentType and documentLabel are read only inside equals, hashCode and toString. All six
 * fields take part in equality and hashing, so two entries with the same technicalId but a
 * different label are unequal.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Objects;

public final class DocumentResponse {

    @SerializedName("technicalId")
    private String technicalId;

    @SerializedName("accessNumber")
    private String accessNumber;

    /**
     * Compared in equals through Date.equals, which matches on the same millisecond instant from
     * getTime().
     */
    @SerializedName("documentDate")
    private Date documentDate;

    @SerializedName("documentName")
    private String documentName;

    @SerializedName("documentType")
    private String documentType;

    @SerializedName("documentLabel")
    private String documentLabel;

    public String getAccessNumber() {
        return accessNumber;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * response's equality and hash.
     */
    public Date getDocumentDate() {
        return documentDate;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getTechnicalId() {
        return technicalId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentResponse)) {
            return false;
        }
        DocumentResponse other = (DocumentResponse) o;
        // Each field is compared with Objects.equals, so a null on both sides counts as a match.
        return Objects.equals(technicalId, other.technicalId)
                && Objects.equals(accessNumber, other.accessNumber)
                && Objects.equals(documentDate, other.documentDate)
                && Objects.equals(documentName, other.documentName)
                && Objects.equals(documentType, other.documentType)
                && Objects.equals(documentLabel, other.documentLabel);
    }

    @Override
    public int hashCode() {
        // Every one of the six fields is dereferenced, so all must be non-null, including
        // documentDate.
        int result = technicalId.hashCode();
        result = 31 * result + accessNumber.hashCode();
        result = 31 * result + documentDate.hashCode();
        result = 31 * result + documentName.hashCode();
        result = 31 * result + documentType.hashCode();
        result = 31 * result + documentLabel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DocumentResponse(technicalId=" + technicalId
                + ", accessNumber=" + accessNumber
                + ", documentDate=" + documentDate
                + ", documentName=" + documentName
                + ", documentType=" + documentType
                + ", documentLabel=" + documentLabel + ')';
    }
}
