/*
 * Binds a StetConsentConfirmationViewModel to a confirmation layout. The button runs the model's
 * goBackClicked through a reused ConfirmRunnable, and textView shows confirmationText from the
 * model's liveState. Bit 1 marks a liveState update reported by onFieldChange, bit 2 a new model
 * and bit 4 full invalidation. executeBindings takes and clears the flags under the lock. It
 * refreshes the click runnable on bit 2 or 4 and rereads the LiveData on any bit. The title, icon
 * and header views are mapped by id but not bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.feature.stet.consentconfirmation.StetConsentConfirmationViewModel;
import stet.consent.StetConsentConfirmationViewState;

public final class StetConsentConfirmationBinding2 extends StetConsentConfirmationBinding {

    /**
     * Places the title, icon and header views, found by layout id, at indices 3, 4 and 5 of the
     * mapped array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created once on the first pass with a non-null model and bit 2 or 4 set, then reused and
     * pointed at each new model.
     */
    public ConfirmRunnable modelRunnable;
    public long dirtyFlags;

    public StetConsentConfirmationBinding2(View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root, 1 the text view, 2 the button, and 3 to 5 come from viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private StetConsentConfirmationBinding2(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (Button)objects[2], (TextView)objects[1]);
        Button buttonArg = (Button)objects[2];
        TextView headerTextView = (TextView)objects[5];
        ImageView iconImageView = (ImageView)objects[4];
        TextView textTextView = (TextView)objects[1];
        TextView titleTextView = (TextView)objects[3];
        // All bits stay set until invalidateAll below replaces them with bit 4.
        this.dirtyFlags = -1L;
        ConstraintLayout rootLayoutArg = (ConstraintLayout)objects[0];
        rootLayoutArg.setTag((Object)null);
        this.button.setTag((Object)null);
        this.textView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConfirmRunnable modelRunnableArg = null;
        StetConsentConfirmationViewModel vmArgument = super.model;
        String confirmationText = null;
        if (((7L & dirtyFlags) != 0L)) {
            // The runnable changes only on a new model or full invalidation. With a null model it
            // stays null, and null is handed to setOnClickRunnable.
            long stateRef = dirtyFlags & 6L;
            if (stateRef != 0L && vmArgument != null) {
                modelRunnableArg = this.modelRunnable;
                if (modelRunnableArg == null) {
                    modelRunnableArg = new ConfirmRunnable();
                    this.modelRunnable = modelRunnableArg;
                }

                modelRunnableArg.viewModel = vmArgument;
            }

            LiveData<StetConsentConfirmationViewState> viewStateLD = null;
            // This is the same field as vmArgument; a null model leaves the LiveData, and with it
            // the text, null.
            if (super.model != null) {
                viewStateLD = super.model.liveState;
            }

            // Registers liveState as local field 0, whose updates reach onFieldChange and set bit
            // 1.
            this.updateLiveDataRegistration(0, viewStateLD);
            StetConsentConfirmationViewState confirmationViewStateArg = null;
            if (viewStateLD != null) {
                // A LiveData that holds no value yet yields null, and the text is then set to
                // null.
                confirmationViewStateArg = viewStateLD.getValue();
            }

            if (confirmationViewStateArg != null) {
                confirmationText = confirmationViewStateArg.confirmationText;
            }
        }

        // Example: a liveState update alone gives flags 1. 6 & 1 is 0, so the click runnable is
        // left as is, while 7 & 1 is non-zero, so the text is rebound.
        if ((6L & dirtyFlags) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.button, (Runnable)modelRunnableArg);
        }

        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, confirmationText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                // Only fieldId 0 marks the LiveData slot dirty; other field ids return false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }

                    result = true;
                }
                break;
            default:
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 55 is the only id accepted; any other id returns false.
        if (55 == variableId) {
            this.setModel((StetConsentConfirmationViewModel)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(StetConsentConfirmationViewModel model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBinding = false;
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                hasPendingBinding = true;
            } else {
                hasPendingBinding = false;
            }
        }

        return hasPendingBinding;
    }

    /**
     * run calls goBackClicked on viewModel, which executeBindings assigns before handing the
     * runnable to the button, and only when the model is non-null.
     */
    public static final class ConfirmRunnable implements Runnable {
        public StetConsentConfirmationViewModel viewModel;

        public ConfirmRunnable() {}

        @Override
        public final void run() {
            this.viewModel.goBackClicked();
        }
    }

    static {
        viewIdMap.put(R.id.stet_consent_confirmation_title, 3);
        viewIdMap.put(R.id.stet_consent_confirmation_icon, 4);
        viewIdMap.put(R.id.stet_consent_confirmation_header, 5);
    }
}
