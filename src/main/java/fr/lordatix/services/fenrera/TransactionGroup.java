/*
 * Four transaction groups, adding balance and savings to incomes and expenses.
 */
package fr.lordatix.services.fenrera;

public enum TransactionGroup {

    INCOMES,
    EXPENSES,
    BALANCE,
    SAVING_INVESTMENTS;

}
