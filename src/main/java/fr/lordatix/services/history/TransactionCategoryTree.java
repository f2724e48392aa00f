package fr.lordatix.services.history;

import java.io.Serializable;

import y8.b_2;

public class TransactionCategoryTree implements Serializable {
    private static final long serialVersionUID = 1L;
    @b_2(value = "CategoryTree", alternate = {"categoryTree"})
    private CategoryTree CategoryTree;
    /**
     * This is a primitive boolean, so it reads false whenever it was never set.
     */
    @b_2(value = "IsIrrelevant", alternate = {"isIrrelevant"})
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
