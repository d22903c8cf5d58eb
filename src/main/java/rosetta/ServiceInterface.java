/*
 * Marker interface for Binder service interfaces; it adds no methods to IInterface.
 */
package rosetta;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
