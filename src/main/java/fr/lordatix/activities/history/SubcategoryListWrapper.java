/*
 * Holds a list of SubcategoryItem objects as one Serializable value, keeping the given list
 * reference.
 */
package fr.lordatix.activities.history;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubcategoryListWrapper implements Serializable {

    public final List<SubcategoryItem> items;

    public SubcategoryListWrapper(ArrayList items) {
        this.items = items;
    }
}
