/*
 * Binds a tracker-consent dialog's buttons and texts to a consent presenter through four click
 * runnables. Setting the presenter marks bit 1 and a full invalidation marks bit 2. Under either
 * bit, executeBindings reuses or creates each runnable, points it at the current presenter and
 * attaches it as a click handler; with no presenter all four handlers are set to null. Accept and
 * refuse record the choice, restart the main activity and dismiss the dialog. The privacy-center
 * runnable opens the privacy center and dismisses, and the cookie-policy runnable posts the policy
 * URL when one is configured.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import app.selmezo.ConsentTrackingPresenter;
import app.feature.desktop.OfferActions;
import navigation2.FragmentNavigator;

public final class DesktopAuthTrackerConsentDialogBindingImpl extends TwoButtonBinding3 {
    /**
     * Views found by id at slots 5 to 8; with no included layouts, null is passed for them in
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    /**
     * Each listener field caches its runnable between passes, so the same instance is pointed at a
     * new presenter instead of being recreated.
     */
    public DismissClickListener dismissListener;

    public RefuseClickListener refuseListener;

    public AcceptClickListener acceptListener;

    public CookiePolicyClickListener cookiePolicyListener;

    public final TextView descriptionView;

    static {
        VIEW_IDS.put(R.id.desktop_auth_tracker_consent_dialog_arrow, 5);
        VIEW_IDS.put(R.id.desktop_auth_tracker_consent_dialog_image, 6);
        VIEW_IDS.put(R.id.desktop_auth_tracker_consent_dialog_title, 7);
        VIEW_IDS.put(R.id.desktop_auth_tracker_consent_dialog_description, 8);
    }

    public DesktopAuthTrackerConsentDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    // The layout's views are mapped once and shared with the base binding.
    private DesktopAuthTrackerConsentDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        // Replaced by invalidateAll below.
        dirtyFlags = -1L;
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        descriptionView = (TextView) bindings[4];
        descriptionView.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this){
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConsentTrackingPresenter presenter = actionModel;
        // 3 = 1|2: a new presenter or a full invalidation, and both rebuild all four handlers
        // together.
        long modelDirty = dirty & 3L;
        RefuseClickListener refuse = null;
        AcceptClickListener accept = null;
        CookiePolicyClickListener cookiePolicy = null;
        DismissClickListener dismiss = null;
        if (modelDirty != 0L) {
            // A null presenter leaves all four runnables null, which clears the click handlers
            // below.
            if (presenter != null){
                dismiss = dismissListener;
                if (dismiss == null){
                    dismiss = new DismissClickListener();
                    dismissListener = dismiss;
                }
                dismiss.viewModel = presenter;

                cookiePolicy = cookiePolicyListener;
                if (cookiePolicy == null){
                    cookiePolicy = new CookiePolicyClickListener();
                    cookiePolicyListener = cookiePolicy;
                }
                cookiePolicy.viewModel = presenter;

                accept = acceptListener;
                if (accept == null){
                    accept = new AcceptClickListener();
                    acceptListener = accept;
                }
                accept.viewModel = presenter;

                refuse = refuseListener;
                if (refuse == null){
                    refuse = new RefuseClickListener();
                    refuseListener = refuse;
                }
                refuse.viewModel = presenter;
            }

        }

        // Secondary button refuses, primary button opens the privacy center, descriptionView opens
        // the cookie policy and messageText accepts all.
        if ((dirty & 3L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, refuse);
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, dismiss);
            BindingAdaptersKt.setOnClickRunnable(this.descriptionView, cookiePolicy);
            BindingAdaptersKt.setOnClickRunnable(this.messageText, accept);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since the only mask used, 3, includes it.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 52 is the actionModel variable id; any other id is left unhandled.
        if (52 == variableId) {
            setActionModel((ConsentTrackingPresenter) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setActionModel(ConsentTrackingPresenter actionModel) {
        this.actionModel = actionModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    /**
     * Opens the privacy center, then dismisses the dialog by its tag; viewModel must be non-null
     * when run.
     */
    public static final class DismissClickListener implements Runnable  {
        public ConsentTrackingPresenter viewModel;

        @Override
        public final void run() {
            viewModel.consentTrackerManager.openPrivacyCenter();
            viewModel.dependencies.screenManager.dismissDialog("tracker_consent_dialog");
        }
    }

    public static final class CookiePolicyClickListener implements Runnable  {

        public ConsentTrackingPresenter viewModel;

        @Override
        public final void run() {
            // With no URL under WEB_URLS the click does nothing.
            String url = viewModel.consentTracker.getValue("WEB_URLS", "cookie_policy_url");
            if (url != null) {
              FragmentUtilsKt.postValue(viewModel.consentEvents, url);
            }
        }
    }

    public static final class AcceptClickListener implements Runnable  {

        public ConsentTrackingPresenter viewModel;

        @Override
        public final void run() {
            // Records consent first, then restarts the main activity from the navigator's
            // activity, then dismisses the dialog.
            viewModel.consentTrackerManager.acceptAll();
            OfferActions dependencies = viewModel.dependencies;
            FragmentNavigator navigator = dependencies.screenManager;
            androidx.appcompat.app.AppCompatActivity activity = navigator.activity;
            dependencies.navigationHelper.restartMainActivity(activity);
            navigator.dismissDialog("tracker_consent_dialog");
        }
    }

    public static final class RefuseClickListener implements Runnable {
        public ConsentTrackingPresenter viewModel;

        @Override
        public final void run() {
            // Same sequence as accept, but records a refusal.
            viewModel.consentTrackerManager.refuseAll();
            OfferActions dependencies = viewModel.dependencies;
            FragmentNavigator navigator = dependencies.screenManager;
            androidx.appcompat.app.AppCompatActivity activity = navigator.activity;
            dependencies.navigationHelper.restartMainActivity(activity);
            navigator.dismissDialog("tracker_consent_dialog");
        }
    }
}
