/*
 * Counterpart of C: presents a j$.util.function.f as a java.util DoubleToLongFunction by
 * forwarding applyAsLong, and a returns null for null and a C's stored function instead of a new
 * D.
 */
package j$.wrappers;

import java.util.function.DoubleToLongFunction;

public final class D implements DoubleToLongFunction {
    final j$.util.function.f a;

    @Override // java.util.function.DoubleToLongFunction
    public long applyAsLong(double d) {
        return this.a.applyAsLong(d);
    }

    private D(j$.util.function.f function) {
        this.a = function;
    }

    public static DoubleToLongFunction a(j$.util.function.f function) {
        if (function == null) {
            return null;
        }
        return function instanceof C ? ((C) function).a : new D(function);
    }
}
