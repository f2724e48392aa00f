/*
 * Binds a CardHistoryViewModel to a scroll layout that holds an included card_info_layout (a
 * StringPairBinding kept as listView) and a RecyclerView (innerBinding). setModel(),
 * invalidateAll() and changes to the model's title, subtitle or items each set a bit in dirtyFlags
 * and request a rebind. executeBindings() takes and clears those bits, reads only the parts of the
 * model whose masks match, re-registers their observers, and then pushes the title and subtitle
 * into the included binding and the items into the RecyclerView adapter. The included binding
 * follows this one: it shares its pending state, its lifecycle owner and its invalidation, and
 * executeBindingsOn runs it after each pass.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cards.history.CardHistoryItem;
import cards.history.CardHistoryViewModel;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class CardListBinding extends RecyclerBinding {

    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 included binding, 0x8 items, 0x10 new model, 0x20 full
     * rebind.
     */
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Id 35 is the model; any other id is reported as not handled.
        if (35 == variableId) {
            setModel((CardHistoryViewModel) value);

        } else {
            result = false;
        }
        return result;
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 1, the LinearLayout, and its binding fills slot 3; the array
        // size of 4 matches the mapBindings call.
        INCLUDES.setIncludes(1, new String[]{"card_info_layout"}, new int[]{3}, new int[]{R.layout.card_info_layout});
    }

    public CardListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, null));
    }
    private CardListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is the included card info binding and slot 2 the RecyclerView.
        super(bindingComponent, view, (StringPairBinding) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.dirtyFlags = -1;
        // Registers the included binding as a child so that its rebind requests run through this
        // binding.
        setContainedBinding(listView);
        this.innerBinding.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding runs
        // it.
        if (listView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardHistoryViewModel model = this.model;
        java.lang.String modelTitleToString = null;
        ObservableArrayList<CardHistoryItem> modelItems = null;
        java.lang.String modelSubtitleToString = null;
        ItemBinding<CardHistoryItem> modelItemBinding = null;
        // 0x3b is the union of the three masks below, 0x31 | 0x32 | 0x38, so the model is read
        // only if some value is dirty.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Each mask pairs a field's own bit with 0x10 and 0x20. After setModel() alone the
            // flags are 0x10, so all three branches run; after only a title change they are 0x1,
            // so only this one runs.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableString modelTitle = null;
                    // read model.title
                if (model != null) {
                    modelTitle = model.title;
                }
                // Observes the title as local field 0, so that a change to it returns through
                // onFieldChange case 0.
                updateRegistration(0, modelTitle);
                if (modelTitle != null) {
                    modelTitleToString = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableString modelSubtitle = null;
                    // read model.subtitle
                if (model != null) {
                    modelSubtitle = model.subtitle;
                }
                updateRegistration(1, modelSubtitle);
                if (modelSubtitle != null) {
                    modelSubtitleToString = modelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read model.items
                if (model != null) {
                    modelItems = model.items;
                }
                    // read model.itemBinding
                if (model != null) {
                    modelItemBinding = model.itemBinding;
                }
                // Only the items list is observed; a different itemBinding on its own does not
                // start a pass.
                updateRegistration(3, modelItems);
            }
        }


        if ((dirtyFlags & 0x31L) != 0) {
            // Gets null when the model or its title is null.
            this.listView.setFirstValue(modelTitleToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.listView.setSecondValue(modelSubtitleToString);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Applies the items and the itemBinding together; the remaining adapter options are
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.innerBinding, modelItemBinding, modelItems, null, null, null, null);
        }
        // Runs after setFirstValue and setSecondValue so that the included binding shows the
        // values just set.
        executeBindingsOn(listView);
    }

    @Override
    public void setModel(CardHistoryViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 is in every mask, so a new model refreshes the title, the subtitle and the
            // items.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, because the included binding is not reached through any other path.
        listView.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is also in every mask; this replaces all the bits and invalidates the included
            // binding too.
            this.dirtyFlags = 0x20L;
        }

        listView.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration indices: 0 title, 1 subtitle and 3 items.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeModelTitle((ObservableString) object, fieldId);
                }
            case 1 :
                {
                    return onChangeModelSubtitle((ObservableString) object, fieldId);
                }
            case 2 :
                {
                    return onChangeInnerBinding((StringPairBinding) object, fieldId);
                }
            case 3 :
                {
                    return onChangeModelItems((ObservableArrayList) object, fieldId);
                }
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableString ModelTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and starts no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeModelSubtitle(ObservableString ModelSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeInnerBinding(StringPairBinding InnerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // No mask in B() includes 0x4, so this bit only makes hasPendingBindings() true until the next pass
            // clears it.
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeModelItems(ObservableArrayList ModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

}
