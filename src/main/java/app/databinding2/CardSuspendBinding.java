/*
 * Binds a card-suspend screen to a CardSuspendViewModel: an included header shows a title and
 * subtitle, a RecyclerView shows the suspend items, and a button opens a confirmation dialog.
 * Setting the model, or a change in one of its observables, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits and updates only the views
 * whose masks match. The bits are 1 for the header, 2 for the title, 4 for the items, 8 for the
 * subtitle, 16 for the model and 32 for full invalidation, and every mask tested includes 16 and
 * 32. The header binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdaptersKt;
import cards.limits.CardLimitNavigator;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.card.viewmodel.CardSuspendItem;
import fr.lordatix.feature.card.viewmodel.CardSuspendViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
public final class CardSuspendBinding extends RecyclerBinding2 {
    public static final ViewDataBinding.IncludedLayouts VIEW_BINDING_IDS;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-change bits. Outside the constructor they are read and written only inside
     * synchronized (this) blocks, so bits set by listener callbacks during a binding pass are not
     * lost.
     */
    public long mDirtyFlags;
    /**
     * Cached click action. It is created on the first pass that has a model and then reused, with
     * only its viewModel field replaced.
     */
    public SuspendDialogRunnable suspendRunnable;
    public final Button suspendButton;

    static {
        // Size 8 matches the view array from mapBindings. Slot 4 holds the included
        // card_info_layout, which the constructor casts to StringPairBinding.
        VIEW_BINDING_IDS = new ViewDataBinding.IncludedLayouts(8);
        VIEW_BINDING_IDS.setIncludes(1, new String[]{"card_info_layout"}, new int[]{4}, new int[]{R.layout.card_info_layout});

        // These three views get no binding, but mapBindings still gives them array slots 5 to 7,
        // found by id.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.card_suspend_view_background, 5);
        VIEW_ID_MAP.put(R.id.card_suspend_list_title, 6);
        VIEW_ID_MAP.put(R.id.card_no_charge_text, 7);
    }

    public CardSuspendBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, VIEW_BINDING_IDS, VIEW_ID_MAP));
    }

    private CardSuspendBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent,
                view,
                (StringPairBinding) views[4],
                (RecyclerView) views[2]);
        // invalidateAll at the end of the constructor replaces this with the full-rebind bit 32.
        mDirtyFlags = -1L;
        // Links the included header to this binding as its containing binding.
        setContainedBinding(headerView);
        // mapBindings found the views through their layout tags; the tags are cleared now that the
        // views are held in fields.
        recyclerView.setTag(null);
        ((ScrollView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        suspendButton = (Button) views[3];
        suspendButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBinding<CardSuspendItem> itemBinding = null;
        String suspendSubtitle = null;
        ObservableArrayList suspendItems = null;
        String suspendTitle = null;
        CardSuspendViewModel viewModel = cardModel;
        SuspendDialogRunnable suspendDialogRunnable = null;

        // The outer mask 62 covers every bit except the header bit 1, so a header-only change
        // skips all model reads.
        if (((dirtyFlags & 62L) != 0L)) {
            if ((dirtyFlags & 52L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    suspendItems = viewModel.suspendItems;
                }
                // This runs even when the model is null, so suspendItems stays null and any
                // earlier list registration on local id 2 is dropped.
                updateRegistration(2, suspendItems);
            }
            // Only the model bit 16 or full invalidation 32 rebuild the click action; title,
            // subtitle or item changes leave it alone.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                suspendDialogRunnable = suspendRunnable;
                if (suspendDialogRunnable == null) {
                    suspendDialogRunnable = new SuspendDialogRunnable();
                    suspendRunnable = suspendDialogRunnable;
                }
                suspendDialogRunnable.viewModel = viewModel;
            }
            // Example: a title change sets bit 2. Since 2 & 50 is nonzero, the title is re-read
            // and re-registered, while 2 & 52 and 2 & 56 are zero, so the list and subtitle are
            // left as they are.
            if ((dirtyFlags & 50L) != 0L) {
                ObservableString cardModelSuspendTitle = viewModel != null ? viewModel.titleText : null;
                updateRegistration(1, cardModelSuspendTitle);
                suspendTitle = cardModelSuspendTitle != null ? cardModelSuspendTitle.get() : null;
            }
            if ((dirtyFlags & 56L) != 0L) {
                ObservableString cardModelSuspendSubtitle = viewModel != null ? viewModel.subtitleText : null;
                updateRegistration(3, cardModelSuspendSubtitle);
                suspendSubtitle = cardModelSuspendSubtitle != null ? cardModelSuspendSubtitle.get() : null;
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            headerView.setFirstValue(suspendTitle);
        }
        if ((dirtyFlags & 56L) != 0L) {
            headerView.setSecondValue(suspendSubtitle);
        }
        if ((dirtyFlags & 52L) != 0L) {
            // Hands the item binding and observable list to the recycler adapter helper, with no
            // extra adapter options.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, itemBinding, suspendItems, null, null, null, null);
        }
        if ((dirtyFlags & 48L) != 0L) {
            // With no model, suspendDialogRunnable is still null here, and null is what the button
            // receives.
            BindingAdaptersKt.setOnClickRunnable(suspendButton, suspendDialogRunnable);
        }
        // Runs the header's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(headerView);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set = true;
        // Only variable id 52 is handled; any other id returns false, so the caller knows the
        // value was not taken.
        if (52 == variableId) {
            setCardModel((CardSuspendViewModel) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void setCardModel(CardSuspendViewModel cardModel) {
        this.cardModel = cardModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(52);
        // This only requests the rebind; the views change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 32 is in every mask executeBindings tests, so the
            // bits it replaces are covered anyway, and the header is invalidated separately below.
            mDirtyFlags = 32L;
        }
        headerView.invalidateAll();
        super.requestRebind();
    }

    // Marks the matching dirty flag when one of the registered observables changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to bits 1, 2, 4 and 8; an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((StringPairBinding) object, fieldId);
            case 1:
                return onChangeViewModelTitleText((ObservableString) object, fieldId);
            case 2:
                return onChangeViewModelSuspendItems((ObservableList<CardSuspendItem>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitleText((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(StringPairBinding Header, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and leaves the bits
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(ObservableString viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSuspendItems(ObservableList<CardSuspendItem> viewModelSuspendItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(ObservableString viewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle as this
        // binding.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Click action for the suspend button. executeBindings sets viewModel before the runnable is
     * attached, and run reads it directly.
     */
    public static final class SuspendDialogRunnable implements Runnable {
        public CardSuspendViewModel viewModel;

        @Override
        public final void run() {
            CardLimitNavigator navigator = viewModel.navigator;
            // Shows a confirm dialog tagged "suspend_dialog". The question, action and cancel
            // labels are passed as string resource ids, while the message is first resolved to
            // text through navigator.facade.
            navigator.host.showConfirmDialog("suspend_dialog",
                    R.string.card_suspend_dialog_question,
                    navigator.facade.getString(R.string.card_suspend_dialog_message),
                    R.string.card_suspend_dialog_action_button,
                    R.string.dialog_cancel,
                    5,
                    true);
        }
    }
}
