package fr.lordatix.feature.zalrerel.model;

import java.io.Serializable;

import json.JsonFieldName;

/**
 * The serialized form depends on this class's fields, because no serialVersionUID is declared. Any
 * field change makes earlier serialized copies unreadable.
 */
public class JsonSchemaTransaction implements Serializable {

    public JsonSchemaTransaction() {

    }


    /**
     * The annotation fixes the JSON key, so renaming the Java field does not change the wire name.
     */
    @JsonFieldName("maskedPan")
    public String maskedPan;

    @JsonFieldName("amount")
    public int amount;

    @JsonFieldName("currency")
    public String currency;

    @JsonFieldName("amountCents")
    public int amountCents;

    @JsonFieldName("transactionDay")
    public int transactionDay;

    @JsonFieldName("transactionMonth")
    public int transactionMonth;

    @JsonFieldName("transactionYear")
    public int transactionYear;

    @JsonFieldName("transactionHour")
    public int transactionHour;

    @JsonFieldName("transactionMinute")
    public int transactionMinute;

    @JsonFieldName("transactionSecond")
    public int transactionSecond;

    @JsonFieldName("merchantName")
    public String merchantName;
}
