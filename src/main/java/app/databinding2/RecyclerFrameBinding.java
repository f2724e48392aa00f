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
    public final LinearLayout contentFrame;
    public final LinearLayout footerLayout;
    public final FrameLayout headerLayout;
    public final RecyclerView itemsList;
    public SellaLorListPresenter feedState;

    /**
     * The two LinearLayouts match by position: the first becomes contentFrame, the second
     * footerLayout. They share a type, so a swap still compiles.
     */
    public RecyclerFrameBinding(Object obj, View view, RecyclerView recyclerView, LinearLayout linearLayout, FrameLayout frameLayout, LinearLayout linearLayout2) {
        super(obj, view, 2);
        this.itemsList = recyclerView;
        this.contentFrame = linearLayout;
        this.headerLayout = frameLayout;
        this.footerLayout = linearLayout2;
    }

    public abstract void setFeedState(SellaLorListPresenter sellaLorListPresenter);
}
