/*
 * Wraps a plain View as a RecyclerView row, with no binding or cached child views.
 */
package app.desktop.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that uses standard View.
 *
 */
public final class PlainViewHolder extends RecyclerView.ViewHolder {

	public PlainViewHolder(View itemView) {
		super(itemView);
	}

}
