/*
 * Wraps a SectionedListSource and interleaves header rows among its items. rebuildSections fills
 * two maps keyed by list position: sectionHeaders with titles, and positions with the source
 * position that each item row shows. It runs once in the constructor and again whenever the source
 * reports a change. Row queries ask isHeader first; otherwise they translate the position through
 * positions and delegate to the source. Headers take one extra view type after the source's own,
 * and item clicks reach onItemClickListener with the source position.
 */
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

public class SectionedListAdapter extends BaseAdapter implements ListAdapter, AdapterView.OnItemClickListener {
    public final SectionedListSource<?> adapter;
    public final LayoutInflater inflater;
    public final int layoutResId;
    public AdapterView.OnItemClickListener onItemClickListener;
    /**
     * List position of each header row to its section title.
     */
    public final LinkedHashMap sectionHeaders = new LinkedHashMap();
    /**
     * Header position to formatted section total; the base rebuildSections never fills it,
     * SectionedSumListAdapter does.
     */
    public final LinkedHashMap sectionSums = new LinkedHashMap();
    /**
     * Last title bound to each header view.
     */
    public final HashMap<View, String> viewLabels = new HashMap<>();
    /**
     * List position of each item row to its position in the source; header positions are absent.
     */
    public final LinkedHashMap positions = new LinkedHashMap();
    /**
     * Source's view type count plus one; the last type index belongs to headers.
     */
    public int viewTypeCount;

    public SectionedListAdapter(LayoutInflater layoutInflater, SectionedListSource<?> sectionedListSource, int layoutResId) {
        // Rebuilds both maps on any change or invalidation of the source, so the maps follow the
        // source after each notification.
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
        this.layoutResId = layoutResId;
        sectionedListSource.registerDataSetObserver(observer);
        // Built here so counts and lookups work before the source first notifies.
        rebuildSections();
    }

    /**
     * Null for header positions and for positions past the end, since neither is a key in
     * positions.
     */
    public final Integer getAdapterPosition(int position) {
        return (Integer) this.positions.get(Integer.valueOf(position));
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return this.adapter.areAllItemsEnabled();
    }

    @Override
    public final synchronized int getCount() {
        if (this.adapter.isEmpty()) {
            return 0;
        }
        // For titles A, A, B this is 2 headers plus 3 items, 5 rows.
        return this.sectionHeaders.size() + this.positions.size();
    }

    @Override
    public final synchronized Object getItem(int position) {
        if (isHeader(position)) {
            return this.sectionHeaders.get(Integer.valueOf(position));
        }
        return this.adapter.getItem(getAdapterPosition(position).intValue());
    }

    @Override
    public final long getItemId(int position) {
        if (isHeader(position)) {
            // Headers use the title's hash as id, so two headers with the same title, as for
            // titles A, B, A, share an id.
            return (long) ((String) this.sectionHeaders.get(Integer.valueOf(position))).hashCode();
        }
        return this.adapter.getItemId(getAdapterPosition(position).intValue());
    }

    @Override
    public final int getItemViewType(int position) {
        // With a source of 2 view types, viewTypeCount is 3 and headers take type 2.
        return isHeader(position) ? this.viewTypeCount - 1 : this.adapter.getItemViewType(getAdapterPosition(position).intValue());
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (isHeader(position)) {
            String title = (String) this.sectionHeaders.get(Integer.valueOf(position));
            if (view == null) {
                // A recycled header view is reused as is; only a missing one is inflated from
                // layoutResId.
                view = this.inflater.inflate(this.layoutResId, null);
            }
            TextView textView = (TextView) view.findViewById(R.id.listTextView);
            textView.setText(title);
            // An empty title hides the text but keeps the header row in the list.
            if (title.isEmpty()) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            rememberLabel(view, title);
            return view;
        }
        return this.adapter.getView(getAdapterPosition(position).intValue(), view, viewGroup);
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
    public final boolean isEnabled(int position) {
        if (isHeader(position)) {
            return true;
        }
        // An unmapped position, past the end, reads as disabled rather than failing in the lookup
        // below.
        if (getAdapterPosition(position) == null) {
            return false;
        }
        return this.adapter.isEnabled(getAdapterPosition(position).intValue());
    }

    public final synchronized boolean isHeader(int position) {
        return this.sectionHeaders.containsKey(Integer.valueOf(position));
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (!isHeader(position) && this.onItemClickListener != null) {
            // Header clicks are dropped; item clicks pass the source position but keep the list
            // row's id.
            this.onItemClickListener.onItemClick(adapterView, view, getAdapterPosition(position).intValue(), id);
        }
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers register on the source itself, the same place the constructor's rebuild
        // observer listens.
        this.adapter.registerDataSetObserver(dataSetObserver);
    }

    // Inserts a header row before each item whose section title differs from the previous one.
    public synchronized void rebuildSections() {
        this.sectionHeaders.clear();
        this.positions.clear();
        // Read fresh from the source on each rebuild.
        this.viewTypeCount = this.adapter.getViewTypeCount() + 1;
        int count = this.adapter.getCount();
        String previousTitle = null;
        int listPosition = 0;
        for (int sourcePosition = 0; sourcePosition < count; sourcePosition++) {
            String sectionTitle = this.adapter.getSectionTitle(sourcePosition);
            // A header goes in only when the title changes to a non-null one. For titles A, A, B: headers go at 0
            // and 3, and positions become {1:0, 2:1, 4:2}. Leading null titles get no header.
            if (sectionTitle != null && !sectionTitle.equals(previousTitle)) {
                this.sectionHeaders.put(Integer.valueOf(listPosition), sectionTitle);
                listPosition++;
                previousTitle = sectionTitle;
            }
            this.positions.put(Integer.valueOf(listPosition), Integer.valueOf(sourcePosition));
            // Every source item gets a row, after its header when one was inserted.
            listPosition++;
        }
    }

    public final synchronized void rememberLabel(View view, String label) {
        // Keeps one entry per view, holding the title it last showed.
        this.viewLabels.remove(view);
        this.viewLabels.put(view, label);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.adapter.unregisterDataSetObserver(dataSetObserver);
    }
}
