/*
 * Models a server fault as three nested levels: response, fault body, then detail, with the detail
 * fields mapped by Gson. getFault creates the body on first use. The error code and message
 * setters also create a missing detail, so a fault can be filled in from nothing without null
 * checks. Reading the public fields directly skips this lazy creation and can return null.
 */
package fr.lordatix.core.json;

import com.google.gson.annotations.SerializedName;

public final class FaultResponse {
    public FaultBody fault;

    /**
     * Never returns null: the first call stores a new empty FaultBody, and later calls return that
     * same object.
     */
    public final FaultBody getFault() {
        if (fault == null) {
            fault = new FaultBody();
        }
        return fault;
    }

    public void setFault(FaultBody fault) {
        this.fault = fault;
    }

    /**
     * Replaces any existing detail, including with null; a later setErrorCode call then creates a
     * fresh one.
     */
    public void setDetail(FaultDetail faultDetail) {
        getFault().setDetail(faultDetail);
    }

    public void setErrorCode(String errorCode) {
        FaultBody f = getFault();
        // Creates the detail on demand, so setting only a code leaves the message null and the
        // reverse.
        if (f.detail == null) {
            f.detail = new FaultDetail();
        }
        f.detail.setErrorCode(errorCode);
    }

    public void setErrorMessage(String errorMessage) {
        FaultBody f = getFault();
        if (f.detail == null) {
            f.detail = new FaultDetail();
        }
        f.detail.setErrorMessage(errorMessage);
    }

    public static final class FaultBody {
        public FaultDetail detail;

        public void setDetail(FaultDetail detail) {
            this.detail = detail;
        }
    }

    /**
     * Gson reads and writes these fields under the capitalised JSON keys given by SerializedName.
     * sessionClosed defaults to false when its key is absent.
     */
    public static final class FaultDetail {
        @SerializedName("SessionClosed")
        private boolean sessionClosed;
        @SerializedName("ErrorCategory")
        private String errorCategory;
        @SerializedName("ErrorMessage")
        private String errorMessage;
        @SerializedName("ErrorCode")
        private String errorCode;

        public void setErrorCode(String errorCode) {
            this.errorCode = errorCode;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setErrorCategory(String errorCategory) {
            this.errorCategory = errorCategory;
        }

        public void setSessionClosed(boolean closed) {
            sessionClosed = closed;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public boolean isSessionClosed() {
            return sessionClosed;
        }
    }
}
