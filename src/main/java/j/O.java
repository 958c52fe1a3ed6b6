/*
 * Holds an IntToDoubleFunction that a applies to an int; the factory b maps null to null and takes
 * the O out of a P rather than allocating a new one.
 */
package j$.wrappers;

import java.util.function.IntToDoubleFunction;

public final class O {
    final IntToDoubleFunction a;

    public double a(int i) {
        return this.a.applyAsDouble(i);
    }

    private O(IntToDoubleFunction intToDoubleFunction) {
        this.a = intToDoubleFunction;
    }

    public static O b(IntToDoubleFunction intToDoubleFunction) {
        if (intToDoubleFunction == null) {
            return null;
        }
        return intToDoubleFunction instanceof P ? ((P) intToDoubleFunction).a : new O(intToDoubleFunction);
    }
}
