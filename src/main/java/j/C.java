/*
 * Exposes a java.util DoubleToLongFunction as a j$.util.function.f whose applyAsLong forwards to
 * the held function; the factory a returns null for null and unwraps a D to its stored function
 * instead of wrapping it.
 */
package j$.wrappers;

import java.util.function.DoubleToLongFunction;

public final class C implements j$.util.function.f {
    final DoubleToLongFunction a;

    @Override // j$.util.function.f
    public long applyAsLong(double d) {
        return this.a.applyAsLong(d);
    }

    private C(DoubleToLongFunction function) {
        this.a = function;
    }

    public static j$.util.function.f a(DoubleToLongFunction doubleToLongFunction) {
        if (doubleToLongFunction == null) {
            return null;
        }
        return doubleToLongFunction instanceof D ? ((D) doubleToLongFunction).a : new C(doubleToLongFunction);
    }
}
