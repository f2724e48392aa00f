/*
 * Describes one account read through Gson: identifier, balance, currency, name, number, type and a
 * visibility flag. All seven fields have getters and take part in equals, hashCode and toString.
 * Any difference, including the scale of the balance, therefore makes two accounts unequal.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.Objects;

public final class SynchronizedExternalAccountResponse {

    @SerializedName("accountId")
    private String accountId;

    /**
     * BigDecimal keeps the exact decimal value from the JSON. Its equals, used below, also
     * compares scale, so 10.0 and 10.00 count as different.
     */
    @SerializedName("balance")
    private BigDecimal balance;

    @SerializedName("currency")
    private String currency;

    @SerializedName("name")
    private String name;

    @SerializedName("number")
    private String number;

    @SerializedName("type")
    private String type;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("isVisible")
    private boolean isVisible;

    public String getAccountId() {
        return accountId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SynchronizedExternalAccountResponse)) {
            return false;
        }
        SynchronizedExternalAccountResponse other = (SynchronizedExternalAccountResponse) o;
        // The six reference fields go through Objects.equals and the flag is compared by value;
        // all must match.
        return Objects.equals(accountId, other.accountId)
                && Objects.equals(balance, other.balance)
                && Objects.equals(currency, other.currency)
                && Objects.equals(name, other.name)
                && Objects.equals(number, other.number)
                && Objects.equals(type, other.type)
                && isVisible == other.isVisible;
    }

    @Override
    public int hashCode() {
        // All six reference fields are dereferenced, so none may be null here.
        int result = accountId.hashCode();
        result = 31 * result + balance.hashCode();
        result = 31 * result + currency.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + number.hashCode();
        result = 31 * result + type.hashCode();
        // With running result r this yields r * 31 + 1 when visible and r * 31 when hidden.
        result = 31 * result + (isVisible ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SynchronizedExternalAccountResponse(accountId=" + accountId
                + ", balance=" + balance
                + ", currency=" + currency
                + ", name=" + name
                + ", number=" + number
                + ", type=" + type
                + ", isVisible=" + isVisible + ')';
    }
}
