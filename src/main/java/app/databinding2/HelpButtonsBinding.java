/*
 * Binds a help-screen layout to a NotAuthenticatedPresenter. The presenter's welcome text fills
 * the title, its loading flag shows or hides the buttons layout, and its content flag shows or
 * hides the container. Three cached runnables wire the subtitle and the two buttons to sign-in
 * navigation, a support call and the login FAQ. State lives in dirtyFlags, a bit set guarded by
 * this object's lock: onFieldChange and setPinPadModel set bits, and executeBindings takes and
 * clears them, then writes only the views whose mask overlaps. Bits are 1 welcome text, 2 loading,
 * 4 content, 8 model and 16 full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.pinpad.component.PinPadComponent;
import fr.lordatix.feature.faq.FAQUrl;

import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import feature.dashboard.NotAuthenticatedPresenter;
import app.pin.ForgottenPinFragment;
import navigation2.FragmentNavigator;

public final class HelpButtonsBinding extends PinPadBinding {

    /**
     * Click handlers are cached across binding passes; each pass points them at the current
     * presenter instead of allocating new ones.
     */
    public LoginFaqRunnable loginListener;
    public CallSupportRunnable callRunnable;
    public OpenSignInRunnable navigateRunnable;
    /**
     * Maps view ids that carry no binding tag to their slots in the array from mapBindings: the
     * loader goes to 7, the pin pad to 8 and the buttons layout to 9.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final Button callButton;
    public final Button loginButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.pinpad_loader, 7);
        viewIdMap.put(R.id.pinpad_container, 8);
        viewIdMap.put(R.id.buttons_layout, 9);
    }

    public HelpButtonsBinding(View view, DataBindingComponent dataBindingComponent) {
        // Collects the layout's 10 views, slots 0 to 9, from their binding tags and viewIdMap,
        // then hands the array to the private constructor.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    private HelpButtonsBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The super constructor takes views from fixed slots, so slot order must match the layout.
        super(dataBindingComponent, view, ((TextView) objArr[3]), ((ConstraintLayout) objArr[2]), ((TextView) objArr[4]), ((PinPadComponent) objArr[8]), (LinearLayout) objArr[1]);
        LinearLayout buttonsLayout = (LinearLayout) objArr[9];
        TextView subtitle = (TextView) objArr[3];
        ConstraintLayout icon = (ConstraintLayout) objArr[2];
        TextView action = (TextView) objArr[4];
        PinPadComponent pinPad = (PinPadComponent) objArr[8];
        ProgressBar pinPadLoader = (ProgressBar) objArr[7];
        // invalidateAll below overwrites this -1 with 16, so the first pass runs every mask.
        this.dirtyFlags = -1L;
        // Clears the tags that let mapBindings locate these views.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        ((FrameLayout) objArr[0]).setTag(null);
        Button button = (Button) objArr[5];
        this.callButton = button;
        button.setTag(null);
        Button button2 = (Button) objArr[6];
        this.loginButton = button2;
        button2.setTag(null);
        this.buttonsLayout.setTag(null);

        // Tags the root with this binding; invalidateAll then schedules the first full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        String welcomeText;
        int pinPadVisibility;
        int iconVisibility;
        LoginFaqRunnable login;
        CallSupportRunnable support;
        OpenSignInRunnable signIn;

        // Takes and resets the flags under the lock, so a change arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotAuthenticatedPresenter presenter = this.pinPadModel;

        // 31 covers all five bits; when none is set, every value falls to its default and no view
        // below is written.
        if ((dirty & 31) != 0) {

            // 25 is welcome text, model or full invalidation.
            if ((dirty & 25) != 0) {
                ObservableString observableString;


                if (presenter != null) {
                    observableString = presenter.welcomeText;
                } else {
                    observableString = null;
                }

                // Registers slot 0 on the current welcomeText so its changes reach onFieldChange;
                // with a null presenter, null is passed and the previous registration is dropped.
                updateRegistration(0, observableString);
                if (observableString != null) {
                    welcomeText = observableString.get();
                } else {
                    welcomeText = null;
                }
            } else {
                welcomeText = null;
            }

            // 26 is loading, model or full invalidation. Example: if only loading changed, dirty
            // is 2, so 25, 28 and 24 miss and only the buttons layout's visibility is rewritten.
            long loadingDirty = dirty & 26;
            if ((loadingDirty) != 0) {
                ObservableBoolean observableBoolean;

                if (presenter != null) {
                    observableBoolean = presenter.loading;
                } else {
                    observableBoolean = null;
                }

                updateRegistration(1, observableBoolean);
                boolean loading;


                if (observableBoolean != null) {
                    loading = observableBoolean.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0) {

                    if (loading) {

                        // Bits 64 and 32 go only into this local copy; no mask tested below
                        // includes them.
                        dirty |= 64L;
                    } else {

                        dirty |= 32L;
                    }
                }

                // A null presenter or null flag counts as not loading, which hides the buttons
                // layout.
                if (loading) {

                    pinPadVisibility = View.VISIBLE;

                } else {

                    pinPadVisibility = View.GONE;
                }

            } else {
                // Placeholder only: the visibility write at the end is gated by the same mask, so
                // this value is never applied.
                pinPadVisibility = 0;
            }

            // 28 is content, model or full invalidation; the container is VISIBLE only while
            // content is true.
            long contentDirty = dirty & 28;
            if ((contentDirty) != 0) {
                ObservableBoolean observableBoolean2;


                if (presenter != null) {
                    observableBoolean2 = presenter.content;
                } else {
                    observableBoolean2 = null;
                }

                updateRegistration(2, observableBoolean2);
                boolean content;


                if (observableBoolean2 != null) {

                    content = observableBoolean2.get();
                } else {
                    content = false;
                }
                if (contentDirty != 0) {

                    if (content) {
                        dirty |= 256L;
                    } else {
                        dirty |= 128L;
                    }
                }
                if (content) {
                    iconVisibility = View.VISIBLE;
                } else {
                    iconVisibility = View.GONE;
                }
            } else {
                iconVisibility = 0;
            }

            // 24 is model or full invalidation. The three runnables are retargeted only then and
            // only for a non-null presenter; otherwise null is passed for every click target.
            if ((dirty & 24) != 0 && presenter != null) {
                LoginFaqRunnable loginFaqRunnable2 = this.loginListener;

                if (loginFaqRunnable2 == null) {
                    loginFaqRunnable2 = new LoginFaqRunnable();
                    this.loginListener = loginFaqRunnable2;
                }

                // The runnables read viewModel when they run, so it must be set here before any
                // click reaches them.
                loginFaqRunnable2.viewModel = presenter;
                login = loginFaqRunnable2;
                CallSupportRunnable callSupportRunnable2 = this.callRunnable;
                if (callSupportRunnable2 == null) {
                    callSupportRunnable2 = new CallSupportRunnable();
                    this.callRunnable = callSupportRunnable2;
                }

                callSupportRunnable2.viewModel = presenter;
                support = callSupportRunnable2;
                OpenSignInRunnable openSignInRunnable2 = this.navigateRunnable;
                if (openSignInRunnable2 == null) {
                    openSignInRunnable2 = new OpenSignInRunnable();
                    this.navigateRunnable = openSignInRunnable2;
                }

                openSignInRunnable2.viewModel = presenter;
                signIn = openSignInRunnable2;
            } else {

                login = null;
                support = null;
                signIn = null;

            }
        } else {
            welcomeText = null;
            login = null;
            support = null;
            signIn = null;
            pinPadVisibility = 0;
            iconVisibility = 0;

        }

        // Each write uses the same mask as its read above, so a view is touched only when one of
        // its inputs changed.
        if ((dirty & 25) != 0) {

            TextViewBindingAdapter.setText(this.titleText, welcomeText);
        }


        if ((dirty & 28) != 0) {

            this.container.setVisibility(iconVisibility);
        }

        if ((dirty & 24) != 0) {

            // The subtitle opens the forgotten-PIN screen, the call button runs the support call
            // and the login button opens the login FAQ.
            BindingAdaptersKt.setOnClickRunnable(this.subtitleText, signIn);
            BindingAdaptersKt.setOnClickRunnable(this.callButton, support);
            BindingAdaptersKt.setOnClickRunnable(this.loginButton, login);
        }


        if ((dirty & 26) != 0) {

            this.buttonsLayout.setVisibility(pinPadVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot i sets bit 1<<i: slot 0 is welcome text, 1 is loading and 2 is content. Only field
        // id 0 marks a bit; any other id returns false, so no rebind is requested.
        if (localFieldId == 0) {
            ObservableString observableString = (ObservableString) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1;
                    changed = true;

                }
            }

            return changed;
        }


        if (localFieldId == 1) {
            ObservableBoolean observableBoolean = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 2;
                    changed = true;
                }
            }

            return changed;
        }


        // This binding registers only slots 0 to 2, so any other slot is ignored.
        if (localFieldId != 2) {
            return false;
        }

        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
                changed = true;
            }
        }

        return changed;
    }

    /**
     * Passes a fixed string to the presenter's phoneUtils.call; viewModel must be set before run.
     */
    public static final class CallSupportRunnable implements Runnable {
        public NotAuthenticatedPresenter viewModel;

        @Override
        public final void run() {
            this.viewModel.phoneUtils.call("+33100000000");
        }
    }

    /**
     * Runs on login button clicks and asks the presenter's clockHelper to open the FAQ entry
     * FAQUrl.LOGIN.
     */
    public static final class LoginFaqRunnable implements Runnable {
        public NotAuthenticatedPresenter viewModel;

        @Override
        public final void run() {

            this.viewModel.clockHelper.openFaq(FAQUrl.LOGIN);
        }
    }

    /**
     * Runs on subtitle clicks and shows ForgottenPinFragment through the presenter's screen
     * manager.
     */
    public static final class OpenSignInRunnable implements Runnable {
        public NotAuthenticatedPresenter viewModel;

        @Override
        public final void run() {
            this.viewModel.screenHolder.screenManager.showFragmentByClass(ForgottenPinFragment.class, false);
        }
    }


    @Override
    public void setPinPadModel(NotAuthenticatedPresenter notAuthenticatedPresenter) {
        this.pinPadModel = notAuthenticatedPresenter;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 54 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (54 != variableId) {

            return false;
        }

        setPinPadModel((NotAuthenticatedPresenter) value);


        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 alone satisfies every mask, so the other bits add
            // nothing.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for a pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
