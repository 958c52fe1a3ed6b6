/*
 * Wraps a java.util.stream.IntStream so it can be used as a j$.util.stream.IntStream, forwarding
 * each method to the stream held in a. j$ arguments are converted before the call: N.a for
 * predicates, K.a for consumers, I.a for operators, and U.a, S.a or the IntFunction wrapper's
 * convert for mappers. Results come back as j$ types: int optionals through j$.util.i.i, the
 * average through j$.util.i.h, and streams through c0, B0.c0, F0.c0 or x0.c0. Nothing is buffered,
 * so the wrapped stream's laziness and single-use rule apply as they are.
 */
package j$.wrappers;

import j$.util.OptionalDouble;
import j$.util.OptionalInt;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.IntConsumer;
import j$.util.function.IntFunction;
import j$.util.function.IntUnaryOperator;
import j$.util.function.ObjIntConsumer;
import j$.util.function.Supplier;
import j$.util.stream.DoubleStream;
import j$.util.stream.IntStream;
import j$.util.stream.LongStream;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.stream.BaseStream;

public final class D0 implements IntStream {
    /**
     * The only state; it is fixed by the constructor, so this wrapper and any other holder share
     * one underlying stream.
     */
    final java.util.stream.IntStream a;

    @Override // j$.util.stream.IntStream
    public boolean A(M predicate) {
        // N.a pulls the IntPredicate straight out of the M, adding no layer; anyMatch stops at the
        // first accepted element and gives false on an empty stream.
        return this.a.anyMatch(N.a(predicate));
    }

    @Override // j$.util.stream.IntStream
    public void C(j$.util.function.IntConsumer intConsumer) {
        // Ordered variant of O: forEachOrdered keeps encounter order on a parallel stream, while
        // O's forEach does not.
        this.a.forEachOrdered(K.a(intConsumer));
    }

