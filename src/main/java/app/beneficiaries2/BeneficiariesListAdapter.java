/*
 * Feeds a RecyclerView with a mixed list of section headers (view type 1) and beneficiary rows
 * (view type 2), and serves as a SectionIndexer for an alphabetic fast-scroll index. setItems
 * replaces the shared items list, and onCreateViewHolder and onBindViewHolder choose the layout
 * and the binding from each item's view type. getSections rebuilds sectionPositions from the
 * current items, mapping index labels to header positions. getPositionForSection only reads that
 * map, so it reflects the items as they were at the last getSections call.
 */
package app.beneficiaries2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import resources.StringProvider;
import fonts.FontLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class BeneficiariesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    public final AndroidFacade androidFacade;
    public final StringProvider resources;

    /**
     * Maps an index label (star, a letter or '#') to the adapter position of a section header; it
     * is filled only by getSections.
     */
    public final TreeMap sectionPositions = new TreeMap();
    /**
     * The fixed index labels in display order: a star for favourites, A to Z, then '#', which is
     * 28 entries.
     */
    public final ArrayList sectionLabels = new ArrayList();
    /**
     * Items shown, each a BeneficiaryListItem; its view type decides whether it is cast to a
     * section item or a row item.
     */
    public final ArrayList items = new ArrayList();

    public BeneficiariesListAdapter(AndroidFacade androidFacade, StringProvider resources) {
        // Builds the 28 labels once, with the star first so favourites head the index.
        for(char letter : "\u2606ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray()) {
            sectionLabels.add(Character.toString(letter));
        }
        this.androidFacade = androidFacade;
        this.resources = resources;
    }

    /**
     * Copies the given references into the adapter's own list, so later changes to the caller's
     * list don't show until setItems runs again; then everything is redrawn.
     */
    public void setItems(List<BeneficiaryListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own view type: 1 for section headers and 2 for beneficiary rows, as
        // their getViewType methods return.
        BeneficiaryListItem itemView = (BeneficiaryListItem) items.get(position);
        return itemView.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder;
        // Type 1 inflates a section header; any other type, including 2, inflates a beneficiary
        // row.
        if(1 == viewType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.beneficiaries_list_section, parent, false);
            viewHolder = new SectionViewHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.beneficiaries_list_item, parent, false);
            viewHolder = new ItemViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds by view type; a holder of a type other than 1 or 2 is left as it is.
        if(1 == holder.getItemViewType()) {
            BeneficiariesListSectionItem itemView = (BeneficiariesListSectionItem) items.get(position);
            ((SectionViewHolder)holder).sectionName.setText(itemView.sectionName);
        } else if(2 == holder.getItemViewType()) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            BeneficiariesListItem itemView = (BeneficiariesListItem) items.get(position);
            itemHolder.nameView.setText(itemView.name);
            // ibanStatus is never null here because BeneficiariesListItem maps a null status to
            // ACTIVATED; the status sets the second line's text, colour and font together.
            switch (itemView.ibanStatus){
                case ACTIVATED:
                    itemHolder.ibanView.setText(itemView.description);
                    itemHolder.ibanView.setTextColor(androidFacade.getColor(R.color.dark_blue));
                    itemHolder.ibanView.setTypeface(FontLoader.load(R.font.lato_regular, itemHolder.ibanView.getContext()));
                    break;
                case PENDING_VALIDATION:
                    // Pending and no-IBAN rows show a fixed string resource in italic instead of
                    // the description.
                    itemHolder.ibanView.setText(R.string.beneficiaries_iban_pending);
                    itemHolder.ibanView.setTextColor(androidFacade.getColor(R.color.sky_blue));
                    itemHolder.ibanView.setTypeface(FontLoader.load(R.font.lato_italic, itemHolder.ibanView.getContext()));
                    break;
                case WITHOUT_IBAN:
                    itemHolder.ibanView.setText(R.string.beneficiaries_without_iban);
                    itemHolder.ibanView.setTextColor(androidFacade.getColor(R.color.red));
                    itemHolder.ibanView.setTypeface(FontLoader.load(R.font.lato_italic, itemHolder.ibanView.getContext()));
                    break;
                // Any other status leaves the line's text, colour and font as this holder last had
                // them.
                default:
                    //do nothing
            }
            // The star shows only for favourite items; GONE also removes its space from the
            // layout.
            itemHolder.favouriteStar.setVisibility(itemView.favourite ? View.VISIBLE : View.GONE);
            // The dotted separator is hidden on the last position only; for example, with 5 items
            // only position 4 loses it.
            if(position == items.size() - 1) {
                itemHolder.dottedBorder.setVisibility(View.GONE);
            } else {
                itemHolder.dottedBorder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public Object[] getSections() {
        // Clears the map on each call so that positions from an earlier item list don't remain.
        sectionPositions.clear();
        // The favourites header is recognised only by its text matching this resource string.
        String favouritesSectionName = resources.getString(R.string.beneficiaries_list_favourite_section_label);
        for (int i = 0; i < items.size(); i++) {
            BeneficiaryListItem itemView = (BeneficiaryListItem) items.get(i);
            if(1 == itemView.getViewType()) {
                // Each matching header overwrites the star entry, so when there is more than one,
                // the last one wins.
                if (((BeneficiariesListSectionItem) itemView).sectionName.equals(favouritesSectionName)) {
                    sectionPositions.put("\u2606", i);
                } else {
                    // Uses the header's first character in upper case as its label; an empty
                    // section name throws StringIndexOutOfBoundsException here.
                    String alphabet = String.valueOf(itemView.getName().charAt(0)).toUpperCase();
                    // A letter keeps only its first header position; for example, headers "A" at 0
                    // and "a" at 7 both give "A", which maps to 0.
                    if (!sectionPositions.containsKey(alphabet) && alphabet.matches("[A-Za-z]")) {
                        sectionPositions.put(alphabet, i);
                    } else if (!sectionPositions.containsKey("#") && alphabet.matches("[^A-Za-z]")) {
                        sectionPositions.put("#", i);
                    }
                }
            }
        }
        // Returns the same 28 labels whatever the items are; labels with no header simply have no
        // map entry.
        return sectionLabels.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // sectionIndex must be 0 to 27; returns the header position for that label, or -1 when the
        // current items have no header for it.
        if(sectionPositions.containsKey(sectionLabels.get(sectionIndex))) {
            return (int) sectionPositions.get(sectionLabels.get(sectionIndex));
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int i) {
        return 0;
    }

    /**
     * Holds the header's text view, looked up once when the holder is created.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView sectionName;

        public SectionViewHolder(View itemView) {
            super(itemView);
            sectionName = itemView.findViewById(R.id.section_name);
        }
    }

    /**
     * Caches the row's name, IBAN line, favourite star and dotted border so that binding doesn't
     * search the layout each time.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView ibanView;
        public final ImageView favouriteStar;
        public final ImageView dottedBorder;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.beneficiary_name);
            ibanView = itemView.findViewById(R.id.beneficiary_iban);
            favouriteStar = itemView.findViewById(R.id.favourite_star);
            dottedBorder = itemView.findViewById(R.id.dotted_border);
            RelativeLayout listItemLayout = itemView.findViewById(R.id.list_item_layout);
        }
    }
}
