/*
 * Gson-bound container for one transaction context, grouping an ID, a date and a type with a
 * nested SEAAuthContext, a list of SEAMetaContext entries and a SEATrustedData object. Gson fills
 * the fields by reflection using the @SerializedName keys, so a Java field can be renamed without
 * effect, but changing a key string changes the wire format. Accessors pass references straight
 * through, so the list given to the setter or returned by the getter is the same list the object
 * holds.
 */
package com.alremex.bfi.sea.protocol.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SEAContext {

    @SerializedName("contextId")
    private String contextId;

    @SerializedName("seaAuthContext")
    private SEAAuthContext seaAuthContext;

    @SerializedName("seaMetaContextList")
    private List<SEAMetaContext> seaMetaContextList;

    /**
     * The JSON key names an auth context, but the declared type is SEATrustedData, and Gson builds
     * the object from the declared type.
     */
    @SerializedName("seaTrustedAuthContext")
    private SEATrustedData seaTrustedAuthContext;

    @SerializedName("transactionDate")
    private String transactionDate;

    @SerializedName("transactionType")
    private String transactionType;

    public String getContextId() {
        return contextId;
    }

    public SEAAuthContext getSeaAuthContext() {
        return seaAuthContext;
    }

    public List<SEAMetaContext> getSeaMetaContextList() {
        return seaMetaContextList;
    }

    public SEATrustedData getSeaTrustedAuthContext() {
        return seaTrustedAuthContext;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public void setSeaAuthContext(SEAAuthContext seaAuthContext) {
        this.seaAuthContext = seaAuthContext;
    }

    public void setSeaMetaContextList(List<SEAMetaContext> seaMetaContextList) {
        this.seaMetaContextList = seaMetaContextList;
    }

    public void setSeaTrustedAuthContext(SEATrustedData seaTrustedAuthContext) {
        this.seaTrustedAuthContext = seaTrustedAuthContext;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
