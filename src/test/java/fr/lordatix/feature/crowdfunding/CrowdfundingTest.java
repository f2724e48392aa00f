/*
 * Opens the offers tab of the signed-in home through the OfferScreens helpers, taps the
 * crowdfunding entry by its French label and checks the projects screen it starts. One test reads
 * every text in the window as one string and looks for a project's title, category and collected
 * figures in order. The other picks the second entry of the category spinner and waits until the
 * list shows only that category's project.
 */
package fr.lordatix.feature.crowdfunding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import app.databinding2.ListBinding3;

import crowdfunding2.CrowdfundingFragment;

import fr.lordatix.cleanarch.features.offers.OfferScreens;
import fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import org.junit.Test;

/**
 * Crowdfunding from the offers tab: the partner's projects, each with what it has collected of
 * its target and its supporters.
 */
public class CrowdfundingTest extends OfferScreens {
    @Test
    public void thePartnersProjectsShowWithWhatTheyCollected() {
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Financement participatif");
        CrowdfundingActivity projects = started(CrowdfundingActivity.class);
        awaitText(projects, "Un jardin partagé à Belleville");
        // Non-breaking and narrow no-break spaces, which number and currency formatting can
        // insert, become plain spaces so that "3 120€" matches.
        String shown = texts(projects.getWindow().getDecorView()).replace('\u00a0', ' ').replace('\u202f', ' ');
        // The newline in the expected text means the category must come right after the title.
        assertTrue(shown, shown.contains("Un jardin partagé à Belleville\nenvironnement\n"));
        // 87 supporters, 3 120€ collected and the 5 000€ target must appear as consecutive texts.
        assertTrue(shown, shown.contains("87\n3 120€\nout of 5 000€"));
        // The second project may show later, so it is awaited rather than read from the same
        // snapshot.
        awaitText(projects, "Le premier album du trio Azur");
    }

    @Test
    public void aCategoryChosenListsItsProjects() {
        AuthenticatedDesktopActivity home = openTab(OFFERS);
        tap(home, "Financement participatif");
        CrowdfundingActivity projects = started(CrowdfundingActivity.class);
        awaitText(projects, "Un jardin partagé à Belleville");
        Spinner categories = ((ListBinding3) shown(projects, CrowdfundingFragment.class).binding).frequencySpinner;
        // Two categories, "Musique" at index 1; a spinner starts on index 0.
        assertEquals(2, categories.getCount());
        assertEquals("Musique", categories.getItemAtPosition(1));

        categories.setSelection(1);
        // Settling lets the selection's callback and the reload it starts run.
        settle();
        awaitText(projects, "Le premier album du trio Azur");
        // Waits until the garden project is gone, showing the list was filtered and not only added
        // to.
        await(() -> !texts(projects.getWindow().getDecorView()).contains("Un jardin partagé à Belleville"));
    }
}
