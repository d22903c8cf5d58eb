package rosetta;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Adds nothing to BaseImplementation. The package-private constructor limits creation to this
 * package.
 */
class DefaultImplementation2 extends BaseImplementation {
    DefaultImplementation2() {
    }
}
