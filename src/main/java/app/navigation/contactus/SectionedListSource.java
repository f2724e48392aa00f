/*
 * ListAdapter that also gives a section title per item and an item amount, zero unless overridden.
 */
package app.navigation.contactus;

import android.widget.ListAdapter;

import java.math.BigDecimal;

public interface SectionedListSource<V> extends ListAdapter {
    default BigDecimal getItemAmount(int i) {
        return BigDecimal.ZERO;
    }

    String getSectionTitle(int i);

    void setSectionsEnabled(boolean z);
}
