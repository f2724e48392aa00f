/*
 * Row model that the transaction adapter renders. Its getters supply the description, amount,
 * currency, category, markers and date, and the highlighted and selected setters let the adapter
 * clear a row's selection. Category choices come from getCategories, and getDate and getAmount
 * also feed the section titles and per-position amounts.
 */
package app.history.ui;

import fr.lordatix.services.history.Category;
import fr.lordatix.services.history.Currency;
import fr.lordatix.services.history.TransactionCategoryType;
import fr.lordatix.services.history.TransactionTypeIcon;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface TransactionItem {
    boolean canChooseCategory();

    BigDecimal getAmount();

    String getCategoryName();

    String getCategoryTypeName();

    Currency getCurrency();

    String getDescription();

    TransactionTypeIcon getTypeIcon();

    boolean isHighlighted();

    boolean isValidated();

    void setCategoriesExpanded(boolean expanded);

    void setHighlighted(boolean highlighted);

    void setSelected(boolean selected);

    List<String> getTags();

    String getComment();

    boolean isEditable();

    boolean isLoading();

    boolean isSplit();

    void setCategories(List<Category> list);

    List<Category> getCategories();

    TransactionCategoryType getCategoryType();

    Date getDate();
}
