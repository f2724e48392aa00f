/*
 * Base binding for a details screen with a WebView and a button, plus a SyroVanDetailsViewModel
 * slot that subclasses fill through setViewModel. It reserves one observable field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.offers.blockedofferdetails.SyroVanDetailsViewModel;

public abstract class SyroVanDetailsBinding extends ViewDataBinding {

    public final Button button;
    public final WebView webView;

    public SyroVanDetailsViewModel mViewModel;

    public SyroVanDetailsBinding(Object _bindingComponent, View _root
        , WebView WebView
        , Button Button
    ) {
        super(_bindingComponent, _root, 1);
        this.webView = WebView;
        this.button = Button;
    }

    public abstract void setViewModel(SyroVanDetailsViewModel ViewModel);

}
