/*
 * Adapts a java.util.stream.DoubleStream to the j$.util.stream.DoubleStream interface by holding
 * the stream in a_2 and forwarding each method to it. Arguments of j$ function types pass through
 * converters such as t.a, F.a, x.a, z.a and v.a before the call. Results are wrapped back into j$
 * types: streams through c0, D0.c0, F0.c0 or x0.c0, and optionals through j$.util.i.h. Nothing is
 * buffered or copied, so the wrapped stream's laziness, ordering and single-use rule carry over
 * unchanged. After one terminal call, a further terminal call on the same wrapper throws from the
 * java.util side.
 */
package j$.wrappers;

import j$.util.OptionalDouble;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.DoubleBinaryOperator;
import j$.util.function.DoubleConsumer;
import j$.util.function.DoubleUnaryOperator;
import j$.util.function.ObjDoubleConsumer;
import j$.util.function.Supplier;
import j$.util.stream.DoubleStream;
import j$.util.stream.IntStream;
import j$.util.stream.LongStream;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.stream.BaseStream;

public final class B0 implements j$.util.stream.DoubleStream {
    /**
     * Set once by the private constructor and never reassigned, so a wrapper stays bound to one
     * stream for its whole life.
     */
    final java.util.stream.DoubleStream a_2;

    @Override // j$.util.stream.DoubleStream
    public OptionalDouble B(DoubleBinaryOperator operator) {
        // Without an identity, the java.util reduce yields an OptionalDouble that is empty for an
        // empty stream; j$.util.i.h turns it into the j$ optional type the interface returns.
        return j$.util.i.h(this.a_2.reduce(t.a(operator)));
    }

