/*
 * Value holder with final fields for one cashback entry: a name, a BigDecimal amount, an image URL
 * string and a CashbackStatus, with value equality over all four.
 */
package cashback.model;

import androidx.activity.f_2;
import androidx.activity.q_2;

import fr.lordatix.domain.model.cashback.CashbackStatus;

import zu.h_2;

import java.math.BigDecimal;

public final class Cashback {
    public final BigDecimal amount;
    public final String imageUrl;
    public final String name;
    public final CashbackStatus status;

    /**
     * Each of the four arguments goes to h_2.f under its own name before any field is assigned.
     */
    public Cashback(String name, BigDecimal amount, String imageUrl, CashbackStatus status) {
        h_2.f(name, "name");
        h_2.f(amount, "amount");
        h_2.f(imageUrl, "imageUrl");
        h_2.f(status, "status");
        this.name = name;
        this.amount = amount;
        this.imageUrl = imageUrl;
        this.status = status;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cashback)) {
            return false;
        }
        Cashback cashback = (Cashback) obj;
        if (!h_2.a(this.name, cashback.name)) {
            return false;
        }
        if (!h_2.a(this.amount, cashback.amount)) {
            return false;
        }
        if (!h_2.a(this.imageUrl, cashback.imageUrl)) {
            return false;
        }
        // status is compared by reference with ==, while the other three fields go through h_2.a.
        // A mismatch in name, amount or imageUrl returns false before status is reached.
        return this.status == cashback.status;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in the order name, amount, imageUrl, status, so reordering them here
        // changes every hash value.
        return this.status.hashCode() + q_2.d(this.imageUrl, f_2.d(this.amount, this.name.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Cashback(name=" + this.name + ", amount=" + this.amount + ", imageUrl=" + this.imageUrl + ", status=" + this.status + ")";
    }
}
