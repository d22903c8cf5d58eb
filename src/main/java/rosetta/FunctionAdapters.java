/*
 * Gives Kotlin reflection-support types to callers through instance methods. The three
 * adaptFunction methods return their argument unchanged, now typed as KFunction, KProperty1 or
 * KProperty2. createFunction and createNamedFunction wrap a Class in a ClassReference or a
 * PackageReference. getFunctionName renders a function object's first directly declared interface
 * as text, dropping the kotlin.jvm.functions package prefix.
 */
package rosetta;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PackageReference;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference2;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty1;
import kotlin.reflect.KProperty2;

public class FunctionAdapters {
    public KFunction adaptFunction0(FunctionReference function0) {
        return function0;
    }

    public KClass createFunction(Class<?> interfaceName) {
        return new ClassReference(interfaceName);
    }

    public KDeclarationContainer createNamedFunction(Class<?> interfaceName, String name) {
        return new PackageReference(interfaceName, name);
    }

    public KProperty1 adaptFunction1(PropertyReference1 function1) {
        return function1;
    }

    public KProperty2 adaptFunction2(PropertyReference2 function2) {
        return function2;
    }

    public String getFunctionName(FunctionBase function) {
        // Reads the first interface that the concrete class declares directly, with its generic
        // arguments. The class must declare at least one, or indexing [0] throws.
        String str = function.getClass().getGenericInterfaces()[0].toString();
        if (str.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions." (7 + 4 + 10 characters). For example,
            // "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
            // "Function1<java.lang.String, kotlin.Unit>".
            return str.substring(21);
        }
        return str;
    }

    public String getNameOf(Lambda function1) {
        // A Kotlin Lambda is a FunctionBase, so this only narrows the accepted type and defers to
        // getFunctionName.
        return getFunctionName(function1);
    }
}
