package app.callback;

import androidx.fragment.app.p_2;

/**
 * Callback pair for a fragment being attached and detached.
 */
public interface FragmentListener {
	void onFragmentAttached(final p_2 f);
	void onFragmentDetached(final p_2 f);
}
