/*
 * Immutable result of mode 0 of AuthStateCommand, holding the loaded password as given.
 */
package app.authstate;

import fr.lordatix.services.gardaza.GardaZaPassword;

public final class PasswordHolder {
    public final GardaZaPassword password;

    public PasswordHolder(GardaZaPassword gardaZaPassword) {
        this.password = gardaZaPassword;
    }
}
