package api.dto;

import y8.b_2;

import java.util.Date;
import java.util.Objects;

/**
 * All six fields take part in equality, including documentType and documentLabel.
 */
public final class DocumentResponse {

    @b_2("technicalId")
    private String technicalId;

    @b_2("accessNumber")
    private String accessNumber;

    @b_2("documentDate")
    private Date documentDate;

    @b_2("documentName")
    private String documentName;

    @b_2("documentType")
    private String documentType;

    @b_2("documentLabel")
    private String documentLabel;

    public String getAccessNumber() {
        return accessNumber;
    }

    /**
     * This returns the stored Date itself, so changing it changes equals and hashCode for this
     * object.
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
        return Objects.equals(technicalId, other.technicalId)
                && Objects.equals(accessNumber, other.accessNumber)
                && Objects.equals(documentDate, other.documentDate)
                && Objects.equals(documentName, other.documentName)
                && Objects.equals(documentType, other.documentType)
                && Objects.equals(documentLabel, other.documentLabel);
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced, so all six must be non-null to hash. documentDate hashes
        // from its millisecond value, so two dates one millisecond apart differ.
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
