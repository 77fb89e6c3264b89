/*
 * Kotlin reflection helpers that wrap classes in reference objects, pass references through
 * unchanged, and name a function object by its first generic interface.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;

public class ReflectionHelper {
    public String getFunctionTypeName(FunctionBase function) {
        String genericType = function.getClass().getGenericInterfaces()[0].toString();
        // Strips the 21-character package prefix, so
        // "kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>" becomes
        // "Function1<java.lang.String, kotlin.Unit>"; a class with no interfaces throws
        // ArrayIndexOutOfBoundsException above.
        if (genericType.startsWith("kotlin.jvm.functions.")) {
            return genericType.substring(21);
        }
        return genericType;
    }

    public PackageRef createReference(Class cls, String str) {
        return new PackageRefImpl(cls, str);
    }

    public FunctionRef asFunctionBase(FunctionRefImpl function) {
        return function;
    }

    public String getLambdaName(Lambda lambdaBase) {
        return getFunctionTypeName(lambdaBase);
    }

    public MutablePropertyRef asCallable(MutablePropertyImpl property) {
        return property;
    }

    public ClassRef createClassReference(Class cls) {
        return new ClassRefImpl(cls);
    }
}
