/*
 * Declares callbacks that receive the FragmentActivity when a fragment attaches or detaches.
 */
package app.callback;

import androidx.fragment.app.FragmentActivity;

public interface FragmentListener {
	void onFragmentAttached(final FragmentActivity f);
	void onFragmentDetached(final FragmentActivity f);
}
