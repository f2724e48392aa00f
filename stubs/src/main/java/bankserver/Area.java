package bankserver;

/**
 * One API area of the bank server stand-in. Each *Handler class of this package implements it
 * and adds its routes when the server starts.
 */
public interface Area {
    void routes(Router router, BankState bank);
}
