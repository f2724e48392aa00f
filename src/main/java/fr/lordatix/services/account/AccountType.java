/*
 * Distinguishes EMaxPlus accounts from every other kind using two plain constants.
 */
package fr.lordatix.services.account;

public enum AccountType
{
    EMaxPlus,
    Other;
}
