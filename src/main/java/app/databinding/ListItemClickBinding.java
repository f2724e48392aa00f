/*
 * Binds a document list row to a DocumentListItem: the item's formatted date goes to titleText and
 * its title to subtitleText, and a click on the row's root layout hands the item to an
 * ItemCallback. Setters set dirty bit 0x1 for the item and 0x2 for the callback, then request a
 * rebind. executeBindings clears the bits and rebinds the texts when the item bit or the full
 * invalidate bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.document.DocumentListItem;
import app.loading.ItemCallback;
import app.ui.listeners.ViewClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;

public final class ListItemClickBinding extends SelectableListBinding implements ViewClickListener.ViewClickCallback {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /**
     * Created once with this binding as its callback, so row clicks arrive in onViewClicked.
     */
    public final ViewClickListener clickListener;

    static {
        VIEWS_WITH_IDS.put(R.id.arrow_icon, 3);
    }

    public ListItemClickBinding(View view, DataBindingComponent bindings) {
        // Four slots: 0 to 2 come from binding tags, and 3, the arrow icon, comes from
        // VIEWS_WITH_IDS and is not kept.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 4, null, VIEWS_WITH_IDS));
    }

    private ListItemClickBinding(View view, DataBindingComponent bindings, Object[] views) {
        super(view, (TextView) views[2], (TextView) views[1], bindings);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];

        this.rootLayout.setTag(null);

        setRootTag(view);
        this.clickListener = new ViewClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks in executeBindings, 0x5 and 0x4, include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during the pass marks a bit for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String listItemClickBindingTitleTextFormattedDateSelectedItemGetTitle = null;
        java.lang.String listItemClickBindingSubtitleTextTitle = null;

        DocumentListItem selectedItem = this.selectedItem;

        // With a null item both texts are set to null; for example, setSelectedItem(null) gives
        // flags 0x1, and 0x1 & 0x5 is nonzero, so the texts are cleared.
        if ((dirtyFlags & 0x5L) != 0 && selectedItem != null) {
            listItemClickBindingTitleTextFormattedDateSelectedItemGetTitle = selectedItem.formattedDate;
            listItemClickBindingSubtitleTextTitle = selectedItem.title;
        }


        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, listItemClickBindingTitleTextFormattedDateSelectedItemGetTitle);
            TextViewBindingAdapter.setText(this.subtitleText, listItemClickBindingSubtitleTextTitle);
        }
        // The click listener never changes, so it is attached only on a full invalidate; a new
        // callback (0x2) needs no view update because it is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 30 and 33 are the binding ids of the selected item and items variables
        if (30 == variableId) {
            setSelectedItem((DocumentListItem) variable);
        } else {
            if (33 != variableId) {
                return false;
            }
            setItems((ItemCallback<DocumentListItem>) variable);
        }
        return true;
    }

    @Override
    public void setSelectedItem(DocumentListItem SelectedItem) {
        this.selectedItem = SelectedItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setItems(ItemCallback<DocumentListItem> Items) {
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Ignores view and position and reads the item and callback at click time; with no callback
     * the click is dropped, while a null item is passed on as it is.
     */
    @Override
    public final void onViewClicked(View view, int position) {

        final DocumentListItem selectedItem = this.selectedItem;
        final ItemCallback<DocumentListItem> items = this.items;

        if (items != null) {

            items.onItemClick(selectedItem);
        }
    }
}
