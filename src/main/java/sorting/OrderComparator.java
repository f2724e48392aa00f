package sorting;

import app.history.CategoryItem;

import java.util.Comparator;

/**
 * Orders analysis categories by the size of their total, the largest amount (in absolute value)
 * first, as the category breakdowns list them.
 */
public final class OrderComparator implements Comparator<CategoryItem> {

    public OrderComparator(int kind) {
    }

    @Override
    public int compare(CategoryItem first, CategoryItem second) {
        return second.total.abs().compareTo(first.total.abs());
    }
}
