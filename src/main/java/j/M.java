/*
 * Holds an IntPredicate and tests ints against it through b; the factory a maps null to null and
 * reuses the M stored in an N instead of allocating a new one.
 */
package j$.wrappers;

import java.util.function.IntPredicate;

public final class M {
    final IntPredicate a;

    public boolean b(int i) {
        return this.a.test(i);
    }

    private M(IntPredicate intPredicate) {
        this.a = intPredicate;
    }

    public static M a(IntPredicate intPredicate) {
        if (intPredicate == null) {
            return null;
        }
        return intPredicate instanceof N ? ((N) intPredicate).a : new M(intPredicate);
    }
}
