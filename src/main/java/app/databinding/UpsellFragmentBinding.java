/*
 * Binds the upsell screen. A view model supplies the click actions and an observed LiveData state,
 * and an ItemBinding maps each offer to its row layout in offersList. Setters and the LiveData
 * observer set bits in dirtyFlags under the binding's lock and ask for a rebind. executeBindings
 * takes those bits and, depending on the mask, re-registers the state observer, refreshes the
 * disclaimer text, rewires three click listeners and resets the list adapter. The listener objects
 * are created once and reused, and their viewModel field points at whichever view model was bound
 * last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import app.upsell.UpsellItem;
import app.upsell.UpsellViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.upsell.UpsellViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import java.util.List;

public final class UpsellFragmentBinding extends UpsellBinding {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Maps cardImage to slot 6 of the seven-slot view array; slots 0 through 5 come from
        // binding tags.
        VIEW_ID_MAP.put(R.id.cardImage, 6);
    }

    /**
     * Built lazily in executeBindings and kept for later passes.
     */
    public ContractInfoClickListener contractInfoListener;
    public PdfInfoClickListener pdfInfoListener;
    public DetailsClickListener detailsListener;
    // bit 0: view model state, bit 1: items, bit 2: view model, bit 3: rebind all
    public long dirtyFlags = -1L;

    public UpsellFragmentBinding(View root, DataBindingComponent Component) {
        // Seven slots cover indices 0 through 6, the highest being the cardImage slot.
        this(root, Component, ViewDataBinding.mapBindings(Component, root, 7, null, VIEW_ID_MAP));
    }

    private UpsellFragmentBinding(View root, DataBindingComponent Component, Object[] views) {
        super(Component, root, (ImageView) views[1], (TextView) views[4], (Button) views[3],
                (TextView) views[5], (RecyclerView) views[2]);
        iconView.setTag(null);
        titleView.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        actionButton.setTag(null);
        descriptionView.setTag(null);
        offersList.setTag(null);

        setRootTag(root);
        // Sets the rebind-all bit so the first pass runs every update block.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemBinding<UpsellItem> upsellItems = this.upsellItems;
        final UpsellViewModel upsellViewModel = this.upsellViewModel;
        ContractInfoClickListener contractInfoListener = null;
        PdfInfoClickListener pdfInfoListener = null;
        DetailsClickListener detailsListener = null;
        String upsellViewModelPromoDisclaimer = null;
        List liveStateItems = null;

        // Each mask groups bits: 0xc is the view model or rebind-all, 0xd adds the state bit, and
        // 0xf adds the items bit. Example: a state change alone gives 0x1, which passes 0xd and
        // 0xf but not 0xc, so the disclaimer and the list refresh while the listeners stay as they
        // were.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model the three listener locals stay null, and the 0xc block below
            // passes null to each view.
            if (((dirtyFlags & 0xcL) != 0) && (upsellViewModel != null)) {
                if (this.contractInfoListener == null) this.contractInfoListener = new ContractInfoClickListener();
                contractInfoListener = this.contractInfoListener;
                contractInfoListener.viewModel = upsellViewModel;

                if (this.pdfInfoListener == null) this.pdfInfoListener = new PdfInfoClickListener();
                pdfInfoListener = this.pdfInfoListener;
                pdfInfoListener.viewModel = upsellViewModel;

                if (this.detailsListener == null) this.detailsListener = new DetailsClickListener();
                detailsListener = this.detailsListener;
                detailsListener.viewModel = upsellViewModel;
            }

            // Re-registers local slot 0 on the current view model's liveState on every pass, so
            // binding a different view model moves the observation to that model's state; a null
            // view model passes null and drops the observation.
            final androidx.lifecycle.MutableLiveData liveState = (upsellViewModel != null) ? upsellViewModel.liveState : null;
            updateLiveDataRegistration(0, liveState);
            final UpsellViewState liveStateValue = (liveState != null) ? (UpsellViewState) liveState.getValue() : null;
            // A missing state or a missing view model leaves the list items null.
            liveStateItems = (liveStateValue != null) ? liveStateValue.items : null;
            // Example: setUpsellItems alone gives 0x2, which fails 0xd, so the disclaimer is
            // neither read nor rewritten.
            if (((dirtyFlags & 0xdL) != 0) && (liveStateValue != null)) {
                upsellViewModelPromoDisclaimer = liveStateValue.upsellPromoDisclaimer;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The icon opens the details, the title opens the PDF link and the action button
            // triggers navigation.
            BindingAdaptersKt.setOnClickRunnable(this.iconView, detailsListener);
            BindingAdaptersKt.setOnClickRunnable(this.titleView, pdfInfoListener);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, contractInfoListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, upsellViewModelPromoDisclaimer);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Reset on any bit, because both the ItemBinding and the state's item list feed the
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(offersList, upsellItems, liveStateItems, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static final class ContractInfoClickListener implements Runnable {
        public UpsellViewModel viewModel;
        @Override
        public final void run() {
            // Installed only when executeBindings has a non-null view model, so viewModel is set
            // by the time this runs.
            FragmentUtilsKt.postUnit(viewModel.getNavigationEvents());
        }
    }

    public static final class PdfInfoClickListener implements Runnable {
        public UpsellViewModel viewModel;
        @Override
        public final void run() {
            UpsellViewModel model = viewModel;
            // Looks up the PDF URL in config; when no value is found, the click does nothing.
            String value = model.getConfigRepository().getValue("BPM_URLS", "upsell_pre_contract_information_pdf_url");
            if (value != null) {
                model.openUrl(value);
            }
        }
    }
    public static final class DetailsClickListener implements Runnable {
        public UpsellViewModel viewModel;
        @Override
        public final void run() {
            FragmentUtilsKt.postUnit(viewModel.getBpmEvents());
        }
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 31 and 55 are the ids that the two setters report through notifyPropertyChanged; any
        // other id returns false.
        if (31 == variableId) {
            setUpsellItems((ItemBinding<UpsellItem>) variable);
        } 
        else if (55 == variableId) {
            setUpsellViewModel((UpsellViewModel) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x8, which passes every mask on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onFieldChangeUpsellViewModelLiveState(LiveData UpsellViewModelLiveState, int fieldId) {
        // Only fieldId 0 is handled; returning true makes the base class schedule a rebind with
        // bit 0x1 set.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the liveState registration made in executeBindings.
            case 0 :
                return onFieldChangeUpsellViewModelLiveState((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setUpsellItems(ItemBinding<UpsellItem> UpsellItems) {
        this.upsellItems = UpsellItems;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setUpsellViewModel(UpsellViewModel UpsellViewModel) {
        this.upsellViewModel = UpsellViewModel;
        synchronized (this) {
            // Bit 0x4 passes all three masks, so a new view model rewires the listeners,
            // re-registers the state and refreshes both the text and the list.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
}
