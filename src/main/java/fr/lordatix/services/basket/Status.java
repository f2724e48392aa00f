/*
 * Pairs each basket status with a fixed string code, from "-1" for DEFAULT up to "3" for Expired.
 */
package fr.lordatix.services.basket;

public enum Status { //NOSONAR
    DEFAULT("-1"),
    AuthorizedOrNotSufficientLimit("0"),//NOSONAR
    SufficientForOneHandAuthorization("1"),
    SufficientToAuthorizeCompletely("2"),
    Expired("3");
    /**
     * The code is private and has no accessor, so nothing outside this enum can read it.
     */
    final private String id;

    Status(String id) {
        this.id = id;
    }
}
