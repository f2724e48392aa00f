/*
 * Two transaction directions, incomes or expenses, under Gson's default constant names.
 */
package fr.lordatix.services.fenrera;

public enum TransactionType {

    INCOMES,
    EXPENSES;

}
