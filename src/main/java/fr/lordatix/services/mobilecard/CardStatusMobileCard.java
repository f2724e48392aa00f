/*
 * Four mobile card states: Created, Active, Suspended and Closed.
 */
package fr.lordatix.services.mobilecard;

public enum CardStatusMobileCard {

  Created,
  Active,
  Suspended,
  Closed;
}
