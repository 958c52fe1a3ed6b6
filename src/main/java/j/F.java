/*
 * Reverse of E: presents a j$ DoubleUnaryOperator as a java.util one. applyAsDouble forwards
 * directly, while andThen and compose convert their argument with E.a and rewrap the composed j$
 * operator through a.
 */
package j$.wrappers;

import java.util.function.DoubleUnaryOperator;

public final class F implements DoubleUnaryOperator {
    final j$.util.function.DoubleUnaryOperator a;

    @Override // java.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return a(this.a.andThen(E.a(doubleUnaryOperator)));
    }

    @Override // java.util.function.DoubleUnaryOperator
    public double applyAsDouble(double d) {
        return this.a.applyAsDouble(d);
    }

    @Override // java.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return a(this.a.compose(E.a(doubleUnaryOperator)));
    }

    private F(j$.util.function.DoubleUnaryOperator operator) {
        this.a = operator;
    }

    /**
     * Null maps to null, and an E gives back the java.util operator stored inside it, so a round
     * trip through E.a and F.a returns the starting object.
     */
    public static DoubleUnaryOperator a(j$.util.function.DoubleUnaryOperator operator) {
        if (operator == null) {
            return null;
        }
        return operator instanceof E ? ((E) operator).a : new F(operator);
    }
}
