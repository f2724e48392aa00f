/*
 * View contract that receives the list of recipient items to display.
 */
package recipients;

import java.util.ArrayList;

public interface RecipientListView {
    void showItems(ArrayList arrayList);
}
