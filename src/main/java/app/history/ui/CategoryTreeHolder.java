/*
 * Wraps a CategoryTree so it can be posted on the event bus as its own event type.
 */
package app.history.ui;

import fr.lordatix.services.history.CategoryTree;

public final class CategoryTreeHolder {
    public final CategoryTree categoryTree;

    public CategoryTreeHolder(CategoryTree categoryTree) {
        this.categoryTree = categoryTree;
    }
}
