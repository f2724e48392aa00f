/*
 * Holds the status part shared by the response bodies: a return code and label, an error message
 * and a list of validation errors. Gson fills each one from the snake_case key in its
 * @SerializedName. Subclasses add their own fields on top, so each of them also carries these
 * four.
 */
package com.ta.android.protocol.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FOMOBV2Response {

    @SerializedName("return_code")
    private String returnCode;
    @SerializedName("return_label")
    private String returnLabel;
    /**
     * Stays null rather than empty when the key is absent from the JSON.
     */
    @SerializedName("validation_errors")
    private List<String> validationErrors;
    @SerializedName("error_message")
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnLabel() {
        return returnLabel;
    }

    public List<String> getValidationErrors() {
        return validationErrors;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnLabel(String returnLabel) {
        this.returnLabel = returnLabel;
    }

    public void setValidationErrors(List<String> validationErrors) {
        this.validationErrors = validationErrors;
    }

}
