package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import app.ui.BindingAdaptersKt;
import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.domain.model.offers.OfferDetailsModel;

/**
 * Binds an offer model and an image helper to two web views and a logo. Dirty bits: 1 is the offer
 * details, 2 is the image helper, 4 is the full rebind set by V().
 */
public final class OfferDetailsBinding4 extends OfferDetailsBinding3 {
    public long dirtyFlags;

    public OfferDetailsBinding4(View view, f_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.i0(bindingComponent, view, 4, null, null);
        super(bindingComponent, view, (WebView) bindings[3], (ImageView) bindings[1], (WebView) bindings[2]);
        // All bits start set, but V() below replaces them with 4.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.descriptionWebView.setTag(null);
        this.logoView.setTag(null);
        this.termsWebView.setTag(null);
        A0(view);
        V();
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void V() {
        synchronized (this) {
            // Bit 4 is in both masks used in B() (5 and 6), so a full rebind reloads both web
            // views and the logo.
            this.dirtyFlags = 4L;
        }
        n0();
    }

    @Override
    public final boolean k0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean C0(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to z(). Any other id is reported as not
        // handled.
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
        z(25);
        n0();
    }

    @Override
    public void setOfferDetails(OfferDetailsModel offerDetails) {
        this.offerDetails = offerDetails;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        z(30);
        n0();
    }

    @Override
    public final void B() {
        String offerDetailsBody;
        String offerDetailsTermsAndConditions;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OfferDetailsModel offerDetailsModel = this.offerDetails;
        GlideImageUrlHelper imageUrlHelper = this.imageUrlHelper;
        // Mask 5 is the offer bit (1) plus the rebind bit (4). A change to the helper alone leaves
        // the web views untouched.
        long offerDirty = 5L & dirtyFlags;
        // A null model still reaches the load calls below, with null content for both views.
        if (offerDirty == 0L || offerDetailsModel == null) {
            offerDetailsBody = null;
            offerDetailsTermsAndConditions = null;
        } else {
            offerDetailsBody = offerDetailsModel.b;
            offerDetailsTermsAndConditions = offerDetailsModel.a;
        }
        // Mask 6 is the helper bit (2) plus the rebind bit (4).
        long helperDirty = dirtyFlags & 6L;
        if (offerDirty != 0L) {
            WebView descriptionView = this.descriptionWebView;
            // With this base URL, relative references inside the HTML resolve against the app's
            // asset folder.
            descriptionView.loadDataWithBaseURL("file:///android_asset/", offerDetailsBody, "text/html", "utf-8", null);
            WebView termsView = this.termsWebView;
            termsView.loadDataWithBaseURL("file:///android_asset/", offerDetailsTermsAndConditions, "text/html", "utf-8", null);
        }
        if (helperDirty != 0) {
            BindingAdaptersKt.loadImageFromHelper(logoView, imageUrlHelper);
        }
    }
}
