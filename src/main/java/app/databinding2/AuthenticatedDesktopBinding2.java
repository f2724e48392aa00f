/*
 * Base binding for a desktop screen layout. It keeps final references to an app bar, three
 * recycler lists, a title, a scroll view, a footer and two nested bindings, plus slots for two
 * view models. A subclass supplies the views and implements the three setters that push view
 * models into the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.desktop.DesktopTransactionsViewModel;
import fr.lordatix.feature.desktop.authenticated.viewmodel.AuthenticatedDesktopViewModel;
import fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik.DesktopBridaVikViewModel;

public abstract class AuthenticatedDesktopBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final TextView title;

    public final NestedScrollView scrollView;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final LinearLayout footer;

    /**
     * A child binding for an included layout, passed in by the subclass; this class does not bind
     * it itself.
     */
    public final SettingsItemBindingBase bridaVikBinding;

    public final AuthenticatedDesktopBinding headerBinding;

    public DesktopBridaVikViewModel bridaVikViewModel;
    public AuthenticatedDesktopViewModel desktopViewModel;

    public AuthenticatedDesktopBinding2(Object _bindingComponent, View _root, AppBarLayout appBar, RecyclerView recyclerView, TextView title, NestedScrollView scrollView, RecyclerView secondList, RecyclerView thirdList, LinearLayout footer, SettingsItemBindingBase bridaVikBinding, AuthenticatedDesktopBinding headerBinding) {
        // Reserves six observable slots in ViewDataBinding, where an implementation can register
        // the fields it watches.
        super(_bindingComponent, _root, 6);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.title = title;
        this.scrollView = scrollView;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.footer = footer;
        this.bridaVikBinding = bridaVikBinding;
        this.headerBinding = headerBinding;
    }

    /**
     * No field here keeps the summary, so each implementation decides where it is stored.
     */
    public abstract void setSummary(DesktopTransactionsViewModel summary);

    public abstract void setDesktopViewModel(AuthenticatedDesktopViewModel desktopViewModel);

    public abstract void setBridaVikViewModel(DesktopBridaVikViewModel bridaVikViewModel);
}
