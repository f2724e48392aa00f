/*
 * Binds a status item to a text view that shows its message and to a button that, when clicked,
 * opens the desktop screen on the transfers tab and finishes the current activity. setStatus sets
 * 0x2, a change in the message observable (slot 0) sets 0x1, and 0x4 is a full refresh.
 * executeBindings copies and clears the flags and rereads the message. When the status itself
 * changed, it also points a cached runnable at the status and attaches that runnable to the
 * button.
 */
package app.databinding2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import app.intents.TransferNavigator;
import navigation2.FragmentNavigator;
import status.StatusData;

import java.io.Serializable;

public final class TransfersButtonBinding extends StatusBinding {
    /**
     * Cached across rebinds; only its item field is updated.
     */
    public DontWorryAboutItRunnable dontWorryAboutItRunnable;
    public final Button mboundView2;
    public long dirtyFlags = -1L;

    @Override
    public void setStatus(StatusData status) {
        this.status = status;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public TransfersButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 the root layout, 1 the status text, 2 the button.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private TransfersButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        mboundView2 = (Button)bindings[2];
        mboundView2.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 lies in both masks below (0x7 and 0x6), so a full refresh sets both the text
                // and the click runnable.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatusMessage((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusMessage(ObservableString StatusMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          if (52 == variableId) {
            setStatus((StatusData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusData status = this.status;
        java.lang.String statusMessageGet = null;
        DontWorryAboutItRunnable dDontWorryAboutItRunnableStatusD = null;
        ObservableString statusMessage = null;

        // 0x7 covers every bit, so the message read below runs on any rebind, including one caused
        // only by a new status.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: when only the message changes, the flags are 0x1, and 0x1 & 0x6 is zero, so
            // the runnable is left alone and only the text is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null status the local runnable stays null, and the button's click
                    // runnable is set to null below.
                    if(status != null) {
                        // reuse the cached runnable or create it
                        dDontWorryAboutItRunnableStatusD = dontWorryAboutItRunnable;
                        if (dDontWorryAboutItRunnableStatusD == null) {
                                dDontWorryAboutItRunnableStatusD = new DontWorryAboutItRunnable();
                                dontWorryAboutItRunnable = dDontWorryAboutItRunnableStatusD;
                        }
                        dDontWorryAboutItRunnableStatusD.item = status;
                    }
            }

                        // read status.message
                        statusMessage = ((status != null) ? status.message : null);

                        // Re-registering on every pass keeps slot 0 on the current status's
                        // message, or unregisters it when there is none.
                        updateRegistration(0, statusMessage);


                        // read status.message.get()
                        statusMessageGet = ((statusMessage != null) ? statusMessage.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.setOnClickRunnable(this.mboundView2, dDontWorryAboutItRunnableStatusD);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, statusMessageGet);
        }
    }
    // Listener Stub Implementations
    public static final class DontWorryAboutItRunnable implements java.lang.Runnable {
        /**
         * Set in executeBindings to the current status before the runnable is attached.
         */
        public StatusData item;

        @Override
        public final void run() {
            // Opens the desktop on the transfers tab and closes the current screen
            TransferNavigator navigator = item.navigator;
            // The activity used both to build the intent and to be finished comes from the
            // navigator's screen manager.
            FragmentNavigator screenManager = navigator.getScreenManager();
            AuthenticatedDesktopActivity.SelectedTab tab = AuthenticatedDesktopActivity.SelectedTab.TRANSFERS;
            Activity activity = screenManager.activity;
            Intent intent = new Intent(activity, AuthenticatedDesktopActivity.class);
            intent.putExtra("SELECTED_TAB", tab);
            // The target extra is put explicitly with a null value, so the key is present but
            // empty.
            intent.putExtra("TALVIRA_TARGET_KEY", (Serializable) null);
            screenManager.startActivityWithFlags(intent, false);
            // Finishing comes after the start call, closing the manager's activity once the
            // desktop has been requested.
            activity.finish();
        }
    }
}
