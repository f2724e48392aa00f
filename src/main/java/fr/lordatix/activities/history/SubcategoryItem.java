package fr.lordatix.activities.history;

import java.io.Serializable;

/** One subcategory row handed to the subcategory dialog (HistoryViewModel) inside SubcategoryListWrapper. */
public class SubcategoryItem implements Serializable {

    public final String name;

    public final int id;

    public SubcategoryItem(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
