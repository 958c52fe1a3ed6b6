/*
 * Abstract IntPredicate with an M field; the static a extracts the IntPredicate held by a given M,
 * returning null for null.
 */
package j$.wrappers;

import java.util.function.IntPredicate;

public abstract class N implements IntPredicate {
    M a;

    public static IntPredicate a(M wrapper) {
        if (wrapper == null) {
            return null;
        }
        return wrapper.a;
    }
}
