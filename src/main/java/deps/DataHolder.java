package deps;

import contract.DataAccess;

/**
 * The confidential data pool of the security SDK.
 */
public final class DataHolder implements DataAccess {
}
