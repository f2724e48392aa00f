/*
 * Binds a DesktopOptionsViewModel and an ItemBinding of option items to a RecyclerView adapter.
 * The setters OR bit 0x2 (view model) or 0x4 (item binding) into dirtyFlags, a change in the view
 * model's liveState adds 0x1, and invalidateAll sets 0x8. executeBindings then hands the adapter
 * the current item binding and the item list held in liveState. Every step uses the mask 0xf, so
 * any single bit reruns the whole binding.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.bottomnav.DesktopOptionsItem;
import app.bottomnav.DesktopOptionsViewState;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.feature.desktop.bottomnav.DesktopOptionsViewModel;

import java.util.List;

public final class DesktopOptionsBinding2 extends DesktopOptionsBinding {
    /**
     * Starts at 0 and is read and written only inside synchronized(this).
     */
    public long dirtyFlags;

    public DesktopOptionsBinding2(View root, NestedScrollView optionsDetails, RecyclerView recyclerView,
        Object bindingComponent) {
        super(root, optionsDetails, recyclerView, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 55 sets the view model and id 31 the item binding; any other id returns false.
        if (55 == variableId) {
            setViewModel((DesktopOptionsViewModel) variable);
        } else if (31 == variableId) {
            // The cast is unchecked, so an ItemBinding with a different type parameter is not
            // caught here.
            setOptions((ItemBinding<DesktopOptionsItem>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOptions(ItemBinding<DesktopOptionsItem> options) {
        this.mOptionsLiveData = options;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setViewModel(DesktopOptionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read through its BaseViewModel type because only liveState is used.
        BaseViewModel desktopOptionsViewModel = this.mViewModel;
        ItemBinding<DesktopOptionsItem> optionsLiveData = this.mOptionsLiveData;
        List<DesktopOptionsItem> optionsItems = null;

        // A null at any step (view model, LiveData or its value) leaves optionsItems null, and
        // null is what setAdapter then receives.
        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData liveState = null;
            DesktopOptionsViewState liveStateValue = null;
            if (desktopOptionsViewModel != null) {
                liveState = desktopOptionsViewModel.liveState;
            }
            // Slot 0 maps back to bit 0x1 in onFieldChange, so a new liveState value reruns this
            // binding.
            updateLiveDataRegistration(0, liveState);

            if (liveState != null) {
                liveStateValue = (DesktopOptionsViewState) liveState.getValue();
            }
            if (liveStateValue != null) {
                optionsItems = liveStateValue.items;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Passes the current item binding and list together on each pass; all remaining
            // adapter options are null.
            BindingRecyclerViewAdapters.setAdapter(this.optionsList, optionsLiveData, optionsItems, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveState((LiveData<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLiveState(LiveData<?> viewModelLiveState,
        int errorLevelChange) {
        // Only field id 0 counts as a change and sets bit 0x1; other ids return false.
        if (errorLevelChange == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
