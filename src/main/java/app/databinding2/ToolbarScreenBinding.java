/*
 * Abstract binding for a settings screen with an app bar (logo, title, back and menu icons) above
 * a scrolling RecyclerView. Subclasses take the list's ItemBinding through setSections and a
 * SettingsPresenter through setToolbarModel, and keep them in mSections and mToolbarModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.settings.SettingsPresenter;
import dashboard.items.SettingsItem;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView backIcon;
    public final ImageView logo;
    public final RecyclerView recycler;
    public final ImageView menuIcon;
    public final TextView title;
    public final NestedScrollView scrollView;
    /**
     * Tells the binding collection adapter library how each SettingsItem is bound in the list.
     */
    public ItemBinding<SettingsItem> mSections;
    public SettingsPresenter mToolbarModel;

    public ToolbarScreenBinding(Object bindingComponent, View root, AppBarLayout appBar, ImageView logo, TextView title, ImageView backIcon, ImageView menuIcon, NestedScrollView scrollView, RecyclerView recycler) {
        // Reserves 4 observable local fields for the subclass.
        super(bindingComponent, root, 4);
        this.appBar = appBar;
        this.logo = logo;
        this.title = title;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.scrollView = scrollView;
        this.recycler = recycler;
    }

    public abstract void setSections(ItemBinding<SettingsItem> observableItems);

    public abstract void setToolbarModel(SettingsPresenter settingsPresenter);
}
