/*
 * Abstract data-binding base holding an edit text and its label view, with a listener slot typed
 * as a notification settings ServiceItem that subclasses fill through setListener. Its local field
 * count is two.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notifications.NotificationsSettingsViewModel2;

public abstract class EditTextBinding extends ViewDataBinding {

	public EditTextBinding(View root, EditText mEditText, TextView mLabel, Object bindingComponent) {
		super(bindingComponent, root, 2);
		this.mEditText = mEditText;
		this.mLabel = mLabel;
	}

	public NotificationsSettingsViewModel2.ServiceItem mListener;
	public abstract void setListener(NotificationsSettingsViewModel2.ServiceItem vm);

	public final EditText mEditText;
	public final TextView mLabel;
}
