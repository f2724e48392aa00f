/*
 * A phone number together with its trust flag, used in the phone lists of BeneficiaryContact and
 * BeneficiaryContactToSend; equals, hashCode and toString cover both fields.
 */
package fr.lordatix.services.transfer;

import java.io.Serializable;
import java.util.Objects;

public class Phone implements Serializable {

    private String  number;
    private boolean isTrusted;

    public final String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTrusted(boolean trusted) {
        isTrusted = trusted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Phone phone = (Phone) o;
        // The trust flag counts for equality: the same number marked trusted in one object and
        // untrusted in another makes the two unequal.
        return isTrusted == phone.isTrusted &&
                Objects.equals(number, phone.number);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(number, isTrusted);
    }

    @Override
    public final String toString() {
        return "Phone{" +
                "number='" + number + '\'' +
                ", isTrusted=" + isTrusted +
                '}';
    }
}
