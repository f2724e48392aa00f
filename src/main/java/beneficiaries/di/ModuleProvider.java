/*
 * Provider whose providerId decides what get builds from the held activity: an auth session over
 * its fragment manager, or a fragment navigator.
 */
package beneficiaries.di;

import fr.lordatix.core.auth.AuthSessionImpl;

import app.di3.Provider;

import navigation2.FragmentNavigator;

public final class ModuleProvider implements Provider {

	public final int providerId;
	public final ActivityHolder holder;

	public ModuleProvider(ActivityHolder holder, int id) {
		this.providerId = id;
		this.holder = holder;
	}

	// Id 0 provides the auth session, any other id the fragment navigator
	@Override
	public final Object get() {
		switch (providerId) {
			case 0:
				// holder.activity must be set before get is called, otherwise this throws
				// NullPointerException.
				return new AuthSessionImpl(holder.activity.getSupportFragmentManager());
			default:
				return new FragmentNavigator(holder.activity);
		}
	}
}
