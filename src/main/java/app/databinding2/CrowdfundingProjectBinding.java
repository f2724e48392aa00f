/*
 * Fills one crowdfunding project row from the CrowdfundingDependencies in sendHandler and opens
 * the project URL when the row is tapped. Setting sendHandler sets bit 2 and full invalidation
 * sets bit 4; either one makes executeBindings read the project and write every text, the progress
 * bar and both images. The row click listener is attached only on full-invalidation passes. The
 * CrowdfundingListViewModel in cancelHandler is observed and sets bit 1 on change, but bit 1
 * matches neither binding mask, so that handler matters only at click time, where both handlers
 * must be non-null.
 */
package app.databinding2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.listeners.IndexedClickListener;
import app.ui.BindingAdaptersKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import crowdfunding3.CrowdfundingDependencies;
import crowdfunding3.CrowdfundingListViewModel;
import app.helpers.DateFormatter;
import fr.lordatix.R;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.core.utils.AmountPrefix;
import fr.lordatix.services.crowfunding.CrowdfundingProject;
import ui.UrlLauncherKt;

import java.math.BigDecimal;

public final class CrowdfundingProjectBinding extends CardInfoBinding implements IndexedClickListener.IndexedClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-change bits: 1 for cancelHandler, 2 for sendHandler and 4 for full invalidation.
     * They are guarded by synchronized (this) outside the constructor.
     */
    public long mDirtyFlags;
    /**
     * Routes row clicks back to onItemClick. It is created once in the constructor and attached to
     * rootLayout during full-invalidation passes.
     */
    public final IndexedClickListener itemClickListener;
    public final ProgressBar progressBar;
    public final RelativeLayout rootLayout;
    public final TextView raisedAmountText;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // This view gets array slot 12 from mapBindings but no field and no binding.
        VIEW_ID_MAP.put(R.id.kissbankersLabelTextView, 12);
    }

    public CrowdfundingProjectBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, VIEW_ID_MAP));
    }

    private CrowdfundingProjectBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Inherited view fields are filled from fixed array slots, while slots 0, 10 and 11 are
        // kept in this class's own fields.
        super(bindingComponent,
                view,
                (TextView) views[6],
                (TextView) views[9],
                (TextView) views[7],
                (ImageView) views[1],
                (TextView) views[4],
                (TextView) views[3],
                (TextView) views[8],
                (TextView) views[5],
                (ImageView) views[2]);
        // invalidateAll at the end of the constructor replaces this with bit 4.
        mDirtyFlags = -1L;
        titleText.setTag(null);
        subtitleText.setTag(null);
        amountText.setTag(null);
        iconView.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        raisedAmountText = (TextView) views[10];
        raisedAmountText.setTag(null);
        progressBar = (ProgressBar) views[11];
        progressBar.setTag(null);
        hintText.setTag(null);
        errorText.setTag(null);
        arrowIcon.setTag(null);
        setRootTag(view);
        itemClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CrowdfundingDependencies sendHandler = this.sendHandler;
        String proposalTitle = null;
        String proposalOwner = null;
        CharSequence proposalTag = null;
        int proposalProgress = 0;
        CharSequence amountString = null;
        String proposalDate = null;
        CharSequence raisedAmountString = null;
        String proposalSupporters = null;
        String proposalLocation = null;
        GlideImageUrlHelper proposalImage = null;
        GlideImageUrlHelper proposalImage_ = null;

        // Mask 6 matches a new sendHandler or full invalidation. Without a sendHandler every value
        // keeps its null or zero default, so the texts get null and the progress 0.
        if ((dirtyFlags & 6L) != 0L && sendHandler != null) {
            proposalSupporters = String.valueOf(sendHandler.project.getSupportersCount());
            // Helper for the author image, which is loaded into arrowIcon below; unlike
            // proposalImage, it gets no resource id here.
            proposalImage_ = new GlideImageUrlHelper();
            proposalImage_.setUrl(sendHandler.project.getAuthorImageUrl());
            proposalOwner = sendHandler.project.getAuthorUserName();
            proposalTitle = sendHandler.project.getTitle();
            CharSequence proposalTarget = sendHandler.stringProvider.getString(R.string.crowdfunding_out_of);
            int proposalTargetAmount = sendHandler.project.getTargetAmount();
            AndroidFacade androidFacade = sendHandler.androidFacade;
            BigDecimal proposalTargetAmount_ = BigDecimal.valueOf(proposalTargetAmount);
            // Both the target and the raised amount are formatted with this euro sign,
            // AmountPrefix.NONE, and shouldBeDecimal and shouldBeCenteredVertically both false.
            String proposalCurrency = "\u20ac";
            final AmountPrefix TARGET_AMOUNT_PREFIX = AmountPrefix.NONE;
            boolean shouldBeDecimal = false;
            boolean shouldBeCenteredVertically = false;
            // TextUtils.concat keeps any spans of the formatted amount, which joining into a
            // String would drop. The result is the "out of" resource text, a space, then the
            // formatted target.
            amountString = TextUtils.concat(
                    proposalTarget,
                    " ",
                    androidFacade.resizeAndSuperscriptSecondArgument(
                            proposalTargetAmount_, proposalCurrency, TARGET_AMOUNT_PREFIX, shouldBeDecimal, shouldBeCenteredVertically));
            proposalLocation = sendHandler.project.getLocation();
            proposalImage = new GlideImageUrlHelper();
            proposalImage.setUrl(sendHandler.project.getImageUrl());
            proposalImage.setResourceId(R.drawable.transparent_3x2);
            String proposalDate_ = sendHandler.stringProvider.getString(R.string.crowdfunding_finish_date_format);
            // The finish date is formatted by DateFormatter, then inserted into the format string
            // loaded from resources.
            proposalDate = String.format(proposalDate_, DateFormatter.formatDateTime(sendHandler.project.getFinishDate()));
            int raisedAmount = sendHandler.project.getCollectedAmount();
            raisedAmountString = sendHandler.androidFacade.resizeAndSuperscriptSecondArgument(
                    BigDecimal.valueOf(raisedAmount), proposalCurrency, TARGET_AMOUNT_PREFIX, shouldBeDecimal, shouldBeCenteredVertically);
            proposalTag = sendHandler.project.getCategoriesText();
            CrowdfundingProject project = sendHandler.project;
            // Integer percentage, truncated, and a zero target gives 0 instead of dividing by
            // zero. Example: 250 collected of 1000 gives 25000 / 1000 = 25, and 999 of 1000 gives
            // 99. An overfunded project gives more than 100, which setProgress clamps to the bar's
            // maximum.
            proposalProgress = project.getTargetAmount() == 0 ? 0 :
                    (project.getCollectedAmount() * 100 / project.getTargetAmount());
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The inherited field names do not match the content: titleText gets the categories,
            // subtitleText the raised amount, amountText the finish date, labelText the location,
            // valueText the author name, hintText the supporter count and errorText the title.
            TextViewBindingAdapter.setText(titleText, proposalTag);
            TextViewBindingAdapter.setText(subtitleText, raisedAmountString);
            TextViewBindingAdapter.setText(amountText, proposalDate);
            BindingAdaptersKt.loadImageFromHelper(iconView, proposalImage);
            TextViewBindingAdapter.setText(labelText, proposalLocation);
            TextViewBindingAdapter.setText(valueText, proposalOwner);
            TextViewBindingAdapter.setText(raisedAmountText, amountString);
            progressBar.setProgress(proposalProgress);
            TextViewBindingAdapter.setText(hintText, proposalSupporters);
            TextViewBindingAdapter.setText(errorText, proposalTitle);
            // The author image goes into arrowIcon. Without a sendHandler or an author URL nothing
            // is loaded, and the view is left empty.
            ImageView view = arrowIcon;
            // Cancels any Glide load into this view and removes the old picture, so a rebind never
            // shows the previous image or receives a late result from an earlier request.
            Glide.with(view.getContext()).clear(view);
            view.setImageDrawable(null);
            if (proposalImage_ != null) {
                // A resource id, if the helper has one, is shown directly. When a URL is present,
                // Glide then shows its placeholder and the loaded image in its place.
                Integer roundedProjectImage = proposalImage_.getResourceId();
                if (roundedProjectImage != null) {
                    view.setImageResource(roundedProjectImage);
                }
                String image = proposalImage_.getUrl();
                if (image != null) {
                    // Loads the image with a spinning progress drawable as placeholder
                    float ROUNDED_IMAGE_PERCENT = 30.0f;
                    Context context = view.getContext();
                    float curveRadius = 6.0f;

                    // A spinning progress drawable is the placeholder: curveRadius sets its stroke
                    // width to 6 and ROUNDED_IMAGE_PERCENT its centre radius to 30. start() is
                    // what makes it animate.
                    CircularProgressDrawable placeholder = new CircularProgressDrawable(context);
                    placeholder.setStrokeWidth(curveRadius);
                    placeholder.setCenterRadius(ROUNDED_IMAGE_PERCENT);
                    placeholder.start();
                    // circleCropTransform crops the loaded image to a circle before it is shown.
                    Glide.with(context).load(image).placeholder(placeholder)
                            .apply(RequestOptions.circleCropTransform()).into(view);
                }
            }
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Only bit 4 attaches the listener, so a new sendHandler alone does not reattach it;
            // the listener object itself is final and never changes.
            rootLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId,
                                     Object value) {
        // Ids 30 and 33 are handled; any other id returns false.
        if (30 == variableId) {
            setSendHandler((CrowdfundingDependencies) value);
            return true;
        }
        if (33 == variableId) {
            setCancelHandler((CrowdfundingListViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setSendHandler(CrowdfundingDependencies sendHandler) {
        this.sendHandler = sendHandler;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setCancelHandler(CrowdfundingListViewModel cancelHandler) {
        // Observes the new list view model as local field 0, replacing any earlier registration,
        // so its changes arrive through onFieldChange.
        updateRegistration(0, cancelHandler);
        this.cancelHandler = cancelHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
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
            // Assigned rather than ORed: bit 4 is in both masks, so every view and the listener
            // are rebound on the next pass.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the cancelHandler, is the only registered observable.
        switch (localFieldId) {
            case 0:
                return onChangeCancelHandler((CrowdfundingListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCancelHandler(CrowdfundingListViewModel CancelHandler, int fieldId) {
        boolean result = true;
        // Only fieldId 0 sets bit 1; any other field id returns false and leaves the bits
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CrowdfundingDependencies project = sendHandler;
        CrowdfundingListViewModel listViewModel = cancelHandler;

        // Both handlers are required. The list view model is only checked for null, while the URL
        // comes from the project.
        if (listViewModel != null && project != null) {
            String project1 = project.project.getProjectUrl();

            Context viewViewContext = view.getContext();
            // The URL goes to openUrlWithFallback with null as the third argument.
            UrlLauncherKt.openUrlWithFallback(viewViewContext, project1, null);
        }
    }
}
