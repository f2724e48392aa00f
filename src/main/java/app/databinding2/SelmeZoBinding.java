/*
 * Binds a single button whose text comes from the presenter's observable message and whose click
 * runs MainActivityAction. Bit 1 follows message, bit 2 a new presenter and bit 4 a full
 * invalidate. Any of the three makes executeBindings re-read and re-register message and rewrite
 * the button text. Only bits 2 and 4 re-point the click holder at the current presenter.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.SelmeZoPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.confirmation.AddressEditListener;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;
import app.ui.BindingAdaptersKt;

public final class SelmeZoBinding extends BaseBinding {
    /**
     * Mapped at index 1; it receives both the message text and the click runnable.
     */
    public final Button confirmButton;

    /**
     * Created on the first pass that has a presenter and reused afterwards; only its presenter
     * field is reassigned.
     */
    public MainActivityAction mainActivityAction;
    // One bit per observed field or variable; -1 forces a full first bind.
    public long dirtyFlags = -1L;
    // Views that have an id but no binding expression, mapped to their binding index.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // This view has no binding expression, so it is found by id and stored at index 2 of the
        // mapped array.
        viewIdMap.put(R.id.address_confirmation_success_text, 2);
    }

    public SelmeZoBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private SelmeZoBinding(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(1, view, dataBindingComponent);
        LinearLayout linearLayout = (LinearLayout) os[0];
        linearLayout.setTag(null);
        TextView textView = (TextView) os[2];
        // Array index 0 is the LinearLayout root, 1 this button and 2 the id-mapped text view.
        Button button = (Button) os[1];
        this.confirmButton = button;
        button.setTag(null);
        setRootTag(view);
        // Sets the flags to 4, the invalidate bit, which masks 7 and 6 both contain.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        MainActivityAction mainActivityAction;
        String messageText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelmeZoPresenter selmeZoPresenter = this.model;
        // Mask 7 covers all three bits, and message is read for any of them. A message change sets
        // 1: 1 & 7 = 1 rewrites the text, while 1 & 6 = 0 leaves the click holder alone.
        long j7 = 7 & dirtyFlags;
        if (j7 != 0) {
            if ((6 & dirtyFlags) != 0 && selmeZoPresenter != null) {
                mainActivityAction = this.mainActivityAction;
                if (mainActivityAction == null) {
                    mainActivityAction = new MainActivityAction();
                    this.mainActivityAction = mainActivityAction;
                }
                mainActivityAction.presenter = selmeZoPresenter;
            } else {
                mainActivityAction = null;
            }
            ObservableString message = selmeZoPresenter != null ? selmeZoPresenter.message : null;
            // Registers message as local field 0, which onFieldChange turns into bit 1; with a
            // null presenter the slot is cleared and messageText stays null.
            updateRegistration(0, message);
            if (message != null) {
                messageText = message.get();
            }
        } else {
            mainActivityAction = null;
        }
        if (j7 != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, messageText);
        }
        // With bit 2 and a null presenter, null is passed to setOnClickRunnable for the button.
        if ((dirtyFlags & 6) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.confirmButton, mainActivityAction);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only id 54 is taken, as the presenter; other ids return false.
        if (54 == variableId) {
            setModel((SelmeZoPresenter) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void setModel(SelmeZoPresenter selmeZoPresenter) {
        // The presenter itself is not registered, so this setter is the only source of bit 2.
        this.model = selmeZoPresenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /**
     * Runs on button taps. If the presenter's view reports loading, or reports submit as not
     * enabled, it calls submit on that view. Otherwise it gets NavigationHelper from
     * ServiceLocator and starts the main activity.
     */
    public static final class MainActivityAction implements Runnable {
        public SelmeZoPresenter presenter;

        @Override
        public final void run() {
            // executeBindings assigns this field only from a non-null presenter, so it is set
            // whenever the runnable has been attached.
            SelmeZoPresenter selmeZoPresenter = this.presenter;
            AddressEditListener addressEditListener = selmeZoPresenter.view;
            if (addressEditListener.isLoading() || !addressEditListener.isSubmitEnabled()) {
                addressEditListener.submit();
                return;
            }
            ServiceLocator.get(NavigationHelper.class).startMainActivity();
        }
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the message, is observed; for fieldId 0 it raises bit 1, and
        // everything else is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableString observableString = (ObservableString) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
