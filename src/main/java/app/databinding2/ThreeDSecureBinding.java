/*
 * Binds two buttons of the 3-D Secure transaction layout to a NewTransactionPresenter. Setting the
 * model or invalidating marks dirty bits and requests a rebind; executeBindings then hands each
 * button a cached Runnable pointed at the current model. When run, each Runnable builds a new
 * handler object and passes it to the model's authenticate, so both buttons start authentication,
 * each with a different handler.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.piggybank.settings.MultiTypeHandler;
import app.zalrerel.tasks.MultiTaskAdapter;
import app.threedsecure.ui.NewTransactionPresenter;
import app.ui.BindingAdaptersKt;
import fr.lordatix.R;

public final class ThreeDSecureBinding extends TextButtonsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public TokenRefreshTask tokenRefreshTaskWrapper;
    public RetryTask retryTaskWrapper;
    /**
     * Bit 1 is model set and bit 2 invalidateAll; the value is all ones until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.authTokenTextView, 4);
        viewIds.put(R.id.three_d_secure_new_transaction_fragment_transaction_date_text_view, 5);
        viewIds.put(R.id.three_d_secure_new_transaction_fragment_merchant_text_view, 6);
        viewIds.put(R.id.three_d_secure_new_transaction_fragment_amount_text_view, 7);
    }

    public ThreeDSecureBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Eight slots: 0 scroll root, 1 inner layout, and the rest passed to the superclass; slots
        // 4 to 7 are looked up by the ids above.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private ThreeDSecureBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view, (TextView) bindings[4], (TextView) bindings[7],
                (Button) bindings[2], (TextView) bindings[6],
                (Button) bindings[3], (TextView) bindings[5]);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);

        setRootTag(view);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TokenRefreshTask tokenRefreshTask = null;
        RetryTask retryTask = null;

        // Both bits lead to the same work, so any model change or invalidation rebinds both
        // buttons.
        long mask = dirty & 3L;
        NewTransactionPresenter modelPtr = this.model;

        if (mask != 0L) {
            // With a null model both locals stay null, and both buttons are given null runnables,
            // while the cached ones keep the previous controller.
            if (modelPtr != null) {
                // the click runnables are created once and only rebound to the current model
                tokenRefreshTask = this.tokenRefreshTaskWrapper;

                if (tokenRefreshTaskWrapper == null) {
                    tokenRefreshTask = new TokenRefreshTask();
                    this.tokenRefreshTaskWrapper = tokenRefreshTask;
                }

                tokenRefreshTask.controller = modelPtr;
                retryTask = this.retryTaskWrapper;

                if (retryTaskWrapper == null) {
                    retryTask = new RetryTask();
                    this.retryTaskWrapper = retryTask;
                }

                retryTask.controller = modelPtr;
            }
        }

        if (mask != 0L) {
            // The primary button gets the runnable that uses MultiTypeHandler, and the secondary
            // button the one that uses MultiTaskAdapter.
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, retryTask);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, tokenRefreshTask);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 35, the model, is accepted.
        if (35 == variableId) {
            this.setModel((NewTransactionPresenter) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setModel(@Nullable NewTransactionPresenter modelPtr) {
        this.model = modelPtr;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 rather than or-ing is enough because mask 3 covers it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark bits.
        return false;
    }

    public static final class RetryTask implements Runnable {
        public NewTransactionPresenter controller;

        @Override
        public final void run() {
            MultiTypeHandler handler = new MultiTypeHandler(7, controller);
            controller.authenticate(handler);
        }
    }

    public static final class TokenRefreshTask implements Runnable {
        public NewTransactionPresenter controller;

        @Override
        public final void run() {
            MultiTaskAdapter adapter = new MultiTaskAdapter(1, controller);
            controller.authenticate(adapter);
        }
    }
}
