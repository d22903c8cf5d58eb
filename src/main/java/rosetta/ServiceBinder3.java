/*
 * Abstract base that combines an Android Binder with IInterface and adds no members of its own.
 */
package rosetta;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceBinder3 extends Binder implements IInterface {}
