/*
 * Wires the alert center icon of an authenticated desktop layout so that a click starts
 * SellaLorActivity with clear-top navigation. setViewModel, or setVariable with id 39, stores the
 * AuthenticatedDesktopViewModel and sets dirty bit 1. executeBindings then points one reused
 * SellaLorClickRunnable at that view model and sets it on the icon. No local fields are observed,
 * so onFieldChange has nothing to handle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feature.desktop.OfferActions;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;

/**
 * Binds the alert center icon's click to start SellaLorActivity through the view model's
 * offers.
 */
public final class AlertBadgeBinding extends DesktopBindingBase {
    /**
     * Maps R.id.alert_center_badge to binding slot 2, so mapBindings can locate that view by its
     * id instead of by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Kept across rebinds; only its value is replaced.
     */
    public SellaLorClickRunnable mOldViewModelSellaLorAuthenticatedDesktopClickRunnable;
    // Dirty bits: 1 view model, 2 full rebind
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;

    public static final class SellaLorClickRunnable implements Runnable {
        /**
         * run reads this with no null check, and executeBindings assigns a non-null view model
         * before it hands the runnable to the icon.
         */
        public AuthenticatedDesktopViewModel value;

        @Override
        public final void run() {
            OfferActions offerActions = this.value.offerActions;
            // The activity comes from the screen manager held by offerActions, not from the
            // clicked view.
            androidx.appcompat.app.AppCompatActivity activity = offerActions.screenManager.activity;
            offerActions.navigationHelper.startSafeActivityClearTop(activity, SellaLorActivity.class, null);
        }
    }

    static {
        sViewsWithIds.put(R.id.alert_center_badge, 2);
    }

    public AlertBadgeBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the root FrameLayout, 1 is the icon, and 2 is the badge, found through
        // sViewsWithIds.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private AlertBadgeBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(0, view, dataBindingComponent);
        TextView badgeView = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        setRootTag(view);
        // Sets the flags to the full-rebind bit, so the first pass binds the icon even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared together under the lock, so a setViewModel that arrives
        // during binding is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuthenticatedDesktopViewModel authenticatedDesktopViewModel = this.viewModel;
        // Non-zero when the view model changed (1) or a full rebind is pending (2). For example,
        // setViewModel on an already bound layout leaves flags at 1, and 1 & 3 = 1.
        long j2 = 3 & dirtyFlags;
        SellaLorClickRunnable sellaLorClickRunnable = null;
        if (j2 != 0 && authenticatedDesktopViewModel != null) {
            SellaLorClickRunnable sellaLorClickRunnable2 = this.mOldViewModelSellaLorAuthenticatedDesktopClickRunnable;
            if (sellaLorClickRunnable2 == null) {
                sellaLorClickRunnable2 = new SellaLorClickRunnable();
                this.mOldViewModelSellaLorAuthenticatedDesktopClickRunnable = sellaLorClickRunnable2;
            }
            sellaLorClickRunnable2.value = authenticatedDesktopViewModel;
            sellaLorClickRunnable = sellaLorClickRunnable2;
        }
        if (j2 != 0) {
            // With a null view model the icon receives null here, not the runnable still held in
            // the field.
            BindingAdaptersKt.setOnClickRunnable(this.mboundView1, sellaLorClickRunnable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 39 is accepted; other ids leave the binding untouched and return false.
        if (39 != variableId) {
            return false;
        }
        setViewModel((AuthenticatedDesktopViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(AuthenticatedDesktopViewModel authenticatedDesktopViewModel) {
        this.viewModel = authenticatedDesktopViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no local fields, so there are no field changes to react to.
        return false;
    }
}
