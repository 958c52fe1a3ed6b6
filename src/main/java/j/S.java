/*
 * Counterpart of Q: forwards applyAsLong from a java.util IntToLongFunction to a held
 * j$.util.function.l; a returns null for null and a Q's stored function instead of a new S.
 */
package j$.wrappers;

import java.util.function.IntToLongFunction;

public final class S implements IntToLongFunction {
    final j$.util.function.l a;

    @Override // java.util.function.IntToLongFunction
    public long applyAsLong(int i) {
        return this.a.applyAsLong(i);
    }

    private S(j$.util.function.l function) {
        this.a = function;
    }

    public static IntToLongFunction a(j$.util.function.l function) {
        if (function == null) {
            return null;
        }
        return function instanceof Q ? ((Q) function).a : new S(function);
    }
}
