/*
 * Abstract data-binding base for a list screen that keeps an action button, a title, an
 * empty-state layout and the item RecyclerView supplied by a subclass. It binds no variable and
 * passes a local field count of zero to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

	public ListBinding(Object bindingComponent, View root, Button mActionButton, TextView mTitle, LinearLayout obraBexEmptyState, RecyclerView obraBexItems) {
		super(bindingComponent, root, 0);
		this.mActionButton = mActionButton;
		this.mTitle = mTitle;
		this.obraBexEmptyState = obraBexEmptyState;
		this.obraBexItems = obraBexItems;
	}

	public final Button mActionButton;
	public final TextView mTitle;
	public final LinearLayout obraBexEmptyState;
	public final RecyclerView obraBexItems;
}
