/*
 * Serializable bean describing a transaction type: an id and name, a period, two display flags,
 * nested subtypes and tags. It is bound to JSON by Gson under capitalized keys with lowerCamel
 * alternates. The period setters store copies of the Dates they receive, while the list setters
 * keep the caller's list.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TransactionType implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "Id", alternate = {"id"})
    private String Id;
    @SerializedName(value = "Name", alternate = {"name"})
    private String Name;
    @SerializedName(value = "PeriodFrom", alternate = {"periodFrom"})
    private Date PeriodFrom;
    @SerializedName(value = "PeriodTo", alternate = {"periodTo"})
    private Date PeriodTo;
    @SerializedName(value = "ShowIrrelevantTransactions", alternate = {"showIrrelevantTransactions"})
    private boolean ShowIrrelevantTransactions;
    @SerializedName(value = "ShowSavingsAndInvestments", alternate = {"showSavingsAndInvestments"})
    private boolean ShowSavingsAndInvestments;
    /**
     * Holds further TransactionType objects, so a type can carry a tree of nested subtypes of any
     * depth.
     */
    @SerializedName(value = "Subtypes", alternate = {"subtypes"})
    private List<TransactionType> Subtypes;
    @SerializedName(value = "Tags", alternate = {"tags"})
    private List<Tag> Tags;

    public void setId(final String id) {
        Id = id;
    }

    public void setName(final String name) {
        Name = name;
    }

    /**
     * Stores a new Date with the same millisecond value, so later changes to the caller's Date do
     * not move this period start; null is kept as null.
     */
    public void setPeriodFrom(final Date periodFrom) {
        if (periodFrom == null) {
            PeriodFrom = null;
        } else {
            PeriodFrom = new Date(periodFrom.getTime());
        }
    }

    public void setPeriodTo(final Date periodTo) {
        if (periodTo == null) {
            PeriodTo = null;
        } else {
            PeriodTo = new Date(periodTo.getTime());
        }
    }

    public void setShowIrrelevantTransactions(final boolean showIrrelevantTransactions) {
        ShowIrrelevantTransactions = showIrrelevantTransactions;
    }

    public void setShowSavingsAndInvestments(final boolean showSavingsAndInvestments) {
        ShowSavingsAndInvestments = showSavingsAndInvestments;
    }

    /**
     * Keeps the given list reference, so changes made through it afterwards show up here.
     */
    public void setSubtypes(final List<TransactionType> subtypes) {
        Subtypes = subtypes;
    }

    public void setTags(final List<Tag> tags) {
        Tags = tags;
    }
}
