/*
 * Drives the charity screens in Robolectric for a signed-in customer and checks where each one
 * leads by reading the next activity the application was asked to start. The first test builds the
 * charity activity, checks the two tab titles in order, selects the second tab and taps the donate
 * text, expecting the piggy bank activity. The second builds the piggy transfers activity from an
 * intent carrying one extra, taps the about text, and expects the charity activity. After each
 * build or tab selection the main looper is idled, so the posted fragment work has run before any
 * fragment is looked up.
 */
package fr.lordatix.feature.charity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.tabs.CharityFragment;

import charity2.CharityDonationsFragment;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersFragment;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import fr.lordatix.feature.mypiggycharitytransfers.MyPiggyTransfersActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The charity screen as the app opens it: the tabs of the bank's commitments and of the
 * donations, and a donate button that leads to the savings pot, where a donation is made; back
 * from the pot's list of charities to give to, a link to this presentation.
 */
public class CharityTabsTest extends SignedInTest {
    /** The screens are for a customer who has logged in. */
    @Before
    public void signIn() {
        // Runs before each test method, so neither test signs in by itself.
        logIn();
    }

    @Test
    public void theDonationsTabLeadsToTheSavingsPot() {
        CharityActivity activity = Robolectric.buildActivity(CharityActivity.class).setup().get();
        // Idling lets the fragment committed to R.id.container attach before findFragmentById is
        // called below.
        shadowOf(Looper.getMainLooper()).idle();
        CharityFragment tabs = (CharityFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabLayout = tabs.binding.tabLayout;
        // Commitments must be at index 0 and donations at 1; getTabAt returns null past the tab
        // count, so a missing tab fails with a NullPointerException.
        assertEquals(activity.getString(R.string.charity_commitments_title), tabLayout.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.charity_donations_title), tabLayout.getTabAt(1).getText());

        // Selecting the tab is not enough by itself: the idle after it lets the donations page be
        // created before it is looked up.
        tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag "f1" is paired with the tab at index 1 that was just selected; the cast fails if
        // another fragment holds that tag.
        CharityDonationsFragment donations = (CharityDonationsFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        Screens.tap(donations.requireView(), activity.getString(R.string.charity_donate));

        // getNextStartedActivity removes and returns the oldest unread started intent, so this
        // checks the first screen the tap started.
        assertEquals(MyPiggyBankActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCharitiesToGiveToLeadToTheirPresentation() {
        // The extra goes in the starting intent, so it is already there when setup() creates the
        // activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPiggyTransfersActivity.class)
                .putExtra("is_msaver_balance_enough", true);
        MyPiggyTransfersActivity activity = Robolectric.buildActivity(MyPiggyTransfersActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The charities list is the primary navigation fragment of the nav host's own child
        // fragment manager, not a fragment of the activity's manager.
        MyPiggyTransfersFragment charities = (MyPiggyTransfersFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.myPiggyTransfersNavHostFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        Screens.tap(charities.requireView(), activity.getString(R.string.charity_piggy_about));

        assertEquals(CharityActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
