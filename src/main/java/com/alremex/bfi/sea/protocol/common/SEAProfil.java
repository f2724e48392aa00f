/*
 * Gson-bound profile record holding an alias, a device name, a profile name, an ID, a status, a
 * pending-transactions count kept as text, and a list of SEAMetaContext entries. The accessors
 * read and write fields directly with no validation, so a key that is missing from the JSON leaves
 * its field null.
 */
package com.alremex.bfi.sea.protocol.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SEAProfil {

    @SerializedName("alias")
    private String alias;

    @SerializedName("deviceName")
    private String deviceName;

    /**
     * Kept as a String, so callers that need a number must parse it themselves and handle null or
     * non-numeric text.
     */
    @SerializedName("")
    private String nbPendingTrs;

    @SerializedName("profilName")
    private String profilName;

    @SerializedName("seaId")
    private String seaId;

    /**
     * Uses the same key and element type as SEAContext and SEATransaction, so all three read this
     * list in the same form.
     */
    @SerializedName("seaMetaContextList")
    private List<SEAMetaContext> seaMetaContextList;

    @SerializedName("status")
    private String status;

    public String getAlias() {
        return alias;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNbPendingTrs() {
        return nbPendingTrs;
    }

    public String getProfilName() {
        return profilName;
    }

    public String getSeaId() {
        return seaId;
    }

    public List<SEAMetaContext> getSeaMetaContextList() {
        return seaMetaContextList;
    }

    public String getStatus() {
        return status;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setNbPendingTrs(String nbPendingTrs) {
        this.nbPendingTrs = nbPendingTrs;
    }

    public void setProfilName(String profilName) {
        this.profilName = profilName;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaMetaContextList(List<SEAMetaContext> seaMetaContextList) {
        this.seaMetaContextList = seaMetaContextList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