    @Override // j$.util.stream.DoubleStream
    public double E(double d, DoubleBinaryOperator operator) {
        // With identity d the result is a plain double and an empty stream returns d itself;
        // E(0.0, add) over 1.5 and 2.5 gives 4.0.
        return this.a_2.reduce(d, t.a(operator));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream F(DoubleUnaryOperator operator) {
        // F.a yields a java.util operator, and when the argument is an E it returns the operator
        // already inside it, so no extra layer is added.
        return c0(this.a_2.map(F.a(operator)));
    }

    @Override // j$.util.stream.DoubleStream
    public Stream H(j$.util.function.e mapper) {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a_2.mapToObj(x.a(mapper)));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean R(y predicate) {
        return this.a_2.allMatch(z.a(predicate));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean X(y predicate) {
        return this.a_2.anyMatch(z.a(predicate));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean Y(y predicate) {
        return this.a_2.noneMatch(z.a(predicate));
    }

    @Override // j$.util.stream.DoubleStream
    public void a0(DoubleConsumer doubleConsumer) {
        // Keeps encounter order even on a parallel stream, unlike i, which uses forEach.
        this.a_2.forEachOrdered(v.a(doubleConsumer));
    }

    @Override // j$.util.stream.DoubleStream
    public OptionalDouble average() {
        return j$.util.i.h(this.a_2.average());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream b(DoubleConsumer doubleConsumer) {
        // The consumer does not run here; it fires only when a later terminal call pulls elements
        // through the returned stream.
        return c0(this.a_2.peek(v.a(doubleConsumer)));
    }

    @Override // j$.util.stream.DoubleStream
    public Stream boxed() {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a_2.boxed());
    }

    @Override // j$.util.stream.DoubleStream
    public void close() {
        this.a_2.close();
    }

    @Override // j$.util.stream.DoubleStream
    public Object collect(j$.util.function.Supplier supplier, ObjDoubleConsumer objDoubleConsumer, BiConsumer biConsumer) {
        return this.a_2.collect($r8$wrapper$java$util$function$Supplier$_WRP.convert(supplier), k0.a(objDoubleConsumer), $r8$wrapper$java$util$function$BiConsumer$_WRP.convert(biConsumer));
    }

    @Override // j$.util.stream.DoubleStream
    public long count() {
        return this.a_2.count();
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream distinct() {
        return c0(this.a_2.distinct());
    }

    @Override // j$.util.stream.DoubleStream
    public OptionalDouble findAny() {
        return j$.util.i.h(this.a_2.findAny());
    }

    @Override // j$.util.stream.DoubleStream
    public OptionalDouble findFirst() {
        return j$.util.i.h(this.a_2.findFirst());
    }

    @Override // j$.util.stream.DoubleStream
    public void i(DoubleConsumer doubleConsumer) {
        this.a_2.forEach(v.a(doubleConsumer));
    }

    @Override // j$.util.stream.DoubleStream
    public boolean isParallel() {
        return this.a_2.isParallel();
    }

    @Override // j$.util.stream.DoubleStream
    public PrimitiveIterator.OfDouble iterator() {
        return a.a(this.a_2.iterator());
    }

    @Override // j$.util.stream.DoubleStream
    public Iterator iterator_2() {
        // The BaseStream cast gives the generic iterator, which is returned without conversion,
        // whereas iterator() passes its result through a.a.
        return ((BaseStream) this.a_2).iterator();
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream limit(long maxSize) {
        return c0(this.a_2.limit(maxSize));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream m(y predicate) {
        return c0(this.a_2.filter(z.a(predicate)));
    }

    @Override // j$.util.stream.DoubleStream
    public OptionalDouble max() {
        return j$.util.i.h(this.a_2.max());
    }

    @Override // j$.util.stream.DoubleStream
    public OptionalDouble min() {
        return j$.util.i.h(this.a_2.min());
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.stream.BaseStream onClose(Runnable runnable) {
        // Goes through x0.c0 rather than c0 because the interface types this result as the general
        // BaseStream.
        return x0.c0(this.a_2.onClose(runnable));
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.stream.BaseStream parallel() {
        // Both parallel and parallel_2 call parallel on the same stream; they differ only in the
        // wrapper and static type they return.
        return x0.c0(((BaseStream) this.a_2).parallel());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream parallel_2() {
        return c0(this.a_2.parallel());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream r(j$.util.function.e mapper) {
        return c0(this.a_2.flatMap(x.a(mapper)));
    }

    @Override // j$.util.stream.DoubleStream
    public LongStream s(j$.util.function.f mapper) {
        return F0.c0(this.a_2.mapToLong(D.a(mapper)));
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.stream.BaseStream sequential() {
        return x0.c0(((BaseStream) this.a_2).sequential());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream sequential_2() {
        return c0(this.a_2.sequential());
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream skip(long n) {
        return c0(this.a_2.skip(n));
    }

    @Override // j$.util.stream.DoubleStream
    public DoubleStream sorted() {
        return c0(this.a_2.sorted());
    }

    @Override // j$.util.stream.DoubleStream
    public Spliterator.OfDouble spliterator_2() {
        return h.a(this.a_2.spliterator());
    }

    @Override // j$.util.stream.DoubleStream
    public Spliterator spliterator() {
        return g.a(((BaseStream) this.a_2).spliterator());
    }

    @Override // j$.util.stream.DoubleStream
    public double sum() {
        return this.a_2.sum();
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.e summaryStatistics() {
        // Runs the terminal operation on the wrapped stream, consuming it, and then throws an
        // Error on every call, so no statistics object ever reaches the caller.
        this.a_2.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.DoubleSummaryStatistics");
    }

    @Override // j$.util.stream.DoubleStream
    public double[] toArray() {
        return this.a_2.toArray();
    }

    @Override // j$.util.stream.DoubleStream
    public j$.util.stream.BaseStream unordered() {
        return x0.c0(this.a_2.unordered());
    }

    @Override // j$.util.stream.DoubleStream
    public IntStream M(A mapper) {
        // The mapper's field a is handed straight to mapToInt without a converter, and a null
        // mapper is passed on as null.
        return D0.c0(this.a_2.mapToInt(mapper == null ? null : mapper.a));
    }

    private B0(java.util.stream.DoubleStream doubleStream) {
        this.a_2 = doubleStream;
    }

    /**
     * Null in gives null out. A C0 argument yields the stream held in its field a instead of a new
     * B0, so converting back and forth does not pile up wrappers; any other stream gets a fresh
     * B0.
     */
    public static DoubleStream c0(java.util.stream.DoubleStream doubleStream) {
        if (doubleStream == null) {
            return null;
        }
        return doubleStream instanceof C0 ? ((C0) doubleStream).a : new B0(doubleStream);
    }
}
