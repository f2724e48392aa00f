/*
 * Carries the parsed result of a login: login details, a notice about a version near expiration,
 * and a list of dictionaries. It is a plain Serializable holder whose getters return the stored
 * references unchanged, and any field left unset reads as null.
 */
package fr.lordatix.services.login;

import fr.lordatix.core.dictionary.Dictionary;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {


    /**
     * Fixed so that serialized instances stay readable across builds while the fields keep
     * compatible types.
     */
    private static final long serialVersionUID = -592997339721721261L;

    private LoginInfo loginInfo;

    private CloseToExpirationVersion closeToExpirationVersion;

    private List<Dictionary> dictionaries;


    public final CloseToExpirationVersion getCloseToExpirationVersion() {
        return this.closeToExpirationVersion;
    }

    public final List<Dictionary> getDictionaries() {
        return this.dictionaries;
    }

    public final LoginInfo getLoginInfo() {
        return this.loginInfo;
    }

    public void setCloseToExpirationVersion(CloseToExpirationVersion ctev) {
        this.closeToExpirationVersion = ctev;
    }

    public void setDictionaries(List<Dictionary> dicts) {
        this.dictionaries = dicts;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }
}