    @Override // j$.util.stream.IntStream
    public Stream D(j$.util.function.IntFunction intFunction) {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.mapToObj($r8$wrapper$java$util$function$IntFunction$_WRP.convert(intFunction)));
    }

    @Override // j$.util.stream.IntStream
    public int I(int i, j$.util.function.j operator) {
        // With identity i, an empty stream returns i unchanged; otherwise the elements are folded
        // in, so I(0, add) over 1, 2, 3 yields 6.
        return this.a.reduce(i, I.a(operator));
    }

    @Override // j$.util.stream.IntStream
    public IntStream K(j$.util.function.IntFunction intFunction) {
        return c0(this.a.flatMap($r8$wrapper$java$util$function$IntFunction$_WRP.convert(intFunction)));
    }

    @Override // j$.util.stream.IntStream
    public void O(j$.util.function.IntConsumer intConsumer) {
        this.a.forEach(K.a(intConsumer));
    }

    @Override // j$.util.stream.IntStream
    public OptionalInt T(j$.util.function.j operator) {
        // There is no identity, so the java.util OptionalInt is empty for an empty stream;
        // j$.util.i.i converts it to the j$ type.
        return j$.util.i.i(this.a.reduce(I.a(operator)));
    }

    @Override // j$.util.stream.IntStream
    public IntStream U(j$.util.function.IntConsumer intConsumer) {
        // The consumer runs only when a later terminal call pulls elements through the returned
        // wrapper.
        return c0(this.a.peek(K.a(intConsumer)));
    }

    @Override // j$.util.stream.IntStream
    public DoubleStream asDoubleStream() {
        return B0.c0(this.a.asDoubleStream());
    }

    @Override // j$.util.stream.IntStream
    public LongStream asLongStream() {
        return F0.c0(this.a.asLongStream());
    }

    @Override // j$.util.stream.IntStream
    public OptionalDouble average() {
        // The mean of ints is a double, so this uses j$.util.i.h rather than the i.i used for the
        // other int optionals; an empty stream gives an empty result.
        return j$.util.i.h(this.a.average());
    }

    @Override // j$.util.stream.IntStream
    public Stream boxed() {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.boxed());
    }

    @Override // j$.util.stream.IntStream
    public void close() {
        this.a.close();
    }

    @Override // j$.util.stream.IntStream
    public Object collect(j$.util.function.Supplier supplier, ObjIntConsumer objIntConsumer, BiConsumer biConsumer) {
        return this.a.collect($r8$wrapper$java$util$function$Supplier$_WRP.convert(supplier), m0.a(objIntConsumer), $r8$wrapper$java$util$function$BiConsumer$_WRP.convert(biConsumer));
    }

    @Override // j$.util.stream.IntStream
    public long count() {
        return this.a.count();
    }

    @Override // j$.util.stream.IntStream
    public IntStream distinct() {
        return c0(this.a.distinct());
    }

    @Override // j$.util.stream.IntStream
    public LongStream e(j$.util.function.l mapper) {
        // S.a hands back the IntToLongFunction inside a Q instead of wrapping it again.
        return F0.c0(this.a.mapToLong(j$.wrappers.S.a(mapper)));
    }

    @Override // j$.util.stream.IntStream
    public OptionalInt findAny() {
        return j$.util.i.i(this.a.findAny());
    }

    @Override // j$.util.stream.IntStream
    public OptionalInt findFirst() {
        return j$.util.i.i(this.a.findFirst());
    }

    @Override // j$.util.stream.IntStream
    public IntStream g(M predicate) {
        return c0(this.a.filter(N.a(predicate)));
    }

    @Override // j$.util.stream.IntStream
    public boolean isParallel() {
        return this.a.isParallel();
    }

    @Override // j$.util.stream.IntStream
    public PrimitiveIterator.OfInt iterator() {
        return c.a(this.a.iterator());
    }

    @Override // j$.util.stream.IntStream
    public Iterator iterator_2() {
        // The BaseStream cast yields the generic iterator, which is returned without conversion,
        // whereas iterator() passes its result through c.a.
        return ((BaseStream) this.a).iterator();
    }

    @Override // j$.util.stream.IntStream
    public IntStream limit(long maxSize) {
        return c0(this.a.limit(maxSize));
    }

    @Override // j$.util.stream.IntStream
    public OptionalInt max() {
        return j$.util.i.i(this.a.max());
    }

    @Override // j$.util.stream.IntStream
    public OptionalInt min() {
        return j$.util.i.i(this.a.min());
    }

    @Override // j$.util.stream.IntStream
    public j$.util.stream.BaseStream onClose(Runnable runnable) {
        return x0.c0(this.a.onClose(runnable));
    }

    @Override // j$.util.stream.IntStream
    public j$.util.stream.BaseStream parallel() {
        // Calls the same parallel as parallel_2; only the wrapper and static type differ, with
        // x0.c0 giving the general BaseStream here.
        return x0.c0(((BaseStream) this.a).parallel());
    }

    @Override // j$.util.stream.IntStream
    public IntStream parallel_2() {
        return c0(this.a.parallel());
    }

    @Override // j$.util.stream.IntStream
    public boolean q(M predicate) {
        return this.a.noneMatch(N.a(predicate));
    }

    @Override // j$.util.stream.IntStream
    public j$.util.stream.BaseStream sequential() {
        return x0.c0(((BaseStream) this.a).sequential());
    }

    @Override // j$.util.stream.IntStream
    public IntStream sequential_2() {
        return c0(this.a.sequential());
    }

    @Override // j$.util.stream.IntStream
    public IntStream skip(long n) {
        return c0(this.a.skip(n));
    }

    @Override // j$.util.stream.IntStream
    public IntStream sorted() {
        return c0(this.a.sorted());
    }

    @Override // j$.util.stream.IntStream
    public Spliterator.OfInt spliterator_2() {
        return j.a(this.a.spliterator());
    }

    @Override // j$.util.stream.IntStream
    public Spliterator spliterator() {
        return g.a(((BaseStream) this.a).spliterator());
    }

    @Override // j$.util.stream.IntStream
    public int sum() {
        // Sums in int arithmetic, so an overflowing total wraps: two elements of 2,000,000,000 sum
        // to -294,967,296.
        return this.a.sum();
    }

    @Override // j$.util.stream.IntStream
    public j$.util.f summaryStatistics() {
        // The terminal call consumes the wrapped stream and then an Error is thrown every time, so
        // this method never returns a value.
        this.a.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.IntSummaryStatistics");
    }

    @Override // j$.util.stream.IntStream
    public int[] toArray() {
        return this.a.toArray();
    }

    @Override // j$.util.stream.IntStream
    public j$.util.stream.BaseStream unordered() {
        return x0.c0(this.a.unordered());
    }

    @Override // j$.util.stream.IntStream
    public IntStream v(IntUnaryOperator operator) {
        return c0(this.a.map(U.a(operator)));
    }

    @Override // j$.util.stream.IntStream
    public boolean x(M predicate) {
        return this.a.allMatch(N.a(predicate));
    }

    @Override // j$.util.stream.IntStream
    public DoubleStream u(O mapper) {
        // The IntToDoubleFunction stored in the O is passed directly to mapToDouble, and a null O
        // is passed on as null.
        return B0.c0(this.a.mapToDouble(mapper == null ? null : mapper.a));
    }

    private D0(java.util.stream.IntStream intStream) {
        this.a = intStream;
    }

    /**
     * Returns null for null, the stream held by an E0 instead of a new wrapper, and a fresh D0 for
     * any other stream.
     */
    public static IntStream c0(java.util.stream.IntStream intStream) {
        if (intStream == null) {
            return null;
        }
        return intStream instanceof E0 ? ((E0) intStream).a : new D0(intStream);
    }
}
