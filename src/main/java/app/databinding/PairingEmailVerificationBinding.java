/*
 * Binds the pairing email-verification screen to an EmailVerificationViewModel and nests an
 * included pairing status bar binding. The view model's liveState is observed as field 0, and its
 * emailChangedActionUrl decides whether the waiting layout is shown. A reusable
 * EmailResendRunnable attached to the message view posts a navigation event with that URL when
 * clicked. The dirty bits are 1 for the observed state, 2 for the view model and 4 for
 * invalidateAll. Executing, checking for pending work, invalidating and setting the lifecycle
 * owner are each forwarded to the status bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import fr.lordatix.R;
import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationEvent;
import fr.lordatix.cleanarch.features.pairing.emailverification.EmailVerificationViewModel;
import verification.EmailVerificationViewState;

public final class PairingEmailVerificationBinding extends EmailVerificationBinding {
    /**
     * Describes the include, so that slot 3 is filled by the status bar layout's own binding and
     * bindings[3] arrives as a PairingStatusBarBinding.
     */
    public static final ViewDataBinding.IncludedLayouts ITEMS_INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Initialized to -1 but replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Created the first time a view model is bound and reused afterwards.
     */
    public EmailResendRunnable resendRunnable;
    public final PairingStatusBarBinding pairingStatusBar;
    public final LinearLayout waitingLayout;

    public static final class EmailResendRunnable implements Runnable {
        public EmailVerificationViewModel viewModel;

        @Override
        public final void run() {
            EmailVerificationViewModel viewModel = this.viewModel;
            // The URL is read when the view is clicked, not when it is bound, so it reflects the
            // current state; a null URL makes the click do nothing.
            String url = viewModel.getState().emailChangedActionUrl;
            if (url != null) {
                EmailVerificationEvent.GoToEmailChangedUrlEvent event = new EmailVerificationEvent.GoToEmailChangedUrlEvent(url);
                FragmentUtilsKt.postValue(viewModel.getNavigationEvents(), event);
            }
        }
    }

    static {
        // 10 matches the slot count passed to mapBindings.
        ITEMS_INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        String[] includedLayoutNames = {"pairing_status_bar_layout"};
        int[] includedLayoutIndexes = {3};
        int[] includedLayoutIds = {R.layout.pairing_status_bar_layout};
        // the status bar layout is included in the root view (binding index 0)
        ITEMS_INCLUDES.setIncludes(0, includedLayoutNames, includedLayoutIndexes, includedLayoutIds);
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.email_image, 4);
        VIEW_ID_MAP.put(R.id.email_label, 5);
        VIEW_ID_MAP.put(R.id.email_text, 6);
        VIEW_ID_MAP.put(R.id.spacerBox, 7);
        VIEW_ID_MAP.put(R.id.email_continue_button, 8);
        VIEW_ID_MAP.put(R.id.email_resend_button, 9);
    }

    public PairingEmailVerificationBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, ITEMS_INCLUDES, VIEW_ID_MAP));
    }

    private PairingEmailVerificationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (Button) bindings[8],
                (Button) bindings[9]);

        this.message.setTag(null);
        PairingStatusBarBinding statusBar = (PairingStatusBarBinding) bindings[3];
        this.pairingStatusBar = statusBar;
        // Links the status bar binding to this one as its containing binding.
        setContainedBinding(statusBar);

        ((LinearLayout) bindings[0]).setTag(null);

        LinearLayout waiting = (LinearLayout) bindings[1];
        this.waitingLayout = waiting;
        waiting.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        EmailVerificationViewModel viewModel;
        EmailVerificationViewState state;
        MutableLiveData liveState;
        EmailResendRunnable newRunnable = null;
        String emailChangedActionUrl = null;
        boolean isChangePending = false;
        
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        viewModel = this.mViewModel;
        // Mask 7 means any change, and mask 6 means the view model changed or a full refresh ran.
        // Example: a LiveData update alone sets 1. Then 1 & 7 re-reads the state and updates the
        // waiting layout, while 1 & 6 is zero, so the click runnable is left alone.
        boolean hasFlags = (flags & 7L) != 0;

        if (hasFlags) {
            if ((flags & 6L) != 0 && viewModel != null) {
                newRunnable = this.resendRunnable;
                if (newRunnable == null) {
                    newRunnable = new EmailResendRunnable();
                    this.resendRunnable = newRunnable;
                }
                newRunnable.viewModel = viewModel;
            }

            liveState = viewModel != null ? viewModel.liveState : null;
            // Observes the current view model's liveState as field 0; a new view model moves the
            // observation to its LiveData.
            updateLiveDataRegistration(0, liveState);

            if (liveState != null) {
                state = (EmailVerificationViewState) liveState.getValue();
            } else {
                state = null;
            }

            if (state != null) {
                emailChangedActionUrl = state.emailChangedActionUrl;
            }
            // The waiting layout is shown only while the state holds a change URL.
            if (emailChangedActionUrl != null) {
                isChangePending = true;
            }
        }

        if ((flags & 6L) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.message, newRunnable);
        }
        if (hasFlags) {
            BindingAdaptersKt.setVisible(this.waitingLayout, isChangePending);
        }

        // Runs the status bar's pending bindings after this binding's own, on every call, even
        // when no bits here are set.
        executeBindingsOn(this.pairingStatusBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        
        // Pending work in the included status bar also counts.
        if (this.pairingStatusBar.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 falls inside both masks, and the status bar is invalidated too, so the whole tree
            // refreshes.
            this.dirtyFlags = 4L;
        }
        this.pairingStatusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // only field 0 (the view model's state) is observed
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) object;
        // fieldId 0 means the LiveData value as a whole changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
        this.pairingStatusBar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean canSet;

        // Only the view model variable id, 55, is accepted.
        if (55 == variableId) {
            setViewModel((EmailVerificationViewModel) value);
            canSet = true;
        } else {
            canSet = false;
        }
        return canSet;
    }

    @Override
    public void setViewModel(EmailVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 refreshes the resend runnable as well as the state-driven views.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
}
