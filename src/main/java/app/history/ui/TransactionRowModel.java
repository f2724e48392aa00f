/*
 * Adapts a Transaction to the TransactionItem interface for history rows. Most getters forward to
 * the wrapped transaction, while the row's UI flags and categories live in fields. setTransaction
 * must be called before any forwarding getter, because those getters dereference transaction
 * without a null check. Several flag accessors read a field whose name differs from the accessor's
 * name; the field comments give the exact pairs.
 */
package app.history.ui;

import android.text.TextUtils;

import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.history.Category;
import fr.lordatix.services.history.CategoryType;
import fr.lordatix.services.history.Currency;
import fr.lordatix.services.history.Transaction;
import fr.lordatix.services.history.TransactionCategoryType;
import fr.lordatix.services.history.TransactionTypeIcon;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class TransactionRowModel implements TransactionItem {
    /**
     * Written by setHighlighted and read by canChooseCategory.
     */
    public boolean highlighted;
    /**
     * Written by setSelected and read by isHighlighted.
     */
    public boolean checked;

    public Transaction transaction;
    /**
     * Written by setCategoriesExpanded and read by isLoading.
     */
    public boolean expanded;
    public List<Category> categories;
    /**
     * Read by isValidated; only direct field access sets it.
     */
    public boolean selected;

    @Override
    public final boolean isHighlighted() {
        return checked;
    }

    @Override
    public final String getComment() {
        return transaction.getComment();
    }

    @Override
    public final boolean canChooseCategory() {
        return highlighted;
    }

    @Override
    public final List<Category> getCategories() {
        return categories;
    }

    @Override
    public void setCategoriesExpanded(boolean isExpanded) {
        expanded = isExpanded;
    }

    @Override
    public final String getCategoryTypeName() {
        return transaction.getTransactionType();
    }

    @Override
    public final BigDecimal getAmount() {
        return transaction.getAmount();
    }

    @Override
    public final String getDescription() {
        return transaction.getDescription();
    }

    @Override
    public final List<String> getTags() {
        return transaction.getTags();
    }

    @Override
    public final boolean isSplit() {
        return transaction.isSplit();
    }

    @Override
    public final boolean isLoading() {
        return expanded;
    }

    @Override
    public void setHighlighted(boolean isHighlighted) {
        highlighted = isHighlighted;
    }

    @Override
    public final boolean isValidated() {
        return selected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        checked = isSelected;
    }

    @Override
    public final String getCategoryName() {
        return transaction.getCategoryName();
    }

    @Override
    public final Currency getCurrency() {
        return transaction.getCurrency();
    }

    @Override
    public final TransactionCategoryType getCategoryType() {
        String categoryTypeName = getCategoryTypeName();
        // An empty or null type name short-circuits before parsing and counts as relevant. Only a
        // name that parses to Irrelevant yields NOT_IMPORTANT; for example, an empty name returns
        // the parent category id.
        boolean relevant = TextUtils.isEmpty(categoryTypeName) || Utils.parseEnum(CategoryType.class, categoryTypeName) != CategoryType.Irrelevant;
        return relevant ? transaction.getParentCategoryId() : TransactionCategoryType.NOT_IMPORTANT;
    }

    @Override
    public final boolean isEditable() {
        // Editability follows the transaction's uncertain-categorization flag.
        return transaction.getHasUncertainCategorization();
    }

    @Override
    public void setCategories(List<Category> newCats) {
        categories = newCats;
    }

    @Override
    public final TransactionTypeIcon getTypeIcon() {
        return transaction.getIconId();
    }

    @Override
    public final Date getDate() {
        return transaction.getDate();
    }

    public void setTransaction(Transaction element) {
        transaction = element;
    }
}
