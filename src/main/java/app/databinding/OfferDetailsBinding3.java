/*
 * Abstract binding base for an offer details screen. It holds two WebViews for the description and
 * the terms, a logo ImageView, the OfferDetailsModel to show and a GlideImageUrlHelper. Subclasses
 * assign the model and the helper through the setters, and the constructor passes 0 observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.core.mvvm.binding.GlideImageUrlHelper;
import fr.lordatix.domain.model.offers.OfferDetailsModel;

public abstract class OfferDetailsBinding3 extends ViewDataBinding {
    @NonNull
    public final WebView descriptionWebView;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final WebView termsWebView;
    @Nullable
    public GlideImageUrlHelper imageUrlHelper;
    @Nullable
    public OfferDetailsModel offerDetails;

    public OfferDetailsBinding3(Object bindingComponent, View root, WebView descriptionWebView, ImageView logoView, WebView termsWebView) {
        super(bindingComponent, root, 0);
        this.descriptionWebView = descriptionWebView;
        this.logoView = logoView;
        this.termsWebView = termsWebView;
    }

    public abstract void setImageUrlHelper(@Nullable GlideImageUrlHelper imageUrlHelper);
    public abstract void setOfferDetails(@Nullable OfferDetailsModel offerDetails);
}
