package app.dialog2;

import androidx.fragment.app.p_2;

public interface FragmentListener {
	/**
	 * Called with the fragment once it has attached.
	 */
	void onAttached(p_2 baseFragment);
}
