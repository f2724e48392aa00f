/*
 * Declares one injection method per account fragment type, so each new account fragment needs its
 * own method here and in every implementation.
 */
package app.myaccounts.di;

import fr.lordatix.cleanarch.features.myaccounts.MyAccountFragment;
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsFragment;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;

public interface MyAccountFragmentInjector {
    void injectWithFriends(WithFriendsFragment fragment);

    void injectMyAccount(MyAccountFragment fragment);

    void injectPersonal(PersonalFragment fragment);

    void injectAccountDetails(AccountDetailsFragment fragment);
}
