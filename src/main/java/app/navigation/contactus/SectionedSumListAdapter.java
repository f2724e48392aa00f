/*
 * Extends the sectioned list with per-section totals: its rebuildSections lays out headers and
 * items as the base does and also sums each section's getItemAmount values into sectionSums. Each
 * total is keyed by its header's list position and formatted with a euro suffix. getView binds the
 * title and that total into the header layout, showing the sum view when showSums is set.
 */
package app.navigation.contactus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.history.ui.TransactionAdapter;
import app.helpers.AmountFormatter;
import fr.lordatix.R;

import java.math.BigDecimal;

public final class SectionedSumListAdapter extends SectionedListAdapter {
    public final boolean showSums;

    public SectionedSumListAdapter(LayoutInflater layoutInflater, TransactionAdapter transactionAdapter, int layoutResId, boolean showSums) {
        // The super constructor already runs this class's rebuildSections, before showSums is
        // assigned, so the rebuild must not read it.
        super(layoutInflater, transactionAdapter, layoutResId);
        this.showSums = showSums;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (isHeader(position)) {
            String title = (String) this.sectionHeaders.get(Integer.valueOf(position));
            String sum = (String) this.sectionSums.get(Integer.valueOf(position));
            if (view == null) {
                view = this.inflater.inflate(this.layoutResId, null);
            }
            TextView textView = (TextView) view.findViewById(R.id.listTextView);
            textView.setText(title);
            textView.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
            TextView sumView = (TextView) view.findViewById(R.id.sum_amount);
            sumView.setText(sum);
            // The sum view is only ever made visible here; with showSums false it keeps the
            // layout's own visibility.
            if (this.showSums) {
                sumView.setVisibility(View.VISIBLE);
            }
            rememberLabel(view, title);
            return view;
        }
        return this.adapter.getView(getAdapterPosition(position).intValue(), view, viewGroup);
    }

    // Like the base layout, but also totals each section's amounts under its header position.
    @Override
    public final synchronized void rebuildSections() {
        this.sectionHeaders.clear();
        this.sectionSums.clear();
        this.positions.clear();
        this.viewTypeCount = this.adapter.getViewTypeCount() + 1;
        int count = this.adapter.getCount();
        BigDecimal sectionSum = BigDecimal.ZERO;
        int headerPosition = 0;
        String previousTitle = null;
        int listPosition = 0;
        int next;
        for (int position = 0; position < count; position = next) {
            String sectionTitle = this.adapter.getSectionTitle(position);
            // True whenever the title differs from the previous one, compared null-safely. For
            // titles A, A, B with amounts 1, 2, 5: headers go at 0 and 3, and sectionSums gets 3
            // under 0 and 5 under 3.
            if (previousTitle == null ? sectionTitle != null : !previousTitle.equals(sectionTitle)) {
                // A title change closes the previous section, storing its total under that
                // section's header position, headerPosition.
                if (previousTitle != null) {
                    this.sectionSums.put(Integer.valueOf(headerPosition), AmountFormatter.formatWithSuffix(sectionSum, "€"));
                    sectionSum = BigDecimal.ZERO;
                }
                this.sectionHeaders.put(Integer.valueOf(listPosition), sectionTitle);
                previousTitle = sectionTitle;
                headerPosition = listPosition;
                listPosition++;
            }
            // Added after any header for this item, so the first item of a new section counts
            // toward the new total.
            sectionSum = sectionSum.add(this.adapter.getItemAmount(position));
            next = position + 1;
            // The last item closes the final section; with no items nothing is stored.
            if (next == count) {
                this.sectionSums.put(Integer.valueOf(headerPosition), AmountFormatter.formatWithSuffix(sectionSum, "€"));
            }
            this.positions.put(Integer.valueOf(listPosition), Integer.valueOf(position));
            listPosition++;
        }
    }
}
