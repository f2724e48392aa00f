/*
 * Connects the first-payment transfer screen's BIC and IBAN fields to a FirstPaymentViewModel2:
 * the two texts follow the view model's bic and iban LiveData. Four handler classes each hold the
 * current view model and act on click: they copy either value to the clipboard, pass an IBAN
 * cleaned by Utils.removeWhitespace to the view model's PdfDocumentHandler, or post a configured
 * info URL. Updates happen in two steps. setViewModel, invalidateAll or an observed LiveData
 * change only sets bits in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits and updates just the views whose bits are set. The flag field is shared state,
 * and every read and write of it synchronizes on the binding.
 */
package app.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.u_2;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dataflow.ActionDispatcher;
import app.support.PdfDocumentHandler;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import firstpayment.FirstPaymentViewModel2;
import fr.lordatix.R;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.utils.Utils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the first-payment transfer screen to a FirstPaymentViewModel2. The bits in mDirtyFlags
 * are: 1 = BIC data changed, 2 = IBAN data changed, 4 = view model replaced, 8 = full rebind
 * requested by invalidateAll(). The mask 15 covers all four.
 */
public final class FirstPaymentTransferBinding extends TextInputBinding {
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array built by
     * mapBindings. The constructor reads slots 5 to 9 through this map, while slots 0 to 4 are the
     * tagged, bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The four handler objects are created on the first pass that has a view model and are then
     * reused. When the view model is replaced, only their value field is re-pointed.
     */
    public CopyBicClickListener mCopyBicListener;
    public SaveIbanRunnable mSaveIbanRunnable;
    public OpenInfoUrlRunnable mOpenInfoUrlRunnable;
    public CopyIbanClickListener mCopyIbanListener;
    /**
     * Pending-update bits, read and written only inside synchronized(this); the class comment
     * gives their meaning.
     */
    public long mDirtyFlags;

    public FirstPaymentTransferBinding(View view, DataBindingComponent bindingComponent) {
        // 10 is the size of the bindings array, covering slots 0 to 9 that the private constructor
        // reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private FirstPaymentTransferBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextInputEditText) bindings[2], (TextView) bindings[3], (TextInputEditText) bindings[1], (TextView) bindings[4]);
        // invalidateAll() at the end of the constructor replaces this with 8, so the first pass runs every
        // branch in B().
        this.mDirtyFlags = -1L;
        TextInputLayout textInputLayout = (TextInputLayout) bindings[8];
        TextInputLayout textInputLayout2 = (TextInputLayout) bindings[7];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[5];
        // Clears the tags that mapBindings used to locate the bound views.
        this.firstInput.setTag(null);
        this.errorView.setTag(null);
        this.secondInput.setTag(null);
        this.label.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        // Must be the last step: it sets bit 8 and requests the first rebind, which needs every
        // view field assigned above.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.first_payment_transfer_title, 5);
        sparseIntArray.put(R.id.first_payment_transfer_subtitle, 6);
        sparseIntArray.put(R.id.first_payment_transfer_iban_layout, 7);
        sparseIntArray.put(R.id.first_payment_transfer_bic_layout, 8);
        sparseIntArray.put(R.id.first_payment_transfer_info_layout, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String bicText;
        String ibanText;
        CopyBicClickListener copyBicClickListener;
        OpenInfoUrlRunnable openInfoUrlRunnable;
        CopyIbanClickListener copyIbanClickListener;
        SaveIbanRunnable saveIbanRunnable;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once, so every branch of this pass works on the same instance.
        FirstPaymentViewModel2 firstPaymentViewModel2 = this.mViewModel;
        // 15 covers every bit. With none set, the else branch only gives the locals values, and no
        // view update below can run, since each tests a subset of these bits.
        if ((15 & dirtyFlags) != 0) {
            // 12 = view model replaced or full rebind, so the handlers are re-pointed only then. A
            // null view model leaves all four null, which removes the click handling from the
            // views below.
            if ((dirtyFlags & 12) != 0 && firstPaymentViewModel2 != null) {
                copyBicClickListener = this.mCopyBicListener;
                if (copyBicClickListener == null) {
                    copyBicClickListener = new CopyBicClickListener();
                    this.mCopyBicListener = copyBicClickListener;
                }
                copyBicClickListener.value = firstPaymentViewModel2;
                saveIbanRunnable = this.mSaveIbanRunnable;
                if (saveIbanRunnable == null) {
                    saveIbanRunnable = new SaveIbanRunnable();
                    this.mSaveIbanRunnable = saveIbanRunnable;
                }
                saveIbanRunnable.value = firstPaymentViewModel2;
                openInfoUrlRunnable = this.mOpenInfoUrlRunnable;
                if (openInfoUrlRunnable == null) {
                    openInfoUrlRunnable = new OpenInfoUrlRunnable();
                    this.mOpenInfoUrlRunnable = openInfoUrlRunnable;
                }
                openInfoUrlRunnable.value = firstPaymentViewModel2;
                copyIbanClickListener = this.mCopyIbanListener;
                if (copyIbanClickListener == null) {
                    copyIbanClickListener = new CopyIbanClickListener();
                    this.mCopyIbanListener = copyIbanClickListener;
                }
                copyIbanClickListener.value = firstPaymentViewModel2;
            } else {
                copyBicClickListener = null;
                copyIbanClickListener = null;
                saveIbanRunnable = null;
                openInfoUrlRunnable = null;
            }
            // 13 = BIC changed, view model replaced or full rebind. For example, a lone IBAN
            // change (bit 2) skips this block and leaves firstInput untouched.
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<String> bic = firstPaymentViewModel2 != null ? firstPaymentViewModel2.bic : null;
                // Moves the slot 0 observer to the current bic LiveData, or drops it when there is
                // none, so later bic changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, bic);
                // A null view model or a null LiveData yields a null text.
                bicText = bic != null ? bic.getValue() : null;
            } else {
                bicText = null;
            }
            // 14 = IBAN changed, view model replaced or full rebind.
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<String> iban = firstPaymentViewModel2 != null ? firstPaymentViewModel2.iban : null;
                // Slot 1 holds the iban LiveData, which onFieldChange routes to
                // onChangeViewModelIban.
                updateLiveDataRegistration(1, iban);
                ibanText = iban != null ? iban.getValue() : null;
            } else {
                ibanText = null;
            }
        } else {
            copyIbanClickListener = null;
            ibanText = null;
            bicText = null;
            copyBicClickListener = null;
            saveIbanRunnable = null;
            openInfoUrlRunnable = null;
        }
        // Listeners are set only with bit 4 or 8, so a plain text change keeps the existing
        // handlers.
        if ((dirtyFlags & 12) != 0) {
            this.firstInput.setOnClickListener(copyBicClickListener);
            BindingAdaptersKt.setOnClickRunnable(this.errorView, saveIbanRunnable);
            this.secondInput.setOnClickListener(copyIbanClickListener);
            BindingAdaptersKt.setOnClickRunnable(this.label, openInfoUrlRunnable);
        }
        // Runs only on a full rebind from invalidateAll, not when the view model alone is
        // replaced.
        if ((dirtyFlags & 8) != 0) {
            u_2.a0(this.errorView);
            u_2.a0(this.label);
        }
        if ((13 & dirtyFlags) != 0) {
            // firstInput shows the BIC and secondInput the IBAN, matching the copy listeners
            // attached to each above.
            TextViewBindingAdapter.setText(this.firstInput, bicText);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, ibanText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means executeBindings still has work to
            // do.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending data bits are replaced by bit 8. Nothing is
            // skipped, because the masks 12, 13 and 14 all include 8.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelBic(MutableLiveData<String> bicData, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Marks only the BIC text dirty. Returning true lets ViewDataBinding schedule the
            // rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIban(MutableLiveData<String> ibanData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is bic and slot 1 is iban, as registered in executeBindings; any other slot
        // returns false.
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : onChangeViewModelIban((MutableLiveData<String>) object, fieldId);
        }
        return onChangeViewModelBic((MutableLiveData<String>) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 55 is accepted. False tells the caller this binding has no such
        // variable.
        if (55 != variableId) {
            return false;
        }
        setViewModel((FirstPaymentViewModel2) variable);
        return true;
    }

