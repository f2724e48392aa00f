/*
 * Binds a voucher FAQ screen whose root ScrollView holds one button. A VouchersFaqViewModel set
 * through setItem (variable id 55, dirty bit 1) is wrapped in a reusable VoucherFaqClickListener.
 * executeBindings installs that listener on faqButton whenever bit 1 or the full-invalidate bit 2
 * is set. On click, the listener looks up the FAQ URL through the view model's faqRouter and posts
 * it to messages, skipping the post when the lookup returns null. The GenericBaseBinding base
 * holds mItem, which setItem writes and executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vouchers.faq.VouchersFaqViewModel;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;

@SuppressWarnings("unchecked")
public final class VoucherFaqBindingImpl extends GenericBaseBinding {
    @Nullable
    public VoucherFaqClickListener faqClickListener;
    public long dirtyFlags;

    public VoucherFaqBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots and no id map: the ScrollView root at 0 and the button at 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private VoucherFaqBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        this.dirtyFlags = -1L;

        ((ScrollView) bindings[0]).setTag(null);
        this.faqButton = (Button) bindings[1];
        this.faqButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final VouchersFaqViewModel item = this.mItem;
        VoucherFaqClickListener faqClickListener;

        // 3 combines item bit 1 and full bit 2; a null item leaves faqClickListener null, and that
        // null is what faqButton receives.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            faqClickListener = this.faqClickListener;
            if (faqClickListener == null) {
                // Created once and reused; later rebinds only replace its viewModel.
                this.faqClickListener = faqClickListener = new VoucherFaqClickListener();
            }
            faqClickListener.viewModel = item;
        } else {
            faqClickListener = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdaptersKt.setOnClickRunnable(this.faqButton, faqClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        if (55 == variableId) {
            setItem((VouchersFaqViewModel) value);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static final class VoucherFaqClickListener implements Runnable {
        public VouchersFaqViewModel viewModel;

        @Override
        public final void run() {
            final VouchersFaqViewModel viewModel = this.viewModel;

            // Reads the voucher FAQ key in section BPM_URLS; viewModel is set by executeBindings
            // before the listener is installed, and a null route posts nothing.
            final String route = viewModel.faqRouter.getValue("BPM_URLS", "paylead_voucher_faq_url");

            if (route != null) {
                FragmentUtilsKt.postValue(viewModel.messages, route);
            }
        }
    }

    @NonNull
    public final Button faqButton;

    @Override
    public void setItem(@Nullable VouchersFaqViewModel item) {
        // mItem is declared in the GenericBaseBinding base.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // Uses the same id 55 as setVariable and informs observers before the rebind is scheduled.
        notifyPropertyChanged(55);
        requestRebind();
    }
}
