/*
 * Shows a TitledMessage as a title and a message in two text views, with the title's visibility
 * taken from the message's hasTitle flag. setViewModel sets bit 1 and invalidateAll bit 2.
 * executeBindings clears both bits and, when either was set, rewrites all three view properties.
 * The message object is not observed, so later changes to its fields appear only after it is set
 * again or the binding is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alerts.TitledMessage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import app.ui.BindingAdaptersKt;

public final class SellaLorBinding extends TransferSummaryBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.alert_center_message_ry, 3);
    }

    /**
     * Has no initial value, so it is 0 until a setter or invalidateAll marks bits.
     */
    public long mDirtyFlags;

    public SellaLorBinding(Object bindingComponent, View root, TextView tvTitleSellaLor, TextView tvSubtitleSellaLor, LinearLayout llSellaLorMessage) {
        super(bindingComponent, root, tvTitleSellaLor, tvSubtitleSellaLor, llSellaLorMessage);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String message;
        String title;
        boolean hasTitle;
        synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
        }
        TitledMessage titledMessage = viewModel;

        if ((flags & 3) != 0) {
			// A null message clears both texts and passes false for the title's visibility.
			if (titledMessage != null) {
				// read alert.title
				title = titledMessage.title;
				// read alert.message
				message = titledMessage.message;
				hasTitle = titledMessage.hasTitle;
			} else {
				title = null;
				message = null;
				hasTitle = false;
			}
		} else {
			title = null;
			message = null;
			hasTitle = false;
		}
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(firstTextView, title);
			// Visibility follows hasTitle alone, not whether the title is null or empty.
			BindingAdaptersKt.setVisible(firstTextView, hasTitle);
            TextViewBindingAdapter.setText(secondTextView, message);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {

            case 20 :
                setViewModel((TitledMessage) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TitledMessage alert) {
        this.viewModel = alert;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered in this class, so there is never a change to report.
        return false;
    }

}
