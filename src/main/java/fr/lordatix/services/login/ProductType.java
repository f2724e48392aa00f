/*
 * Eight product kinds: an account, three card types, deposits, derivatives, funds and loans.
 */
package fr.lordatix.services.login;

public enum ProductType {

  ACCOUNT,
  CREDIT_CARD,
  DEBIT_CARD,
  VIRTUAL_CARD,
  DEPOSIT,
  DERIVATIVES,
  FUNDS,
  LOAN;
}
