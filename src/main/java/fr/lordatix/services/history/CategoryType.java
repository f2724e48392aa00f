/*
 * Names four category kinds, and each constant stores its int code, 0 to 3 in declaration order.
 */
package fr.lordatix.services.history;

public enum CategoryType {
	Expenses(0),
	Income(1),
	Savings(2),
	Irrelevant(3);

	private final int categoryType;

	private CategoryType(int categoryType) {
		this.categoryType = categoryType;
	}
}
