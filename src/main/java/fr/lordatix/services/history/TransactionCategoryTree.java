/*
 * Serializable bean that pairs a CategoryTree with an irrelevance flag, bound to JSON by Gson
 * under capitalized keys with lowerCamel alternates.
 */
package fr.lordatix.services.history;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransactionCategoryTree implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "CategoryTree", alternate = {"categoryTree"})
    private CategoryTree CategoryTree;
    @SerializedName(value = "IsIrrelevant", alternate = {"isIrrelevant"})
    private boolean IsIrrelevant;

    public final CategoryTree getCategoryTree() {
        return CategoryTree;
    }

    public void setCategoryTree(final CategoryTree categoryTree) {
        CategoryTree = categoryTree;
    }

    public void setIsIrrelevant(final boolean isIrrelevant) {
        IsIrrelevant = isIrrelevant;
    }
}
