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

    public SectionedSumListAdapter(LayoutInflater layoutInflater, TransactionAdapter transactionAdapter, int i, boolean showSums) {
        // The base constructor calls the overriding rebuildSections before showSums is set. This
        // works only because rebuilding does not read showSums.
        super(layoutInflater, transactionAdapter, i);
        this.showSums = showSums;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (isHeader(i)) {
            String str = (String) this.sectionHeaders.get(Integer.valueOf(i));
            String sum = (String) this.sectionSums.get(Integer.valueOf(i));
            if (view == null) {
                view = this.inflater.inflate(this.layoutResId, null);
            }
            TextView textView = (TextView) view.findViewById(R.id.listTextView);
            textView.setText(str);
            textView.setVisibility(str.isEmpty() ? View.GONE : View.VISIBLE);
            TextView sumView = (TextView) view.findViewById(R.id.sum_amount);
            sumView.setText(sum);
            if (this.showSums) {
                // The sum is only ever made visible. When showSums is false, the layout's own
                // visibility stands.
                sumView.setVisibility(View.VISIBLE);
            }
            rememberLabel(view, str);
            return view;
        }
        return this.adapter.getView(getAdapterPosition(i).intValue(), view, viewGroup);
    }

    // Like the base layout, but also totals each section's amounts under its header position.
    @Override
    public final synchronized void rebuildSections() {
        this.sectionHeaders.clear();
        this.sectionSums.clear();
        this.positions.clear();
        this.viewTypeCount = this.adapter.getViewTypeCount() + 1;
        int count = this.adapter.getCount();
        BigDecimal bigDecimal = BigDecimal.ZERO;
        int i = 0;
        String str = null;
        int i2 = 0;
        int next;
        for (int position = 0; position < count; position = next) {
            String sectionTitle = this.adapter.getSectionTitle(position);
            if (str == null ? sectionTitle != null : !str.equals(sectionTitle)) {
                // A title change closes the previous section, storing its total under that
                // section's header position, i.
                if (str != null) {
                    this.sectionSums.put(Integer.valueOf(i), AmountFormatter.formatWithSuffix(bigDecimal, "€"));
                    bigDecimal = BigDecimal.ZERO;
                }
                this.sectionHeaders.put(Integer.valueOf(i2), sectionTitle);
                str = sectionTitle;
                i = i2;
                i2++;
            }
            // Example: titles A, A, B with amounts 10, 5 and 2 give headers at 0 and 3, with sums
            // 15 at 0 and 2 at 3, each formatted with "€".
            bigDecimal = bigDecimal.add(this.adapter.getItemAmount(position));
            next = position + 1;
            // The last item closes the final section; without this step, its total would never be
            // stored.
            if (next == count) {
                this.sectionSums.put(Integer.valueOf(i), AmountFormatter.formatWithSuffix(bigDecimal, "€"));
            }
            this.positions.put(Integer.valueOf(i2), Integer.valueOf(position));
            i2++;
        }
    }
}