    @Override // app.databinding2.TextInputBinding
    public void setViewModel(FirstPaymentViewModel2 firstPaymentViewModel2) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = firstPaymentViewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Observers of this binding learn that variable 55 changed before the rebind is requested.
        notifyPropertyChanged(55);
        requestRebind();
    }

    /**
     * Copies the view model's current IBAN, read from the LiveData at click time rather than from
     * the field's text, using the clicked view's context.
     */
    public static final class CopyIbanClickListener implements View.OnClickListener {
        public FirstPaymentViewModel2 value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            FirstPaymentViewModel2 firstPaymentViewModel2 = this.value;
            // getClass() makes a null view model throw a NullPointerException here.
            // executeBindings attaches this listener only with a non-null one.
            firstPaymentViewModel2.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            String iban = firstPaymentViewModel2.iban.getValue();
            // A null IBAN throws instead of copying nothing.
            Intrinsics.checkNotNull(iban);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            StringExtensionsKt.copyToClipboard(context, iban, false);
        }
    }

    /**
     * Same as CopyIbanClickListener, but it copies the current bic value.
     */
    public static final class CopyBicClickListener implements View.OnClickListener {
        public FirstPaymentViewModel2 value;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            FirstPaymentViewModel2 firstPaymentViewModel2 = this.value;
            firstPaymentViewModel2.getClass();
            Intrinsics.checkNotNullParameter(view, "view");
            String bic = firstPaymentViewModel2.bic.getValue();
            Intrinsics.checkNotNull(bic);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            StringExtensionsKt.copyToClipboard(context, bic, false);
        }
    }

    public static final class SaveIbanRunnable implements Runnable {
        public FirstPaymentViewModel2 value;

        @Override // java.lang.Runnable
        public final void run() {
            FirstPaymentViewModel2 firstPaymentViewModel2 = this.value;
            // The IBAN passes through Utils.removeWhitespace before use, and a null result throws
            // on the next line.
            String iban = Utils.removeWhitespace(firstPaymentViewModel2.iban.getValue());
            Intrinsics.checkNotNullExpressionValue(iban, "removeWhitespaces(...)");
            PdfDocumentHandler pdfDocumentHandler = firstPaymentViewModel2.ribDownloader;
            // getClass() throws a NullPointerException when ribDownloader is null, before anything
            // is passed to commandExecutor.
            pdfDocumentHandler.getClass();
            pdfDocumentHandler.commandExecutor.execute(new ActionDispatcher(8, pdfDocumentHandler, iban));
        }
    }

    public static final class OpenInfoUrlRunnable implements Runnable {
        public FirstPaymentViewModel2 value;

        @Override // java.lang.Runnable
        public final void run() {
            FirstPaymentViewModel2 firstPaymentViewModel2 = this.value;
            // Looks up the key first_payment_info_url in the ONBOARDING_URLS dictionary each time
            // the handler runs.
            String value = firstPaymentViewModel2.dictionariesManager.getValue("ONBOARDING_URLS", "first_payment_info_url");
            // A missing entry does nothing, so no null value is posted to messageEvent.
            if (value != null) {
                FragmentUtilsKt.postValue(firstPaymentViewModel2.messageEvent, value);
            }
        }
    }
}
