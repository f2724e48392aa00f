/*
 * Declares one inject method for each aliases fragment, the alias list screen and the alias
 * modification screen.
 */
package aliases.navigation;

import fr.lordatix.cleanarch.features.aliases.AliasesFragment;
import fr.lordatix.cleanarch.features.aliases.aliasmodification.AliasModificationFragment;

public interface AliasesComponent {
    void injectAliases(AliasesFragment aliasesFragment);

    void injectAliasModification(AliasModificationFragment aliasesModificationFragment);
}
