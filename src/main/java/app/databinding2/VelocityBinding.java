/*
 * Binds one loan offer row. A LoanOfferViewModel supplies an instalment amount and a duration
 * text, and its ObservableBoolean selected drives the row's activated state. The selected flag is
 * observed as local field 0 and sets bit 1; setViewModel sets bit 2, setObservableViewModel bit 4
 * and invalidateAll bit 8. executeBindings refreshes the texts on bits 2 or 8, the activated state
 * on bits 1, 2 or 8, and attaches the click listener on bit 8 only. A row click hands the current
 * view model to the ItemCallback, if one is set.
 */
package app.databinding2;

import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.AmountPrefix;
import app.listeners.IndexedClickListener;
import app.loading.ItemCallback;
import app.loans.ui.LoanOfferViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class VelocityBinding extends ProfileHeaderBinding implements IndexedClickListener.IndexedClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.velocity_checkbox, 3);
        sViewsWithIds.put(R.id.velocity_pre_month, 4);
    }

    /**
     * Replaced with 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final IndexedClickListener clickHandler;

    public VelocityBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private VelocityBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 and 2 are the two texts. Slots 3 and 4
        // come from sViewsWithIds and are read into locals only.
        super(root, (TextView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0], component);
        ImageView checkbox = (ImageView) bindings[3];
        TextView monthLabel = (TextView) bindings[4];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);

        clickHandler = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Spanned month;
        SpannableString amount = null;
        boolean selected = false;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoanOfferViewModel offer = this.viewModel;
        if ((flags & 11) != 0) {
            ObservableBoolean isSelected = null;
            // The texts need bit 2 or 8. A selection change alone (bit 1) skips this branch and
            // leaves amount and month null, but they are not applied then either, because the text
            // block needs mask 10.
            if ((flags & 10) != 0 && offer != null) {
                BigDecimal amount2 = offer.offer.getInstalmentAmount();
                AmountPrefix prefix = AmountPrefix.NONE;
                AndroidFacade andFacade = offer.androidFacade;
                String divideCode = "\u20ac";

                SpannableString amountTextStr = andFacade.resizeAndSuperscriptSecondArgument(amount2, divideCode, prefix, true);
                // checkNotNullExpressionValue throws if a facade call returns null, which aborts
                // the rest of this bind.
                Intrinsics.checkNotNullExpressionValue(amountTextStr, "resizeAndSuperscriptSecondArgument(...)");

                Object[] formatArgs = new Object[]{offer.offer.getRepaymentDuration()};
                AndroidFacade andFacade2 = offer.androidFacade;

                // The repayment duration is the single format argument of the string resource, and
                // the formatted result is parsed as HTML.
                Spanned fromHtmlStr = andFacade2.fromHtml(andFacade2.getString(R.string.loans_velocity_how_long, formatArgs));
                Intrinsics.checkNotNullExpressionValue(fromHtmlStr, "fromHtml(...)");

                amount = amountTextStr;
                month = fromHtmlStr;
            } else {
                amount = null;
                month = null;
            }
            if (offer != null) {
                isSelected = offer.selected;
            }
            // Re-registers the current offer's selected flag as local field 0 on every bind
            // matching mask 11, so switching offers moves the observer. A null offer clears the
            // registration, and selected stays false.
            updateRegistration(0, isSelected);
            if (isSelected != null) {
                selected = isSelected.get();
            }
        } else {
            month = null;
        }
        // Example: toggling selected sets bit 1 only. 1 & 11 is non-zero, so the activated state
        // is refreshed, while 1 & 10 is zero and the texts are left as they are.
        if ((flags & 11) != 0) {
            rootLayout.setActivated(selected);
        }
        if ((flags & 8) != 0) {
            // Bit 8 is set only by invalidateAll, so the listener is attached after construction
            // and again on later full invalidations.
            rootLayout.setOnClickListener(clickHandler);
        }
        if ((flags & 10) != 0) {
            TextViewBindingAdapter.setText(titleView, amount);
            TextViewBindingAdapter.setText(subtitleView, month);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (30 == variableId) {
            setViewModel((LoanOfferViewModel) variable);
            return true;
        } else if (33 != variableId) {
            return false;
        } else {
            setObservableViewModel((ItemCallback) variable);
            return true;
        }
    }

    @Override
    public void setViewModel(LoanOfferViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void setObservableViewModel(ItemCallback<LoanOfferViewModel> callback) {
        // Bit 4 is in none of the masks in executeBindings (11, 10, 8), so this setter changes
        // nothing on screen. The callback is read only on click.
        this.observableViewModel = callback;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    private boolean onChangeModelSelected(ObservableBoolean state, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelSelected((ObservableBoolean) object, fieldId);
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Both fields are read at click time. Without a callback the click does nothing, and a
        // null offer is passed on unchanged.
        LoanOfferViewModel offer = this.viewModel;
        ItemCallback<LoanOfferViewModel> viewModel = observableViewModel;
        if (viewModel != null) {
            viewModel.onItemClick(offer);
        }
    }
}
