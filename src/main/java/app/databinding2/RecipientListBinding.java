/*
 * Binds a scrolling recipient list: a RecyclerView fed from the view model's observable items, and
 * a text view showing the model's label. Bit 1 follows the label, bit 2 the items list, bit 4 a
 * new model and bit 8 a full invalidate. After clearing the bits, executeBindings redoes only what
 * the masks select: the divider on 8, the adapter on 14 and the text on 13.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CategoryViews;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import app.piggybank.settings.MultiTypeHandler;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.transfer.ui.TransferViewModel;

/**
 * listView and emptyText are inherited from RecyclerTextBinding; this class only binds them.
 */
public final class RecipientListBinding extends RecyclerTextBinding {
    // One bit per observed field or variable; -1 forces a full first bind.
    public long dirtyFlags = -1;
    // Views that have an id but no binding expression, mapped to their binding index.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These two ids carry no binding expression, so they are found by id and land at indexes 3
        // and 4 of the mapped array.
        viewIdMap.put(R.id.recipient_view, 3);
        viewIdMap.put(R.id.title, 4);
    }

    public RecipientListBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps 5 views: 0 is the ScrollView root, 1 the text view, 2 the RecyclerView, and 3 and 4
        // the id-mapped views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private RecipientListBinding(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, (RecyclerView) os[2], (TextView) os[1]);
        View recipientView = (View) os[3];
        TextView titleView = (TextView) os[4];
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        ScrollView scrollView = (ScrollView) os[0];
        scrollView.setTag(null);
        setRootTag(view);
        // Sets the flags to 8, which every mask below includes, so the first pass adds the
        // divider, the adapter and the text.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int i6;
        long j6;
        ObservableArrayList observableArrayList;
        MultiTypeHandler multiTypeHandler;
        String str;
        synchronized (this) {
            j6 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransferViewModel transferViewModel = this.model;
        // The divider drawable is picked only on a full invalidate; otherwise the id stays 0, and
        // the same bit guards its only use below.
        if ((8 & j6) != 0) {
            i6 = R.drawable.divider_default_transparent;
        } else {
            i6 = 0;
        }
        long j7 = j6 & 15;
        if (j7 != 0) {
            // Mask 14 is bits 2, 4 and 8. A label change alone sets bit 1: 1 & 14 = 0 keeps the
            // adapter and 1 & 13 = 1 rewrites the text. An items change sets 2, giving 2 & 13 = 0
            // and 2 & 14 = 2.
            if ((j6 & 14) != 0) {
                if (transferViewModel != null) {
                    multiTypeHandler = transferViewModel.itemCallback;
                    observableArrayList = transferViewModel.items;
                } else {
                    multiTypeHandler = null;
                    observableArrayList = null;
                }
                // Registers the items list as local field 1 so list changes raise bit 2; a null
                // model clears that slot.
                updateRegistration(1, observableArrayList);
            } else {
                multiTypeHandler = null;
                observableArrayList = null;
            }
            if ((j6 & 13) != 0) {
                ObservableField<String> observableField;
                if (transferViewModel != null) {
                    observableField = transferViewModel.label;
                } else {
                    observableField = null;
                }
                // Registers label as local field 0, matched to bit 1 in onFieldChange.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str = observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            str = null;
            multiTypeHandler = null;
            observableArrayList = null;
        }
        if ((j6 & 8) != 0) {
            CategoryViews.addDividerDecoration(i6, this.listView);
        }
        if ((j6 & 14) != 0) {
            // Builds the item binding from the model's itemCallback through ItemBinding.of and
            // pairs it with the items list; the trailing nulls leave the other adapter options
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.listView, ItemBinding.of(multiTypeHandler), observableArrayList, null, null, null, null);
        }
        if ((j6 & 13) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, str);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only id 52 sets the model; other ids return false.
        if (52 != variableId) {
            z = false;
        } else {
            setModel((TransferViewModel) variable);
        }
        return z;
    }

    @Override
    public void setModel(TransferViewModel transferViewModel) {
        // The model object is not registered itself, only its label and items, so replacing the
        // model depends on this setter raising bit 4.
        this.model = transferViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the label and 1 the items list; each raises its bit only for fieldId 0.
        if (localFieldId == 0) {
            ObservableField field = (ObservableField) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            ObservableList list = (ObservableList) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }
}
