/*
 * Gson request body carrying a single account id under the JSON key accountId; equality and hash
 * depend on that id alone.
 */
package app.request;

import androidx.activity.f_2;

public final class AccountIdRequest2 {
    @com.google.gson.annotations.SerializedName("accountId")
    private final String accountId;

    public AccountIdRequest2(String accountId) {
        zu.h_2.f(accountId, "accountId");
        this.accountId = accountId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AccountIdRequest2) && zu.h_2.a(this.accountId, ((AccountIdRequest2) obj).accountId);
        }
        return true;
    }

    public final int hashCode() {
        return this.accountId.hashCode();
    }

    public final String toString() {
        // The text form labels the object AccountIdRequest, without the trailing 2 of the class
        // name.
        return f_2.h(new StringBuilder("AccountIdRequest(accountId="), this.accountId, ')');
    }
}
