/*
 * Models which bottom sheet the authenticated desktop shows, as nested variants of one abstract
 * state type. Hidden and ExternalAccountBottomSheet carry no data and are used through their
 * INSTANCE singletons. The three account variants carry product (and sometimes account) ids and
 * compare by value, so two states built from the same ids are equal. Every id is checked for null
 * at construction, so equals and hashCode can dereference the fields freely.
 */
package fr.lordatix.feature.desktop.authenticated.viewmodel.bridavik;

import kotlin.jvm.internal.Intrinsics;

public abstract class BottomSheetState {

    /**
     * Has no fields and no equals override, so equality is by identity; compare against INSTANCE
     * rather than a new object.
     */
    public static final class Hidden extends BottomSheetState {
        public static final Hidden INSTANCE = new Hidden();
    }

    /**
     * Same shape as Hidden: a data-less state compared by identity, meant to be reached through
     * INSTANCE.
     */
    public static final class ExternalAccountBottomSheet extends BottomSheetState {
        public static final ExternalAccountBottomSheet INSTANCE = new ExternalAccountBottomSheet();
    }

    public static final class WeStartAccountBottomSheet extends BottomSheetState {
        public final String productId;
        public final String accountId;

        /**
         * Both ids are required; checkNotNullParameter fails fast on null, which keeps the
         * hashCode below from dereferencing a null field.
         */
        public WeStartAccountBottomSheet(String productId, String accountId) {
            super();
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.productId = productId;
            this.accountId = accountId;
        }

        @Override
        public final String toString() {
            return "WeStartAccountBottomSheet(productId=" + this.productId + ", accountId=" + this.accountId + ")";
        }

        @Override
        public final int hashCode() {
            // Combines the two field hashes as productHash * 31 + accountHash; for hashes 1 and 2
            // that gives 33. Overflow simply wraps, which is fine for a hash.
            int result = this.productId.hashCode() * 31;
            return this.accountId.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            // Same reference is equal at once; otherwise the other object must be this exact class
            // with both ids equal, so a CurrentAccountBottomSheet with identical ids is not equal.
            if (this != other) {
                if (other instanceof WeStartAccountBottomSheet) {
                    WeStartAccountBottomSheet that = (WeStartAccountBottomSheet) other;
                    if (Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.accountId, that.accountId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SavingsAccountBottomSheet extends BottomSheetState {
        public final String productId;

        /**
         * Only a product id is carried, so two savings states for the same product are always
         * equal.
         */
        public SavingsAccountBottomSheet(String productId) {
            super();
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.productId = productId;
        }

        @Override
        public final String toString() {
            return "SavingsAccountBottomSheet(productId=" + this.productId + ")";
        }

        @Override
        public final int hashCode() {
            // With a single field the hash is just the product id's hash.
            return this.productId.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SavingsAccountBottomSheet) {
                    SavingsAccountBottomSheet that = (SavingsAccountBottomSheet) other;
                    if (Intrinsics.areEqual(this.productId, that.productId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has the same fields and hash formula as WeStartAccountBottomSheet, so the two can collide in
     * hash tables, but equals still keeps them apart by type.
     */
    public static final class CurrentAccountBottomSheet extends BottomSheetState {
        public final String productId;
        public final String accountId;

        public CurrentAccountBottomSheet(String productId, String accountId) {
            super();
            Intrinsics.checkNotNullParameter(productId, "productId");
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.productId = productId;
            this.accountId = accountId;
        }

        @Override
        public final String toString() {
            return "CurrentAccountBottomSheet(productId=" + this.productId + ", accountId=" + this.accountId + ")";
        }

        @Override
        public final int hashCode() {
            int result = this.productId.hashCode() * 31;
            return this.accountId.hashCode() + result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CurrentAccountBottomSheet) {
                    CurrentAccountBottomSheet that = (CurrentAccountBottomSheet) other;
                    if (Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.accountId, that.accountId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
