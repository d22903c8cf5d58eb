package rosetta;

public class FunctionAdapters {
    /**
     * Returns the argument unchanged as the wider type. The Function1 and Function2 variants do
     * the same.
     */
    public Function0Type adaptFunction0(Function0Ref function0) {
        return function0;
    }

    public ClassType createFunction(Class<?> interfaceName) {
        return new ClassRef(interfaceName);
    }

    public PackageType createNamedFunction(Class<?> interfaceName, String name) {
        return new PackageRef(interfaceName, name);
    }

    public Function1Type adaptFunction1(Function1Ref function1) {
        return function1;
    }

    public Function2Type adaptFunction2(Function2Ref function2) {
        return function2;
    }

    public String getFunctionName(FunctionObject function) {
        // Throws if the class implements no interface, because index 0 of an empty array is read.
        String str = function.getClass().getGenericInterfaces()[0].toString();
        if (str.startsWith("kotlin.jvm.functions.")) {
            // The prefix is 21 characters long, so "kotlin.jvm.functions.Function1<...>" becomes
            // "Function1<...>".
            return str.substring(21);
        }
        return str;
    }

    public String getNameOf(LambdaObject function1) {
        return getFunctionName(function1);
    }
}
