package contract;

/**
 * The pool of confidential data that the security SDK keeps for the app.
 */
public interface DataAccess {
}
