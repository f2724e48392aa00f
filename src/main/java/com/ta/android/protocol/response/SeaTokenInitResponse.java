/*
 * Adds to the shared status fields what a token enrolment start returns: a transaction id, a
 * numeric token id and a list of authentication challenges. Each is bound to a JSON key through
 * Gson's @SerializedName.
 */
package com.ta.android.protocol.response;

import com.ta.android.protocol.response.object.AuthenticationFactorChallenge;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SeaTokenInitResponse extends FOMOBV2Response {

    @SerializedName("enrolment_transaction_id")
    private String enrolmentTransactionId;
    /**
     * Boxed Integer, so a response without seatoken_id leaves it null instead of 0, and callers
     * must check it before unboxing.
     */
    @SerializedName("seatoken_id")
    private Integer seaTokenId;
    /**
     * Elements are declared as the base challenge type, which carries only the factor type.
     */
    @SerializedName("authentication_factor_authentication_challenge_list")
    private List<AuthenticationFactorChallenge> authenticationFactorAuthenticationChallengeList;

    public List<AuthenticationFactorChallenge> getAuthenticationFactorAuthenticationChallengeList() {
        return authenticationFactorAuthenticationChallengeList;
    }

    public String getEnrolmentTransactionId() {
        return enrolmentTransactionId;
    }

    public Integer getSeaTokenId() {
        return seaTokenId;
    }

    public void setAuthenticationFactorAuthenticationChallengeList(List<AuthenticationFactorChallenge> authenticationFactorAuthenticationChallengeList) {
        this.authenticationFactorAuthenticationChallengeList = authenticationFactorAuthenticationChallengeList;
    }

    public void setEnrolmentTransactionId(String enrolmentTransactionId) {
        this.enrolmentTransactionId = enrolmentTransactionId;
    }

    public void setSeaTokenId(Integer seaTokenId) {
        this.seaTokenId = seaTokenId;
    }
}
