/*
 * Marker binder interface with no methods beyond IInterface's asBinder.
 */
package maps.delegate;

import android.os.IInterface;

public interface MarkerListener extends IInterface {
}
