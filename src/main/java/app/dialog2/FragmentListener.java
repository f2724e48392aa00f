/*
 * Single-method callback that is handed a FragmentActivity on attachment.
 */
package app.dialog2;

import androidx.fragment.app.FragmentActivity;

public interface FragmentListener {
	void onAttached(FragmentActivity baseFragment);
}
