/*
 * Binds the sponsorship details screen to a SponsorshipDetailsViewModel. Texts, visibilities and
 * the item list come from the model's liveState, the RecyclerView is filled through the
 * ItemBinding held in sponsorshipState, and an included invitation code block is driven as the
 * child binding statsView. Setters, liveState changes and invalidateAll set bits in dirtyFlags,
 * and executeBindings applies only the parts those bits cover before running the child's bindings.
 * Three cached Runnables, repointed to the current model on each rebind, turn clicks into posts to
 * the model's toast and share values or a call to its condition link handler.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.sponsorship.SponsorshipDetailsListItem;
import app.sponsorship.SponsorshipDetailsViewState;
import app.sponsorship.SponsorshipInvitationCodeItem;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.sponsorship.SponsorshipDetailsViewModel;
import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SponsorshipDetailsBinding2 extends SponsorshipDetailsBinding {
    /**
     * The array has nine view slots. setIncludes places the included invitation code layout, which
     * sits inside the view at slot 1, at slot 6. The image and campaign title take slots 7 and 8
     * and are not touched by executeBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public CopyCodeListener copyCodeListener;
    public ShareListener shareListener;
    public RetryListener retryListener;
    /**
     * Bit 0x1 marks a change inside statsView, 0x2 a liveState change, 0x4 a new sponsorshipState,
     * 0x8 a new view model and 0x10 a full rebind from invalidateAll.
     */
    public long dirtyFlags;
    static {
        includedLayouts.setIncludes(1, new String[]{"sponsorship_invitation_code_block"}, new int[]{6}, new int[]{R.layout.sponsorship_invitation_code_block});
        viewIdMap.put(R.id.sponsorship_image, 7);
        viewIdMap.put(R.id.sponsorship_campaign_title, 8);
    }

    public SponsorshipDetailsBinding2(View mRoot, DataBindingComponent bindingComponent) {
        this(mRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, mRoot, 9, includedLayouts, viewIdMap));
    }

    private SponsorshipDetailsBinding2(View mRoot, DataBindingComponent bindingComponent, Object[] i02) {
        super(bindingComponent, mRoot, (TextView) i02[5], (TextPairBinding) i02[6], (TextView) i02[2], (RecyclerView) i02[4], (Button) i02[3]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) i02[0]).setTag(null);
        ((ConstraintLayout) i02[1]).setTag(null);
        this.titleText.setTag(null);
        // Registers statsView as a child binding of this one.
        this.setContainedBinding(this.statsView);
        this.subtitleText.setTag(null);
        this.itemsList.setTag(null);
        this.actionButton.setTag(null);
        this.setRootTag(mRoot);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemBinding<SponsorshipDetailsListItem> sponsorshipDetailsListState = this.sponsorshipState;
        final SponsorshipDetailsViewModel viewModel = this.viewModel;
        // 0x1E covers every bit except statsView's own 0x1, which needs no work here because
        // statsView rebinds itself through executeBindingsOn at the end.
        final long n = dirtyFlags & 0x1E;
        boolean sponsorshipInvitationCodeVisible = false;
        boolean sponsorshipConditionsLinkVisible = false;
        Spanned sponsorshipConditionsLinkText = null;
        SponsorshipInvitationCodeItem sponsorshipInvitationCodeItem = null;
        String sponsorshipButtonText = null;
        Spanned sponsorshipInvitationText = null;
        List<SponsorshipDetailsListItem> data = null;

        Runnable onClickRunnable = null;
        Runnable onClickRunnable2 = null;
        Runnable onClickRunnable3 = null;

        if (n != 0x0) {
            androidx.lifecycle.MutableLiveData liveState = null;
            if (viewModel != null) {
                liveState = viewModel.liveState;
            }
            // Observes liveState as local field 1, because field 0 is taken by statsView, as
            // onFieldChange shows.
            this.updateLiveDataRegistration(1, liveState);

            SponsorshipDetailsViewState d = null;
            if (liveState != null) {
                d = (SponsorshipDetailsViewState) liveState.getValue();
            }

            // Texts and visibilities skip a bare sponsorshipState change. Setting only the item
            // binding gives flags 0x4, so n is 0x4 but 0x4 & 0x1A is 0, and only the adapter below
            // is refreshed.
            if ((dirtyFlags & 0x1A) != 0x0 && d != null) {
                sponsorshipInvitationCodeVisible = d.sponsorshipInvitationCodeVisible;
                sponsorshipConditionsLinkText = d.sponsorshipConditionsLinkText;
                sponsorshipInvitationCodeItem = d.sponsorshipInvitationCodeItem;
                sponsorshipButtonText = d.sponsorshipButtonText;
                sponsorshipInvitationText = d.sponsorshipInvitationText;
                sponsorshipConditionsLinkVisible = d.sponsorshipConditionsLinkVisible;
            }

            // The item list is read on every pass through this branch, because the adapter call
            // below needs it whenever either the list or the item binding may have changed.
            if (d != null) {
                data = d.sponsorshipDetailsListItems;
            }

            // Listeners are rebuilt only for a new model or a full rebind (0x18). With a null
            // model all three stay null and are passed to the views as null.
            if ((dirtyFlags & 0x18) != 0x0 && viewModel != null) {
                // Each listener is created once and cached in its field, then repointed to the
                // current model, so repeated rebinds reuse the same Runnable objects.
                final CopyCodeListener copyCodeListener = this.copyCodeListener;
                if (copyCodeListener == null) {
                    onClickRunnable3 = new CopyCodeListener();
                    this.copyCodeListener = (CopyCodeListener) onClickRunnable3;
                } else {
                    onClickRunnable3 = copyCodeListener;
                }
                ((CopyCodeListener) onClickRunnable3).viewModel = viewModel;

                ShareListener shareListener = this.shareListener;
                if (shareListener == null) {
                    onClickRunnable2 = new ShareListener();
                    this.shareListener = (ShareListener) onClickRunnable2;
                } else {
                    onClickRunnable2 = shareListener;
                }
                ((ShareListener) onClickRunnable2).viewModel = viewModel;

                RetryListener retryListener = this.retryListener;
                if (retryListener == null) {
                    onClickRunnable = new RetryListener();
                    this.retryListener = (RetryListener) onClickRunnable;
                } else {
                    onClickRunnable = retryListener;
                }
                ((RetryListener) onClickRunnable).viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 0x18) != 0x0) {
            // Wiring: titleText runs RetryListener, statsView.getRoot() runs CopyCodeListener,
            // actionButton runs ShareListener.
            BindingAdaptersKt.setOnClickRunnable(this.titleText, onClickRunnable);
            BindingAdaptersKt.setOnClickRunnable(this.statsView.getRoot(), onClickRunnable3);
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, onClickRunnable2);
        }

        if ((dirtyFlags & 0x1A) != 0x0) {
            TextViewBindingAdapter.setText(this.titleText, sponsorshipConditionsLinkText);
            BindingAdaptersKt.setVisible(this.titleText, sponsorshipConditionsLinkVisible);
            // statsView receives the invitation code item, and its root is shown or hidden as a
            // whole.
            this.statsView.setItem(sponsorshipInvitationCodeItem);
            BindingAdaptersKt.setVisible(this.statsView.getRoot(), sponsorshipInvitationCodeVisible);
            TextViewBindingAdapter.setText(this.subtitleText, sponsorshipInvitationText);
            TextViewBindingAdapter.setText(this.actionButton, sponsorshipButtonText);
        }

        if (n != 0x0) {
            // Runs for any bit in 0x1E and pairs the current item binding with the state's items.
            // Either may be null when no state or item binding has been set yet.
            BindingRecyclerViewAdapters.setAdapter(this.itemsList, sponsorshipDetailsListState, data, null, null, null, null);
        }

        // Runs statsView's own pending bindings in the same pass, after the parent has given it a
        // new item.
        executeBindingsOn(this.statsView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change in either this binding or the included statsView counts; the child
            // is checked outside the lock.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.statsView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        // Invalidates the child as well, so a full rebind also redraws the included block.
        this.statsView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local field 0 is statsView and field 1 is the liveState. A field id of 0 on either sets
        // its bit (0x1 or 0x2) and returns true to schedule a rebind; anything else returns false.
        if (n != 0) {
            if (n == 1) {
                final LiveData liveData = (LiveData)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        final TextPairBinding textPairBinding = (TextPairBinding)o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 31 matches the id setSponsorshipState announces and 55 the one setViewModel
        // announces; other ids return false.
        if (31 == variableId) {
            setSponsorshipState((ItemBinding<SponsorshipDetailsListItem>) variable);
            return true;
        } else if (55 == variableId) {
            setViewModel((SponsorshipDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSponsorshipState(ItemBinding<SponsorshipDetailsListItem> sponsorshipState) {
        this.sponsorshipState = sponsorshipState;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public void setViewModel(SponsorshipDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Gives statsView the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.statsView.setLifecycleOwner(lifecycleOwner);
    }

    public static final class CopyCodeListener implements Runnable {
        public SponsorshipDetailsViewModel viewModel;

        @Override
        public final void run() {
            SponsorshipDetailsViewModel viewModel = this.viewModel;
            // Throws when the data has no invitation code; otherwise the code itself is posted to
            // the toast message value.
            String invitationCode = viewModel.getSponsorshipDetailsData().getSponsorshipInvitationCode();
            Intrinsics.checkNotNull(invitationCode);
            FragmentUtilsKt.postValue(viewModel.getToastMessage(), invitationCode);
        }
    }

    public static final class ShareListener implements Runnable {
        public SponsorshipDetailsViewModel viewModel;

        @Override
        public final void run() {
            SponsorshipDetailsViewModel viewModel = this.viewModel;
            SponsorshipDetailsData data = viewModel.getSponsorshipDetailsData();
            // Posts the invitation message from the model's data to shareText.
            FragmentUtilsKt.postValue(viewModel.shareText, data.getSponsorshipInvitationMessage());
        }
    }

    public static final class RetryListener implements Runnable {
        public SponsorshipDetailsViewModel viewModel;

        @Override
        public final void run() {
            // Calls the condition link handler; the view this runs from, titleText, displays the
            // conditions link text.
            this.viewModel.onSponsorshipConditionLinkClicked();
        }
    }
}
