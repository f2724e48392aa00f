/*
 * Binds a history filter screen to a HistoryViewModel: a ListView of subcategories, an icon whose
 * image and background tint come from the model, the emptyText view, and a filter icon whose click
 * posts a reload event and dismisses. dirtyFlags holds one bit per watched observable (1 icon
 * colour, 2 text, 4 image, 8 subcategory list), bit 16 for a new model and bit 32 for
 * invalidateAll. executeBindings takes the bits and re-registers each observable it reads in its
 * slot, so later changes return through onFieldChange. It then updates only the views whose mask
 * is hit.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.history.ui.ReloadEvent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryViewModel;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.ServiceLocator;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public final class HistoryItemBinding extends HistoryListBinding {

    /**
     * Views that have an id but no binding expression; mapBindings places them at indexes 5 and 6
     * of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.dotted_line, 6);
    }

    /**
     * Kept between rebinds so that only its model reference changes.
     */
    public ClickListener clickListener;
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;

    public HistoryItemBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root RelativeLayout, 1 to 4 are the bound views, and 5 and 6 are
        // the id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must match the layout: 4 is the list, 2 the empty icon, 3 the empty text and
        // 1 the filter icon.
        super(bindingComponent, root, (ListView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        ImageView view = (ImageView) bindings[6];
        LinearLayout viewValue = (LinearLayout) bindings[5];
        this.historyList.setTag(null);
        this.emptyIcon.setTag(null);
        this.emptyText.setTag(null);
        this.filterIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableInt observableInt;
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.mHistoryModel;
        ObservableArrayList observableArrayList = null;
        int colorResource = 0;
        ClickListener listener = null;
        ItemBinding observableItems = null;
        ObservableField<String> observableField = null;
        ObservableInt observableInt2 = null;
        String text = null;
        int imageResource = 0;
        // 63 is the union of all six bits, so nothing is read when no flag is set.
        if ((dirtyFlagsCopy & 63) != 0) {
            // 49 = 32 | 16 | 1. For example, flags 1 after a colour change gives 1 & 49 = 1, so
            // the colour is read and the tint redone while the other blocks stay skipped.
            if ((dirtyFlagsCopy & 49) != 0) {
                if (viewModel != null) {
                    observableInt2 = viewModel.iconResId;
                }
                // Registers iconResId in slot 0 and replaces any earlier registration; with no
                // model, null is passed and the slot is released.
                updateRegistration(0, observableInt2);
                // Used below as a colour resource id; stays 0 when the model or field is absent.
                colorResource = observableInt2 != null ? observableInt2.get() : colorResource;
            }
            // 48 = 32 | 16, so the listener changes only on an invalidate or a new model; with no
            // model it stays null.
            if ((dirtyFlagsCopy & 48) != 0 && viewModel != null) {
                listener = this.clickListener;
                if (listener == null) {
                    listener = new ClickListener();
                    this.clickListener = listener;
                }
                listener.value = viewModel;
            }
            // 56 = 32 | 16 | 8, so the adapter is set again when the subcategory list reports a
            // change.
            if ((dirtyFlagsCopy & 56) != 0) {
                if (viewModel != null) {
                    observableItems = viewModel.adapter;
                    observableArrayList = viewModel.subcategories;
                }
                // Slot 3 watches the list so that changes to it raise bit 8.
                updateRegistration(3, observableArrayList);
            }
            // 50 = 32 | 16 | 2 for the categoryName text.
            if ((dirtyFlagsCopy & 50) != 0) {
                if (viewModel != null) {
                    observableField = viewModel.categoryName;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    text = observableField.get();
                }
            }
            // 52 = 32 | 16 | 4 for the titleResId value.
            if ((dirtyFlagsCopy & 52) != 0) {
                if (viewModel != null) {
                    observableInt = viewModel.titleResId;
                } else {
                    observableInt = null;
                }
                updateRegistration(2, observableInt);
                // Used below as the image resource for emptyIcon; stays 0 when absent.
                imageResource = observableInt != null ? observableInt.get() : imageResource;
            }
        }
        if ((dirtyFlagsCopy & 56) != 0) {
            // Hands the item binding and the subcategory list to the collection adapter for the
            // ListView, leaving the other options null or 0.
            BindingCollectionAdapters.setAdapter(this.historyList, observableItems, null, observableArrayList, null, 0, null, null);
        }
        if ((dirtyFlagsCopy & 52) != 0) {
            this.emptyIcon.setImageResource(imageResource);
        }
        if ((dirtyFlagsCopy & 49) != 0) {
            // Tint the icon background with the category colour, whatever kind of drawable it is
            View view = this.emptyIcon;
            Drawable background = view.getBackground();
            Context context = view.getContext();
            // Only shape, gradient and plain colour backgrounds are tinted; any other drawable
            // type keeps its colour.
            if (background instanceof ShapeDrawable) {
                Paint paint = ((ShapeDrawable) background).getPaint();
                paint.setColor(ContextCompat.getColor(context, colorResource));
            } else if (background instanceof GradientDrawable) {
                GradientDrawable drawable = (GradientDrawable) background;
                drawable.setColor(ContextCompat.getColor(context, colorResource));
            } else if (background instanceof ColorDrawable) {
                ColorDrawable drawable = (ColorDrawable) background;
                drawable.setColor(ContextCompat.getColor(context, colorResource));
            }
        }
        if ((dirtyFlagsCopy & 50) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, text);
        }
        if ((dirtyFlagsCopy & 48) != 0) {
            // With no model the listener is null, which clears the click handler.
            this.filterIcon.setOnClickListener(listener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 35 is the only accepted id; any other id returns false so the caller knows it was not
        // handled.
        if (35 == variableId) {
            setHistoryModel((HistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHistoryModel(HistoryViewModel historyViewModel) {
        mHistoryModel = historyViewModel;
        synchronized (this) {
            // Bit 16 lies in every mask, so a new model rebinds all views and re-registers all
            // four observables.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 also lies in every mask; assigning rather than ORing drops pending bits,
            // because 32 already covers them.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and the two must stay in step.
        switch (localFieldId) {
            // Slot 0 sets bit 1, slot 1 bit 2, slot 2 bit 4 and slot 3 bit 8, matching the masks
            // in executeBindings.
            case 0:
                return onChangeHistoryModelCategoryColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeHistoryModelBadgeText((ObservableField) object, fieldId);
            case 2:
                return onChangeHistoryModelCategoryIcon((ObservableInt) object, fieldId);
            case 3:
                return onChangeHistoryModelSubcategories((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHistoryModelCategoryColor(ObservableInt observableInt, int i) {
        // A field id of 0 means the whole observable changed; only then is the bit set and true
        // returned so that a rebind follows.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryModelBadgeText(ObservableField<String> observableField, int i) {
        // Same rule as the handler above, for bit 2.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryModelCategoryIcon(ObservableInt observableInt, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryModelSubcategories(ObservableList item, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Click handler for filterIcon; executeBindings swaps its model instead of creating a new
     * listener.
     */
    public static final class ClickListener implements View.OnClickListener {
        public HistoryViewModel value;

        @Override
        public final void onClick(View view) {
            HistoryViewModel viewModel = value;
            // The reload event is posted before the dialog is dismissed.
            ServiceLocator.get(NmbEventBus.class).post(new ReloadEvent());
            viewModel.dismiss();
        }
    }
}
