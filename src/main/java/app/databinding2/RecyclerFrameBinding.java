package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brirelix.SellaLorListPresenter;

/**
 * Binds an SellaLorListPresenter through setFeedState.
 */
public abstract class RecyclerFrameBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout emptyLayout;
    public final FrameLayout rootLayout;
    public final RecyclerView alertList;
    public SellaLorListPresenter feedState;

    /**
     * The two LinearLayouts match by position: the first becomes contentLayout, the second
     * emptyLayout. They share a type, so a swap still compiles.
     */
    public RecyclerFrameBinding(Object bindingComponent, View root, RecyclerView alertList, LinearLayout contentLayout, FrameLayout rootLayout, LinearLayout emptyLayout) {
        super(bindingComponent, root, 2);
        this.alertList = alertList;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setFeedState(SellaLorListPresenter sellaLorListPresenter);
}
