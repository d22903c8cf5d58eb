/*
 * Builds a Typeface from one font family by reflection. obtainCreateFromFamiliesWithDefaultMethod
 * looks up Typeface's declared createFromFamiliesWithDefault taking an array of the family class,
 * a String and two ints, and makes it accessible. createFromFamiliesWithDefault then wraps one
 * family in a one-element array of that class and calls the method statically.
 */
package rosetta;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FallbackTypefaceFactory extends Api26Impl {

    @Override
    protected Typeface createFromFamiliesWithDefault(Object fontFamily) {
        try {
            // The array's component type must be the family class rather than Object, because
            // Method.invoke rejects an argument whose type does not match the parameter's array
            // class.
            final Object familyArray = Array.newInstance(this.mFontFamily, 1);
            Array.set(familyArray, 0, fontFamily);
            // The receiver is null because the method is static; the family name passed is
            // sans-serif and both int arguments are -1.
            return (Typeface)this.mCreateFromFamiliesWithDefault.invoke(null, familyArray, "sans-serif", -1, -1);
        }
        catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures come back as an unchecked RuntimeException wrapping the cause,
            // never as a null Typeface.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Method obtainCreateFromFamiliesWithDefaultMethod(final Class<?> fontFamilyClass) throws NoSuchMethodException {
        final Class<Typeface> clazz = Typeface.class;
        // A one-element array is created only to get its class, since an array type of a class
        // known only at run time can't be written in source.
        final Object instance = Array.newInstance(fontFamilyClass, 1);
        final Class[] parameterTypes = new Class[4];
        parameterTypes[0] = instance.getClass();
        parameterTypes[1] = String.class;
        parameterTypes[2] = int.class;
        parameterTypes[3] = int.class;
        final Method declaredMethod = clazz.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
