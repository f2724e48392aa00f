/*
 * Value types for rows in an account-closure list: a header carrying an int title, and a content
 * row carrying an int title plus a flag marking the last element. The sealed base permits only
 * these two subclasses, so code that branches on an item has exactly two cases to handle. Equality
 * and hashing compare field values only, so two rows built with the same fields count as the same
 * row.
 */
package accountclosure.adapter;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

public abstract sealed class AccountClosureItem permits AccountClosureItem.AccountClosureItemHeader, AccountClosureItem.AccountClosureItemContent {

	public final static class AccountClosureItemHeader extends AccountClosureItem {

		public final int title;

		public AccountClosureItemHeader(int title) {
			this.title = title;
		}

		/**
		 * Builds a header whose title is 0.
		 */
		public AccountClosureItemHeader() {
			this(0);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof AccountClosureItemHeader)) {
				return false;
			}
			AccountClosureItemHeader accountClosureItemHeader = (AccountClosureItemHeader) other;
			return this.title == accountClosureItemHeader.title;
		}

		@Override
		public final int hashCode() {
			return Integer.hashCode(this.title);
		}

		@Override
		public final String toString() {
			return d_2.h(new StringBuilder("AccountClosureItemHeader(title="), this.title, ')');
		}
	}

	public final static class AccountClosureItemContent extends AccountClosureItem {

		public final int title;

		public final boolean isLastElement;

		public AccountClosureItemContent(int title, boolean isLastElement) {
			this.title = title;
			this.isLastElement = isLastElement;
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof AccountClosureItemContent)) {
				return false;
			}
			AccountClosureItemContent accountClosureItemContent = (AccountClosureItemContent) other;
			if (this.title != accountClosureItemContent.title) {
				return false;
			}
			return this.isLastElement == accountClosureItemContent.isLastElement;
		}

		@Override
		public final int hashCode() {
			// Combines the title hash times 31 with 1 or 0 for the flag; for example, title 5 as
			// the last element gives 5 * 31 + 1 = 156.
			return (Integer.hashCode(this.title) * 31) + (this.isLastElement ? 1 : 0);
		}

		@Override
		public final String toString() {
			StringBuilder sb = new StringBuilder("AccountClosureItemContent(title=");
			sb.append(this.title);
			sb.append(", isLastElement=");
			return q_2.m(sb, this.isLastElement, ')');
		}
	}
}
