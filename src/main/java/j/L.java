/*
 * Presents a java.util IntFunction as a j$.util.function.IntFunction whose apply forwards to it.
 * The factory a returns null for null, and for a $r8$wrapper$java$util$function$IntFunction$_WRP
 * it returns the function stored in that object's field a rather than a new L.
 */
package j$.wrappers;

import j$.util.function.IntFunction;

public final class L implements j$.util.function.IntFunction {
    final java.util.function.IntFunction a;

    @Override // j$.util.function.IntFunction
    public Object apply(int i) {
        return this.a.apply(i);
    }

    private L(java.util.function.IntFunction intFunction) {
        this.a = intFunction;
    }

    public static j$.util.function.IntFunction a(java.util.function.IntFunction intFunction) {
        if (intFunction == null) {
            return null;
        }
        return intFunction instanceof $r8$wrapper$java$util$function$IntFunction$_WRP ? (($r8$wrapper$java$util$function$IntFunction$_WRP) intFunction).a : new L(intFunction);
    }
}
