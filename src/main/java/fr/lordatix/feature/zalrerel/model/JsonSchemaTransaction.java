/*
 * Holds one transaction as read from JSON by Gson, each field bound by @SerializedName to a key of
 * the same name. Gson builds it through the public no-argument constructor, and Serializable lets
 * it be stored in a Bundle.
 */
package fr.lordatix.feature.zalrerel.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class JsonSchemaTransaction implements Serializable {

    public JsonSchemaTransaction() {

    }


    @SerializedName("maskedPan")
    public String maskedPan;

    @SerializedName("amount")
    public int amount;

    @SerializedName("currency")
    public String currency;

    @SerializedName("amountCents")
    public int amountCents;

    /**
     * The date and time arrive as six separate integers; a missing key leaves its field at 0.
     */
    @SerializedName("transactionDay")
    public int transactionDay;

    @SerializedName("transactionMonth")
    public int transactionMonth;

    @SerializedName("transactionYear")
    public int transactionYear;

    @SerializedName("transactionHour")
    public int transactionHour;

    @SerializedName("transactionMinute")
    public int transactionMinute;

    @SerializedName("transactionSecond")
    public int transactionSecond;

    @SerializedName("merchantName")
    public String merchantName;
}
