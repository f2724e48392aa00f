package com.ta.android.protocol.request;

import com.ta.android.protocol.enums.AuthenticationFactorType;

import java.util.List;

import json.JsonFieldName;

public class SeaTokenInitRequest extends FOMOBV2Request {
    @JsonFieldName("wanted_authentication_factors")
    private List<AuthenticationFactorType> wantedAuthenticationFactors;

    public List<AuthenticationFactorType> getWantedAuthenticationFactors() {
        return this.wantedAuthenticationFactors;
    }

    public void setWantedAuthenticationFactors(List<AuthenticationFactorType> authenticationFactorTypeList) {
        this.wantedAuthenticationFactors = authenticationFactorTypeList;
    }
}
