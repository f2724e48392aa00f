/*
 * Gson body naming a document by its technical id and access number, sent under technicalId and
 * accessNumber. Both strings are passed to zu.h_2.f on construction, and equality compares both.
 */
package app.request;

import androidx.activity.f_2;

public final class DocumentRequest {
    @com.google.gson.annotations.SerializedName("accessNumber")
    private final String accessNumber;
    @com.google.gson.annotations.SerializedName("technicalId")
    private final String technicalId;

    public DocumentRequest(String technicalId, String accessNumber) {
        zu.h_2.f(technicalId, "technicalId");
        zu.h_2.f(accessNumber, "accessNumber");
        this.technicalId = technicalId;
        this.accessNumber = accessNumber;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DocumentRequest)) {
                return false;
            }
            DocumentRequest documentRequest = (DocumentRequest) obj;
            if (!zu.h_2.a(this.technicalId, documentRequest.technicalId)) {
                return false;
            }
            if (!zu.h_2.a(this.accessNumber, documentRequest.accessNumber)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is technicalId's hash times 31 plus accessNumber's hash; for "a" and "b" that
        // gives 97*31 + 98 = 3105.
        return this.accessNumber.hashCode() + (this.technicalId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("DocumentRequest(technicalId=");
        builder.append(this.technicalId);
        builder.append(", accessNumber=");
        return f_2.h(builder, this.accessNumber, ')');
    }
}
