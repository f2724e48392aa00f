/*
 * A binding pass loads two HTML strings from the offer model into web views and hands the image
 * helper to an adapter for the logo. Setters record their bit and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and redoes only the outputs their
 * masks select, so a new helper does not reload the web views and a new model does not reload the
 * logo.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.BindingAdaptersKt;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.domain.model.offers.OfferDetailsModel;

/**
 * Binds an offer model and an image helper to two web views and a logo. Dirty bits: 1 is the offer
 * details, 2 is the image helper, 4 is the full rebind set by invalidateAll().
 */
public final class OfferDetailsBinding4 extends OfferDetailsBinding3 {
    public long dirtyFlags;

    public OfferDetailsBinding4(View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root frame, 1 the logo, and 2 and 3 the two web views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private OfferDetailsBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is passed as the description web view and slot 2 as the terms web view.
        super(bindingComponent, view, (WebView) bindings[3], (ImageView) bindings[1], (WebView) bindings[2]);
        // All bits start set, but invalidateAll() below replaces them with 4.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.descriptionWebView.setTag(null);
        this.logoView.setTag(null);
        this.termsWebView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 is the offer model and id 25 the helper; any other id returns false.
        if (30 == variableId) {
            setOfferDetails((OfferDetailsModel) variable);
        } else if (25 != variableId) {
            variableSet = false;
        } else {
            setImageUrlHelper((GlideImageUrlHelper) variable);
        }
        return variableSet;
    }

    @Override
    public void setImageUrlHelper(GlideImageUrlHelper imageUrlHelper) {
        this.imageUrlHelper = imageUrlHelper;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public void setOfferDetails(OfferDetailsModel offerDetails) {
        this.offerDetails = offerDetails;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String offerDetailsBody;
        String offerDetailsTermsAndConditions;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferDetailsModel offerDetailsModel = this.offerDetails;
        GlideImageUrlHelper imageUrlHelper = this.imageUrlHelper;
        // Mask 5 is bits 1 and 4, a new model or a full rebind. Example: setImageUrlHelper alone
        // gives 0x2, so offerDirty is 0 and the web views keep their content.
        long offerDirty = 5L & dirtyFlags;
        // With a null model both strings are null, and the loads below still run with that null
        // data.
        if (offerDirty == 0L || offerDetailsModel == null) {
            offerDetailsBody = null;
            offerDetailsTermsAndConditions = null;
        } else {
            // The description goes to the description view, and the header string is what the
            // terms view receives.
            offerDetailsBody = offerDetailsModel.getDescription();
            offerDetailsTermsAndConditions = offerDetailsModel.getHeader();
        }
        // Mask 6 is bits 2 and 4, a new helper or a full rebind.
        long helperDirty = dirtyFlags & 6L;
        if (offerDirty != 0L) {
            WebView descriptionView = this.descriptionWebView;
            // The asset base URL makes relative references in the HTML resolve against the app's
            // bundled assets, and the data is read as UTF-8 HTML.
            descriptionView.loadDataWithBaseURL("file:///android_asset/", offerDetailsBody, "text/html", "utf-8", null);
            WebView termsView = this.termsWebView;
            termsView.loadDataWithBaseURL("file:///android_asset/", offerDetailsTermsAndConditions, "text/html", "utf-8", null);
        }
        if (helperDirty != 0) {
            // Runs only on a new helper or a full rebind, so the logo is reloaded only then.
            BindingAdaptersKt.loadImageFromHelper(logoView, imageUrlHelper);
        }
    }
}
