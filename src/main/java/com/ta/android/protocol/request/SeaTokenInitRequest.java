/*
 * Request body naming the authentication factor types wanted, written under
 * wanted_authentication_factors next to the inherited terminal information.
 */
package com.ta.android.protocol.request;

import com.ta.android.protocol.enums.AuthenticationFactorType;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SeaTokenInitRequest extends FOMOBV2Request {
    @SerializedName("wanted_authentication_factors")
    private List<AuthenticationFactorType> wantedAuthenticationFactors;

    public List<AuthenticationFactorType> getWantedAuthenticationFactors() {
        return this.wantedAuthenticationFactors;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setWantedAuthenticationFactors(List<AuthenticationFactorType> authenticationFactorTypeList) {
        this.wantedAuthenticationFactors = authenticationFactorTypeList;
    }
}
