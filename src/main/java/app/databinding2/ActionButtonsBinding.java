/*
 * Abstract data-binding base for a layout with two buttons, an image and three text views. It only
 * holds the views and the viewState variable; a concrete subclass implements setViewState and does
 * the binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.FenreRaViewModel;

/**
 * Binds a FenreRaViewModel through setViewState; the view fields are final and set only
 * here.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button secondaryButton;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView footerText;

    public FenreRaViewModel viewState;

    /**
     * Views map by position, and titleText comes third, before iconImage, subtitleText and
     * footerText, so swapping two same-typed TextViews still compiles. The 4 passed to super is
     * the count of observable local fields the binding may register.
     */
    public ActionButtonsBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, TextView titleText, ImageView iconImage, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, 4);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setViewState(FenreRaViewModel fenreRaViewModel);
}
