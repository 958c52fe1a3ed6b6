/*
 * Presents a java.util DoubleUnaryOperator as the j$ DoubleUnaryOperator. applyAsDouble forwards
 * directly. andThen and compose convert their argument with F.a, let the java operator build the
 * composition and wrap the result back through a. Because java's andThen applies this operator
 * first, x+1 followed by x*2 maps 3 to 8.
 */
package j$.wrappers;

import j$.util.function.DoubleUnaryOperator;

public final class E implements j$.util.function.DoubleUnaryOperator {
    final java.util.function.DoubleUnaryOperator a;

    @Override // j$.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return a(this.a.andThen(F.a(doubleUnaryOperator)));
    }

    @Override // j$.util.function.DoubleUnaryOperator
    public double applyAsDouble(double d) {
        return this.a.applyAsDouble(d);
    }

    @Override // j$.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return a(this.a.compose(F.a(doubleUnaryOperator)));
    }

    private E(java.util.function.DoubleUnaryOperator operator) {
        this.a = operator;
    }

    /**
     * Null stays null, and an F is unwrapped to the j$ operator it holds, so F.a followed by E.a
     * returns the original object rather than two nested wrappers.
     */
    public static j$.util.function.DoubleUnaryOperator a(java.util.function.DoubleUnaryOperator doubleUnaryOperator) {
        if (doubleUnaryOperator == null) {
            return null;
        }
        return doubleUnaryOperator instanceof F ? ((F) doubleUnaryOperator).a : new E(doubleUnaryOperator);
    }
}
