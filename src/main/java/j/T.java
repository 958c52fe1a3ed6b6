/*
 * Presents a java.util IntUnaryOperator as the j$ IntUnaryOperator. applyAsInt forwards directly.
 * andThen and compose convert their argument with U.a, let the java operator build the composition
 * and rewrap it through a, so add-one followed by doubling maps 3 to 8.
 */
package j$.wrappers;

import j$.util.function.IntUnaryOperator;

public final class T implements IntUnaryOperator {
    final java.util.function.IntUnaryOperator a;

    @Override // j$.util.function.IntUnaryOperator
    public IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return a(this.a.andThen(U.a(intUnaryOperator)));
    }

    @Override // j$.util.function.IntUnaryOperator
    public int applyAsInt(int i) {
        return this.a.applyAsInt(i);
    }

    @Override // j$.util.function.IntUnaryOperator
    public IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return a(this.a.compose(U.a(intUnaryOperator)));
    }

    private T(java.util.function.IntUnaryOperator intUnaryOperator) {
        this.a = intUnaryOperator;
    }

    /**
     * Null stays null, and a U yields the operator in its field a instead of a new T.
     */
    public static IntUnaryOperator a(java.util.function.IntUnaryOperator intUnaryOperator) {
        if (intUnaryOperator == null) {
            return null;
        }
        return intUnaryOperator instanceof U ? ((U) intUnaryOperator).a : new T(intUnaryOperator);
    }
}
