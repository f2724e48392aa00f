package app.navigation.contactus;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import fr.lordatix.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Wraps a source and interleaves header rows. Each outer position maps either to a header title or
 * to a source position.
 */
public class SectionedListAdapter extends BaseAdapter implements ListAdapter, AdapterView.OnItemClickListener {
    public final SectionedListSource<?> adapter;
    public final LayoutInflater inflater;
    public final int layoutResId;
    public AdapterView.OnItemClickListener onItemClickListener;
    public final LinkedHashMap sectionHeaders = new LinkedHashMap();
    public final LinkedHashMap sectionSums = new LinkedHashMap();
    public final HashMap<View, String> viewLabels = new HashMap<>();
    public final LinkedHashMap positions = new LinkedHashMap();
    public int viewTypeCount;

    public SectionedListAdapter(LayoutInflater layoutInflater, SectionedListSource<?> sectionedListSource, int i) {
        // Any change in the source rebuilds the headers and positions, so outer positions keep
        // following the data.
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                SectionedListAdapter.this.rebuildSections();
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
                SectionedListAdapter.this.rebuildSections();
            }
        };
        this.adapter = sectionedListSource;
        this.inflater = layoutInflater;
        this.layoutResId = i;
        sectionedListSource.registerDataSetObserver(observer);
        // Builds the initial layout so the adapter is usable before the source first reports a
        // change.
        rebuildSections();
    }

    public final Integer getAdapterPosition(int i) {
        return (Integer) this.positions.get(Integer.valueOf(i));
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return this.adapter.areAllItemsEnabled();
    }

    @Override
    public final synchronized int getCount() {
        // An empty source shows no rows, not even headers.
        if (this.adapter.isEmpty()) {
            return 0;
        }
        return this.sectionHeaders.size() + this.positions.size();
    }

    @Override
    public final synchronized Object getItem(int i) {
        if (isHeader(i)) {
            return this.sectionHeaders.get(Integer.valueOf(i));
        }
        // Throws if the position is neither a header nor a mapped item.
        return this.adapter.getItem(getAdapterPosition(i).intValue());
    }

    @Override
    public final long getItemId(int i) {
        if (isHeader(i)) {
            return (long) ((String) this.sectionHeaders.get(Integer.valueOf(i))).hashCode();
        }
        return this.adapter.getItemId(getAdapterPosition(i).intValue());
    }

    @Override
    public final int getItemViewType(int i) {
        // Headers use the last view type, viewTypeCount - 1, which is one above every type the
        // source reports.
        return isHeader(i) ? this.viewTypeCount - 1 : this.adapter.getItemViewType(getAdapterPosition(i).intValue());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (isHeader(i)) {
            String str = (String) this.sectionHeaders.get(Integer.valueOf(i));
            if (view == null) {
                // The header layout must contain a listTextView.
                view = this.inflater.inflate(this.layoutResId, null);
            }
            TextView textView = (TextView) view.findViewById(R.id.listTextView);
            textView.setText(str);
            // An empty title hides the label but keeps the header row.
            if (str.isEmpty()) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            rememberLabel(view, str);
            return view;
        }
        return this.adapter.getView(getAdapterPosition(i).intValue(), view, viewGroup);
    }

    @Override
    public final int getViewTypeCount() {
        return this.viewTypeCount;
    }

    @Override
    public final boolean hasStableIds() {
        return this.adapter.hasStableIds();
    }

    @Override
    public final boolean isEmpty() {
        return this.adapter.isEmpty();
    }

    @Override
    public final boolean isEnabled(int i) {
        if (isHeader(i)) {
            // Headers report themselves as enabled, but onItemClick ignores clicks on them.
            return true;
        }
        // A position with no mapping reports disabled instead of throwing.
        if (getAdapterPosition(i) == null) {
            return false;
        }
        return this.adapter.isEnabled(getAdapterPosition(i).intValue());
    }

    public final synchronized boolean isHeader(int i) {
        return this.sectionHeaders.containsKey(Integer.valueOf(i));
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (!isHeader(i) && this.onItemClickListener != null) {
            // The listener receives the source position, not the position in the list.
            this.onItemClickListener.onItemClick(adapterView, view, getAdapterPosition(i).intValue(), j);
        }
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers are attached to the source, so they are notified of source changes directly.
        this.adapter.registerDataSetObserver(dataSetObserver);
    }

    // Inserts a header row before each item whose section title differs from the previous one.
    public synchronized void rebuildSections() {
        this.sectionHeaders.clear();
        this.positions.clear();
        // Adds one extra view type for header rows.
        this.viewTypeCount = this.adapter.getViewTypeCount() + 1;
        int count = this.adapter.getCount();
        String str = null;
        int i = 0;
        for (int i2 = 0; i2 < count; i2++) {
            String sectionTitle = this.adapter.getSectionTitle(i2);
            // A header goes in only when the title changes to a non-null one. For titles A, A, B: headers go at 0
            // and 3, and positions become {1:0, 2:1, 4:2}. Leading null titles get no header.
            if (sectionTitle != null && !sectionTitle.equals(str)) {
                this.sectionHeaders.put(Integer.valueOf(i), sectionTitle);
                i++;
                str = sectionTitle;
            }
            this.positions.put(Integer.valueOf(i), Integer.valueOf(i2));
            i++;
        }
    }

    public final synchronized void rememberLabel(View view, String str) {
        this.viewLabels.remove(view);
        this.viewLabels.put(view, str);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.adapter.unregisterDataSetObserver(dataSetObserver);
    }
}
