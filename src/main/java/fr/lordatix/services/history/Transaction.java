/*
 * Serializable bean for one transaction, filled from and written to JSON by Gson through the
 * @SerializedName on each field. Each annotated field is written under its capitalized key, and on
 * reading it also accepts the lowerCamel alternate. The class has no behaviour beyond plain
 * getters and setters, so every value is exactly what the JSON or the last setter call supplied.
 * The parent category is read into the TransactionCategoryType enum.
 */
package fr.lordatix.services.history;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Transaction implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "Amount", alternate = {"amount"})
    private BigDecimal Amount;
    @SerializedName(value = "CategoryId", alternate = {"categoryId"})
    private int CategoryId;
    @SerializedName(value = "CategoryName", alternate = {"categoryName"})
    private String CategoryName;
    @SerializedName(value = "Comment", alternate = {"comment"})
    private String Comment;
    @SerializedName(value = "Currency", alternate = {"currency"})
    private Currency Currency;
    @SerializedName(value = "Date", alternate = {"date"})
    private Date Date;
    @SerializedName(value = "Description", alternate = {"description"})
    private String Description;
    @SerializedName(value = "HasUncertainCategorization", alternate = {"hasUncertainCategorization"})
    private boolean HasUncertainCategorization;
    /**
     * IconId and TransactionTypeIcon share the type TransactionTypeIcon but are separate fields
     * bound to separate JSON keys.
     */
    @SerializedName(value = "IconId", alternate = {"iconId"})
    private TransactionTypeIcon IconId;
    @SerializedName(value = "Id", alternate = {"id"})
    private Long Id;
    @SerializedName(value = "IsSplit", alternate = {"isSplit"})
    private boolean IsSplit;
    @SerializedName(value = "Tags", alternate = {"tags"})
    private List<String> Tags;
    @SerializedName(value = "TransactionType", alternate = {"transactionType"})
    private String TransactionType;
    @SerializedName(value = "TransactionTypeIcon", alternate = {"transactionTypeIcon"})
    private TransactionTypeIcon TransactionTypeIcon;
    private boolean isSettled;
    @SerializedName(value = "ParentCategoryId", alternate = {"parentCategoryId"})
    private TransactionCategoryType parentCategoryId;

    public void setSettled(final boolean settled) {
        isSettled = settled;
    }

    public void setSplit(final boolean split) {
        IsSplit = split;
    }

    public void setTags(final List<String> tags) {
        Tags = tags;
    }

    public void setTransactionType(final String transactionType) {
        TransactionType = transactionType;
    }

    public void setTransactionTypeIcon(final TransactionTypeIcon transactionTypeIcon) {
        TransactionTypeIcon = transactionTypeIcon;
    }

    public final BigDecimal getAmount() {
        return Amount;
    }

    public final int getCategoryId() {
        return CategoryId;
    }

    public final String getCategoryName() {
        return CategoryName;
    }

    public final String getComment() {
        return Comment;
    }

    public final Currency getCurrency() {
        return Currency;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it changes this
     * transaction's date too.
     */
    public final Date getDate() {
        return Date;
    }

    public final String getDescription() {
        return Description;
    }

    public final TransactionTypeIcon getIconId() {
        return IconId;
    }

    public final Long getId() {
        return Id;
    }

    public final TransactionCategoryType getParentCategoryId() {
        return parentCategoryId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<String> getTags() {
        return Tags;
    }

    public final String getTransactionType() {
        return TransactionType;
    }

    public final boolean getHasUncertainCategorization() {
        return HasUncertainCategorization;
    }

    public final boolean isSettled() {
        return isSettled;
    }

    public final boolean isSplit() {
        return IsSplit;
    }

    public void setAmount(final BigDecimal amount) {
        Amount = amount;
    }

    public void setCategoryId(final int categoryId) {
        CategoryId = categoryId;
    }

    public void setCategoryName(final String categoryName) {
        CategoryName = categoryName;
    }

    public void setComment(final String comment) {
        Comment = comment;
    }

    public void setCurrency(final Currency currency) {
        Currency = currency;
    }

    public void setDate(final Date date) {
        Date = date;
    }

    public void setDescription(final String description) {
        Description = description;
    }

    public void setHasUncertainCategorization(final boolean hasUncertainCategorization) {
        HasUncertainCategorization = hasUncertainCategorization;
    }

    public void setIconId(final TransactionTypeIcon iconId) {
        IconId = iconId;
    }

    public void setId(final Long id) {
        Id = id;
    }

    public void setParentCategoryId(final TransactionCategoryType parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }
}
