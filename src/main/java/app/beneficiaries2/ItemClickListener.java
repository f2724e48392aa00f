/*
 * Callback for a tap on a list item, given its view and adapter position, and for a long press on
 * a view.
 */
package app.beneficiaries2;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);

    void onLongClick(View view);
}
