/*
 * Wraps a plain View as a RecyclerView row; it keeps no binding or cached child views.
 */
package app.desktop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that uses standard View.
 */
public final class PlainViewHolder2 extends RecyclerView.ViewHolder {

    public PlainViewHolder2(View itemView) {
        super(itemView);
    }

}
