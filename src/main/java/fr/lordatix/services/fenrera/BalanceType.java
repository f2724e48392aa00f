/*
 * Two balance kinds: savings with investments, or incomes against expenses.
 */
package fr.lordatix.services.fenrera;

public enum BalanceType {

	SAVING_INVESTMENTS,
	INCOMES_EXPENSES;

}
