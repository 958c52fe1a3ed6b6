/*
 * Presents a java.util IntToLongFunction as a j$.util.function.l by forwarding applyAsLong. The
 * factory a returns null for null and, for an S, the j$ function that S already holds, so the
 * factories never wrap a Q in an S or an S in a Q.
 */
package j$.wrappers;

import java.util.function.IntToLongFunction;

public final class Q implements j$.util.function.l {
    final IntToLongFunction a;

    @Override // j$.util.function.l
    public long applyAsLong(int i) {
        return this.a.applyAsLong(i);
    }

    private Q(IntToLongFunction function) {
        this.a = function;
    }

    public static j$.util.function.l a(IntToLongFunction intToLongFunction) {
        if (intToLongFunction == null) {
            return null;
        }
        return intToLongFunction instanceof S ? ((S) intToLongFunction).a : new Q(intToLongFunction);
    }
}
