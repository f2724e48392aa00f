/*
 * Binds an in-app review prompt to InAppReviewViewModel: the title and description come from the
 * view state in liveState, and three click handlers each run an action against the view model.
 * setItem sets bit 2, a liveState change sets bit 1 through onFieldChange, and invalidateAll sets
 * bit 4. executeBindings rewrites the texts for any bit (mask 7) but reattaches the handlers only
 * for bits 2 or 4 (mask 6). It reuses the three Runnable objects it creates the first time they
 * are needed. Each Runnable keeps the view model in its public value field and reads it when run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fr.lordatix.R;
import app.inappreview2.InAppReviewViewModel;
import app.inappreview2.InAppReviewViewState;
import app.ui.BindingAdaptersKt;
import app.ui.FragmentUtilsKt;
import kotlin.Unit;

public final class ReviewBinding extends ActionButtonsBinding3 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on first use in executeBindings and reused afterwards, with only their value field
     * updated.
     */
    public RequestReviewAction mRequestAction;
    public OpenReviewUrlAction mOpenUrlAction;
    public ShowReviewAction mShowAction;
    public long mDirtyFlags = -1L;


      static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The photo and the buttons layout have no expressions and are found by id at slots 6 and
        // 7.
        sparseIntArray.put(R.id.in_app_review_photo, 6);
        sparseIntArray.put(R.id.in_app_review_buttons_layout, 7);
    }

    public ReviewBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ReviewBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                ((ImageView) bindings[3]),
                ((TextView) bindings[2]),
                (Button) bindings[4],
                (Button) bindings[5],
                (TextView) bindings[1]);
        LinearLayout buttonsLayout = (LinearLayout) bindings[7];
        ImageView icon = (ImageView) bindings[3];
        TextView title = (TextView) bindings[2];
        ImageView photo = (ImageView) bindings[6];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        OpenReviewUrlAction openReviewUrlAction;
        RequestReviewAction requestReviewAction;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InAppReviewViewModel inAppReviewViewModel = this.item;
        // Starts as null, so when no view model is present the icon's click handler is cleared
        // along with the other two.
        ShowReviewAction showReviewAction = null;
        if ((dirtyFlags & 7) != 0) {
            androidx.lifecycle.MutableLiveData liveState;
            if (inAppReviewViewModel != null) {
                liveState = inAppReviewViewModel.liveState;
            } else {
                liveState = null;
            }
            // Slot 0 follows whichever liveState the current item exposes, and a null item
            // unregisters it.
            updateLiveDataRegistration(0, liveState);
            InAppReviewViewState inAppReviewViewState;
            if (liveState != null) {
                inAppReviewViewState = (InAppReviewViewState) liveState.getValue();
            } else {
                inAppReviewViewState = null;
            }
            if (inAppReviewViewState != null) {
                description = inAppReviewViewState.description;
                title = inAppReviewViewState.title;
            } else {
                title = null;
                description = null;
            }
            // the click actions are cached and only rebound when the view model changes
            if ((dirtyFlags & 6) != 0 && inAppReviewViewModel != null) {
                showReviewAction = this.mShowAction;
                if (showReviewAction == null) {
                    showReviewAction = new ShowReviewAction();
                    this.mShowAction = showReviewAction;
                }
                showReviewAction.value = inAppReviewViewModel;
                requestReviewAction = this.mRequestAction;
                if (requestReviewAction == null) {
                    requestReviewAction = new RequestReviewAction();
                    this.mRequestAction = requestReviewAction;
                }
                requestReviewAction.value = inAppReviewViewModel;
                openReviewUrlAction = this.mOpenUrlAction;
                if (openReviewUrlAction == null) {
                    openReviewUrlAction = new OpenReviewUrlAction();
                    this.mOpenUrlAction = openReviewUrlAction;
                }
                openReviewUrlAction.value = inAppReviewViewModel;
            } else {
                requestReviewAction = null;
                openReviewUrlAction = null;
            }
        } else {
            title = null;
            description = null;
            requestReviewAction = null;
            openReviewUrlAction = null;
        }
        // Handler mapping: iconView posts the prompt event, primaryButton runs the URL action and
        // secondaryButton runs the review request.
        if ((6 & dirtyFlags) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.iconView, showReviewAction);
            BindingAdaptersKt.setOnClickRunnable(this.primaryButton, openReviewUrlAction);
            BindingAdaptersKt.setOnClickRunnable(this.secondaryButton, requestReviewAction);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.messageView, description);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 52, the item, is accepted.
        if (52 == variableId) {
            setItem((InAppReviewViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(InAppReviewViewModel inAppReviewViewModel) {
        this.item = inAppReviewViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Bit 2 also triggers the handler mask, so the cached actions are pointed at the new view
        // model on the next pass.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * value must be set before run, because the getClass call throws NullPointerException when it
     * is null.
     */
    public static final class RequestReviewAction implements Runnable {
        public InAppReviewViewModel value;

        @Override
        public final void run() {
            InAppReviewViewModel inAppReviewViewModel = this.value;
            inAppReviewViewModel.getClass();
            Unit unit = Unit.INSTANCE;
            // reviewLauncher receives UNIT before closeEvent is posted.
            inAppReviewViewModel.reviewLauncher.invoke(unit);
            FragmentUtilsKt.postUnit(inAppReviewViewModel.closeEvent);
        }
    }

    public static final class ShowReviewAction implements Runnable {
        public InAppReviewViewModel value;

        @Override
        public final void run() {
            // Posts a Unit to the view model's promptEvent, which needs value to be set just as
            // the other actions do.
            FragmentUtilsKt.postUnit(this.value.promptEvent);
        }
    }

    public static final class OpenReviewUrlAction implements Runnable {
        public InAppReviewViewModel value;

        @Override
        public final void run() {
            InAppReviewViewModel inAppReviewViewModel = this.value;
            // Looks up the value stored under the WEB_URLS group with a fixed key. Nothing is
            // posted when the lookup returns null; otherwise the string is posted to errorEvent.
            String value = inAppReviewViewModel.tracker.getValue("WEB_URLS", "appreview_redirection_url_android");
            if (value != null) {
                FragmentUtilsKt.postValue(inAppReviewViewModel.errorEvent, value);
            }
        }
    }
}
