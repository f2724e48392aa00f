package fr.lordatix.services.history;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import y8.b_2;

/**
 * A type can nest further types in Subtypes, forming a tree of any depth. Subtypes and Tags are
 * stored as the caller's lists, not copies.
 */
public class TransactionType implements Serializable {
    private static final long serialVersionUID = 1L;
    @b_2(value = "Id", alternate = {"id"})
    private String Id;
    @b_2(value = "Name", alternate = {"name"})
    private String Name;
    @b_2(value = "PeriodFrom", alternate = {"periodFrom"})
    private Date PeriodFrom;
    @b_2(value = "PeriodTo", alternate = {"periodTo"})
    private Date PeriodTo;
    @b_2(value = "ShowIrrelevantTransactions", alternate = {"showIrrelevantTransactions"})
    private boolean ShowIrrelevantTransactions;
    @b_2(value = "ShowSavingsAndInvestments", alternate = {"showSavingsAndInvestments"})
    private boolean ShowSavingsAndInvestments;
    @b_2(value = "Subtypes", alternate = {"subtypes"})
    private List<TransactionType> Subtypes;
    @b_2(value = "Tags", alternate = {"tags"})
    private List<Tag> Tags;

    public void setId(final String id) {
        Id = id;
    }

    public void setName(final String name) {
        Name = name;
    }

    /**
     * The Date is copied, so a caller mutating its own instance afterward cannot shift this
     * period. Passing null clears the bound.
     */
    public void setPeriodFrom(final Date periodFrom) {
        if (periodFrom == null) {
            PeriodFrom = null;
        } else {
            PeriodFrom = new Date(periodFrom.getTime());
        }
    }

    /**
     * The same copy rule as setPeriodFrom applies. Nothing checks that PeriodTo falls after
     * PeriodFrom.
     */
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

    public void setSubtypes(final List<TransactionType> subtypes) {
        Subtypes = subtypes;
    }

    public void setTags(final List<Tag> tags) {
        Tags = tags;
    }
}
