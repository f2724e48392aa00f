/*
 * Abstract list-row type with two nested final subclasses: a content row with name, optional
 * description, balance and icon, and a header row with provider, update date, sync data and error
 * state. Both are immutable value classes whose equals, hashCode and toString cover every field,
 * so rows with equal fields compare equal and share a hash. The content constructor takes a
 * defaultsMask whose bits replace chosen arguments with defaults before the h_2.f checks run.
 */
package app.sharedlist;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import fr.lordatix.cleanarch.features.myaccounts.model.SharedListIconType;

import java.util.Date;

import app.offers.model.SynchronizedExternalBankData;

import zu.h_2;

public abstract class SharedListItem {

    public static final class SharedListItemContent extends SharedListItem {
        public final String id;

        public final String name;

        /**
         * May be null, and is forced to null when defaultsMask contains 4.
         */
        public final Integer nameResId;

        public final String description;

        /**
         * May be null, and is forced to null when defaultsMask contains 0x10.
         */
        public final Integer descriptionResId;

        public final String balance;

        public final boolean addExtraPadding;

        public final SharedListIconType sharedListIconType;

        /**
         * Only mask values 4, 8 and 0x10 are read; other bits have no effect. For example, mask 12
         * (4 | 8) sets nameResId to null and description to "" but keeps the given
         * descriptionResId.
         */
        public SharedListItemContent(String id, String name, Integer nameResId, String description,
                                     Integer descriptionResId, String balance, boolean addExtraPadding, SharedListIconType sharedListIconType,
                                     int defaultsMask) {
            if ((defaultsMask & 4) != 0) {
                nameResId = null;
            }
            if ((defaultsMask & 8) != 0) {
                // The default is applied before the h_2.f check on description, so with mask bit 8
                // a null description arrives as an empty string.
                description = "";
            }
            // id and balance are never passed to h_2.f and may be null; equals and hashCode handle
            // their nulls.
            h_2.f(name, "name");
            h_2.f(description, "description");
            h_2.f(sharedListIconType, "sharedListIconType");
            descriptionResId = (defaultsMask & 0x10) != 0 ? null : descriptionResId;
            this.id = id;
            this.name = name;
            this.nameResId = nameResId;
            this.description = description;
            this.descriptionResId = descriptionResId;
            this.balance = balance;
            this.addExtraPadding = addExtraPadding;
            this.sharedListIconType = sharedListIconType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SharedListItemContent)) {
                return false;
            }
            SharedListItemContent other = (SharedListItemContent)o;
            // Reference fields go through h_2.a in declaration order, and the boolean and icon
            // type are compared with ==; the first difference returns false.
            if (!h_2.a(this.id, other.id)) {
                return false;
            }
            if (!h_2.a(this.name, other.name)) {
                return false;
            }
            if (!h_2.a(this.nameResId, other.nameResId)) {
                return false;
            }
            if (!h_2.a(this.description, other.description)) {
                return false;
            }
            if (!h_2.a(this.descriptionResId, other.descriptionResId)) {
                return false;
            }
            if (!h_2.a(this.balance, other.balance)) {
                return false;
            }
            if (this.addExtraPadding != other.addExtraPadding) {
                return false;
            }
            return this.sharedListIconType == other.sharedListIconType;
        }

        @Override
        public int hashCode() {
            // A null id, nameResId, descriptionResId or balance contributes 0. name and
            // description go through q_2.d. The icon hash is taken without a null check because
            // the constructor checks it. For example, with i equal to 0, a null balance and
            // addExtraPadding true, the last step gives (0*31+1)*31 = 31 plus the icon hash.
            String str = this.id;
            int iD = q_2.d(this.name,
                    (str == null ? 0 : str.hashCode()) * 31, 31);
            Integer num = this.nameResId;
            int iD2 = q_2.d(this.description, (iD + (num == null ? 0 : num.hashCode())) * 31, 31);
            Integer num2 = this.descriptionResId;
            int i = (iD2 + (num2 == null ? 0 : num2.hashCode())) * 31;
            String str2 = this.balance;
            return this.sharedListIconType.hashCode() + ((((i + (str2 !=
                    null ? str2.hashCode() : 0)) * 31) + (this.addExtraPadding ? 1 : 0)) * 31);
        }

        @Override
        public String toString() {
            // Lists all eight fields in declaration order; null fields print as the text null.
            StringBuilder sb = new StringBuilder("SharedListItemContent(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", nameResId=");
            sb.append(this.nameResId);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", descriptionResId=");
            sb.append(this.descriptionResId);
            sb.append(", balance=");
            sb.append(this.balance);
            sb.append(", addExtraPadding=");
            sb.append(this.addExtraPadding);
            sb.append(", sharedListIconType=");
            sb.append(this.sharedListIconType);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class SharedListItemHeader extends SharedListItem {
        /**
         * providerId and externalBankData are the only references the constructor does not pass to
         * h_2.f, so they are the only ones that may be null.
         */
        public final String providerId;

        public final String name;

        public final Date updatedAt;

        public final SynchronizedExternalBankData externalBankData;

        public final String errorMessage;

        public final boolean isWarningVisible;

        /**
         * Stored as given; this class does not derive it from updatedAt.
         */
        public final String syncStatusParsedDate;

        public SharedListItemHeader(String providerId, String name, Date updatedAt,
                                    SynchronizedExternalBankData externalBankData, String errorMessage, boolean isWarningVisible,
                                    String syncStatusParsedDate) {
            h_2.f(name, "name");
            h_2.f(updatedAt, "updatedAt");
            h_2.f(errorMessage, "errorMessage");
            h_2.f(syncStatusParsedDate, "syncStatusParsedDate");
            this.providerId = providerId;
            this.name = name;
            this.updatedAt = updatedAt;
            this.externalBankData = externalBankData;
            this.errorMessage = errorMessage;
            this.isWarningVisible = isWarningVisible;
            this.syncStatusParsedDate = syncStatusParsedDate;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SharedListItemHeader)) {
                return false;
            }
            SharedListItemHeader other = (SharedListItemHeader)o;
            // Fields are compared in declaration order through h_2.a, except isWarningVisible,
            // which uses !=; the first difference returns false.
            if (!h_2.a(this.providerId, other.providerId)) {
                return false;
            }
            if (!h_2.a(this.name, other.name)) {
                return false;
            }
            if (!h_2.a(this.updatedAt, other.updatedAt)) {
                return false;
            }
            if (!h_2.a(this.externalBankData, other.externalBankData)) {
                return false;
            }
            if (!h_2.a(this.errorMessage, other.errorMessage)) {
                return false;
            }
            if (this.isWarningVisible != other.isWarningVisible) {
                return false;
            }
            return h_2.a(this.syncStatusParsedDate, other.syncStatusParsedDate);
        }

        @Override
        public int hashCode() {
            // A null providerId or externalBankData contributes 0. For example, a null providerId
            // makes the seed 0*31 = 0, which goes to q_2.d with name. syncStatusParsedDate is
            // added last with no null check, relying on the constructor check.
            String str = this.providerId;
            return this.syncStatusParsedDate.hashCode() + ((q_2.d(this.errorMessage,
                    ((this.externalBankData == null ? 0 : this.externalBankData.hashCode()) + d_2.c(this.updatedAt,
                            q_2.d(this.name,
                                    (str == null ? 0 : str.hashCode()) * 31,
                                    31), 31)) * 31,
                    31) + (this.isWarningVisible ? 1 : 0)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SharedListItemHeader(providerId=");
            sb.append(this.providerId);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", updatedAt=");
            sb.append(this.updatedAt);
            sb.append(", externalBankData=");
            sb.append(this.externalBankData);
            sb.append(", errorMessage=");
            sb.append(this.errorMessage);
            sb.append(", isWarningVisible=");
            sb.append(this.isWarningVisible);
            sb.append(", syncStatusParsedDate=");
            // f_2.h gets the builder, the last field and the closing parenthesis, and returns the
            // final string.
            return f_2.h(sb, this.syncStatusParsedDate, ')');
        }
    }
}
