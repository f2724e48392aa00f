/*
 * Getter and setter pair for one BalanceInfo value used as credentials.
 */
package app.session3;

import app.balance.BalanceInfo;

public interface SessionCredentialsSource {
   BalanceInfo getCredentials();

   void setCredentials(BalanceInfo credentials);
}
