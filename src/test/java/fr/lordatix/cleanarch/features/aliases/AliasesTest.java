/*
 * Drives the alias screens from the settings' row with the helpers it inherits. openModification
 * goes to the alias list, waits for its view model to stop loading, checks that the bank's current
 * alias is shown, then taps modify and returns the modification fragment. type sets the field's
 * text and idles so that the change reaches the fragment's view model before any check. One test
 * sends a valid alias through confirm and PIN signing, then waits for the bank, the window and the
 * list in turn. The other types an alias with a dot and checks the field, the message, the button
 * and the bank's pending operations.
 */
package fr.lordatix.cleanarch.features.aliases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationFragment;
import fr.lordatix.feature.aliases.AliasesActivity;
import fr.lordatix.feature.settings.SettingsTest;

import org.junit.Test;

/**
 * The customer's alias from the settings: the bank's alias shown, and a new one typed, checked as
 * it is typed, sent to the bank and signed with the PIN.
 */
public class AliasesTest extends SettingsTest {
    @Test
    public void aNewAliasSignedWithThePinBecomesTheBanks() {
        AliasModificationFragment modification = openModification();
        // The modification fragment's activity supplies the confirm string and the window that the
        // later checks search.
        AliasesActivity aliases = (AliasesActivity) modification.requireActivity();
        type(modification, "camille_2024");
        tap(aliases, aliases.getString(R.string.alias_modification_confirm));
        sign(aliases);

        await(() -> "camille_2024".equals(BankServer.state().customer.alias));
        await(() -> withText(aliases.getWindow().getDecorView(), "camille_2024") != null);
        await(() -> find(aliases, AliasesFragment.class) != null);
    }

    @Test
    public void anAliasWithOtherCharactersIsMarkedOnTheFieldAndNotSent() {
        AliasModificationFragment modification = openModification();
        type(modification, "camille.m24");

        assertEquals(R.drawable.bg_light_blue_error, modification.viewModel.getState().editTextBg);
        assertNotNull(withText(modification.requireView(), modification.getString(R.string.alias_verification_error)));
        assertFalse(withText(modification.requireView(), modification.getString(R.string.alias_modification_confirm)).isEnabled());
        // The bank's pending operations hold none of kind alias, so the rejected text never left
        // the app.
        assertTrue(BankServer.state().pending.values().stream().noneMatch(operation -> "alias".equals(operation.kind)));
    }

    /** The settings' alias row, the bank's alias shown, then its change. */
    private AliasModificationFragment openModification() {
        AliasesActivity aliases = openRow(openSettings(), R.string.settings_my_alias, AliasesActivity.class);
        AliasesFragment list = find(aliases, AliasesFragment.class);
        // The list is read only after loading ends; before that its view would not yet hold the
        // bank's alias.
        await(() -> !list.viewModel.getState().inProgress);
        assertNotNull(withText(list.requireView(), BankServer.state().customer.alias));
        tap(aliases, aliases.getString(R.string.aliases_modify));
        return find(aliases, AliasModificationFragment.class);
    }

    private static void type(AliasModificationFragment modification, String alias) {
        EditText field = modification.binding.aliasEditText;
        field.setText(alias);
        idle();
    }
}
