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
    public RecyclerFrameBinding(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2) {
        super(obj, view, 2);
        this.alertList = recyclerView;
        this.contentLayout = linearLayout;
        this.rootLayout = frameLayout;
        this.emptyLayout = linearLayout2;
    }

    public abstract void setFeedState(SellaLorListPresenter sellaLorListPresenter);
}
