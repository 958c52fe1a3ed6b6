/*
 * Wraps a java.util.stream.LongStream as a j$.util.stream.LongStream by forwarding each method to
 * the stream in a. Before reaching the java.util call, predicates pass through c0.a, consumers
 * through Y.a, binary operators through W.a, unary operators through i0.a and object mappers
 * through a0.a. Long optionals return through j$.util.i.j, the average through j$.util.i.h, and
 * streams through c0, B0.c0, D0.c0 or x0.c0. Since nothing is cached, one terminal call uses up
 * the wrapped stream for every wrapper that shares it.
 */
package j$.wrappers;

import j$.util.OptionalDouble;
import j$.util.OptionalLong;
import j$.util.PrimitiveIterator;
import j$.util.Spliterator;
import j$.util.function.BiConsumer;
import j$.util.function.LongBinaryOperator;
import j$.util.function.LongConsumer;
import j$.util.function.LongUnaryOperator;
import j$.util.function.ObjLongConsumer;
import j$.util.function.Supplier;
import j$.util.stream.DoubleStream;
import j$.util.stream.IntStream;
import j$.util.stream.LongStream;
import j$.util.stream.Stream;

import java.util.Iterator;
import java.util.stream.BaseStream;

public final class F0 implements LongStream {
    /**
     * Set only by the constructor and never replaced.
     */
    final java.util.stream.LongStream a;

    @Override // j$.util.stream.LongStream
    public boolean G(b0 predicate) {
        // allMatch returns true for an empty stream and stops at the first element the predicate
        // rejects.
        return this.a.allMatch(c0.a(predicate));
    }

    @Override // j$.util.stream.LongStream
    public Stream L(j$.util.function.o mapper) {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.mapToObj(a0.a(mapper)));
    }

    @Override // j$.util.stream.LongStream
    public boolean N(b0 predicate) {
        return this.a.noneMatch(c0.a(predicate));
    }

    @Override // j$.util.stream.LongStream
    public void S(LongConsumer longConsumer) {
        // This S keeps encounter order on parallel streams, whereas d uses forEach and may visit
        // elements in any order.
        this.a.forEachOrdered(Y.a(longConsumer));
    }

    @Override // j$.util.stream.LongStream
    public DoubleStream asDoubleStream() {
        return B0.c0(this.a.asDoubleStream());
    }

    @Override // j$.util.stream.LongStream
    public OptionalDouble average() {
        // The average of longs is a double, hence j$.util.i.h rather than the i.j used for max,
        // min and the find methods.
        return j$.util.i.h(this.a.average());
    }

    @Override // j$.util.stream.LongStream
    public Stream boxed() {
        return $r8$wrapper$java$util$stream$Stream$_V_WRP.convert(this.a.boxed());
    }

    @Override // j$.util.stream.LongStream
    public void close() {
        this.a.close();
    }

    @Override // j$.util.stream.LongStream
    public Object collect(j$.util.function.Supplier supplier, ObjLongConsumer objLongConsumer, BiConsumer biConsumer) {
        return this.a.collect($r8$wrapper$java$util$function$Supplier$_WRP.convert(supplier), o0.a(objLongConsumer), $r8$wrapper$java$util$function$BiConsumer$_WRP.convert(biConsumer));
    }

    @Override // j$.util.stream.LongStream
    public long count() {
        return this.a.count();
    }

    @Override // j$.util.stream.LongStream
    public void d(LongConsumer longConsumer) {
        this.a.forEach(Y.a(longConsumer));
    }

    @Override // j$.util.stream.LongStream
    public LongStream distinct() {
        return c0(this.a.distinct());
    }

    @Override // j$.util.stream.LongStream
    public OptionalLong f(LongBinaryOperator operator) {
        // This reduce has no identity, so an empty stream gives an empty optional, which
        // j$.util.i.j converts to the j$ type.
        return j$.util.i.j(this.a.reduce(W.a(operator)));
    }

    @Override // j$.util.stream.LongStream
    public OptionalLong findAny() {
        return j$.util.i.j(this.a.findAny());
    }

    @Override // j$.util.stream.LongStream
    public OptionalLong findFirst() {
        return j$.util.i.j(this.a.findFirst());
    }

    @Override // j$.util.stream.LongStream
    public boolean isParallel() {
        return this.a.isParallel();
    }

    @Override // j$.util.stream.LongStream
    public PrimitiveIterator.OfLong iterator() {
        return e.a(this.a.iterator());
    }

    @Override // j$.util.stream.LongStream
    public Iterator iterator_2() {
        // The cast to BaseStream gives the generic iterator, which is returned as it is;
        // iterator() instead converts its result with e.a.
        return ((BaseStream) this.a).iterator();
    }

    @Override // j$.util.stream.LongStream
    public boolean j(b0 predicate) {
        return this.a.anyMatch(c0.a(predicate));
    }

    @Override // j$.util.stream.LongStream
    public LongStream l(LongConsumer longConsumer) {
        // The consumer runs lazily, only as a later terminal call pulls elements through the
        // returned wrapper.
        return c0(this.a.peek(Y.a(longConsumer)));
    }

    @Override // j$.util.stream.LongStream
    public LongStream limit(long maxSize) {
        return c0(this.a.limit(maxSize));
    }

    @Override // j$.util.stream.LongStream
    public OptionalLong max() {
        return j$.util.i.j(this.a.max());
    }

    @Override // j$.util.stream.LongStream
    public OptionalLong min() {
        return j$.util.i.j(this.a.min());
    }

    @Override // j$.util.stream.LongStream
    public LongStream n(j$.util.function.o mapper) {
        return c0(this.a.flatMap(a0.a(mapper)));
    }

    @Override // j$.util.stream.LongStream
    public j$.util.stream.BaseStream onClose(Runnable runnable) {
        // Uses x0.c0 because the interface types this result as BaseStream; the Runnable is passed
        // on unconverted since it is a java.lang type.
        return x0.c0(this.a.onClose(runnable));
    }

    @Override // j$.util.stream.LongStream
    public LongStream p(b0 predicate) {
        return c0(this.a.filter(c0.a(predicate)));
    }

    @Override // j$.util.stream.LongStream
    public j$.util.stream.BaseStream parallel() {
        // Calls the same parallel as parallel_2; the only difference is that x0.c0 returns the
        // general BaseStream type here.
        return x0.c0(((BaseStream) this.a).parallel());
    }

    @Override // j$.util.stream.LongStream
    public LongStream parallel_2() {
        return c0(this.a.parallel());
    }

    @Override // j$.util.stream.LongStream
    public j$.util.stream.BaseStream sequential() {
        return x0.c0(((BaseStream) this.a).sequential());
    }

    @Override // j$.util.stream.LongStream
    public LongStream sequential_2() {
        return c0(this.a.sequential());
    }

    @Override // j$.util.stream.LongStream
    public LongStream skip(long n) {
        return c0(this.a.skip(n));
    }

    @Override // j$.util.stream.LongStream
    public LongStream sorted() {
        return c0(this.a.sorted());
    }

    @Override // j$.util.stream.LongStream
    public Spliterator.OfLong spliterator_2() {
        return l.a(this.a.spliterator());
    }

    @Override // j$.util.stream.LongStream
    public Spliterator spliterator() {
        return g.a(((BaseStream) this.a).spliterator());
    }

    @Override // j$.util.stream.LongStream
    public long sum() {
        // Long addition wraps on overflow, so Long.MAX_VALUE and 1 sum to Long.MIN_VALUE.
        return this.a.sum();
    }

    @Override // j$.util.stream.LongStream
    public j$.util.g summaryStatistics() {
        // The wrapped stream's terminal call runs and consumes it, and then an Error is always
        // thrown, so no result is returned.
        this.a.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.LongSummaryStatistics");
    }

    @Override // j$.util.stream.LongStream
    public LongStream t(LongUnaryOperator longUnaryOperator) {
        return c0(this.a.map(i0.a(longUnaryOperator)));
    }

    @Override // j$.util.stream.LongStream
    public long[] toArray() {
        return this.a.toArray();
    }

    @Override // j$.util.stream.LongStream
    public j$.util.stream.BaseStream unordered() {
        return x0.c0(this.a.unordered());
    }

    @Override // j$.util.stream.LongStream
    public long y(long identity, LongBinaryOperator operator) {
        // With an identity, an empty stream returns that identity; y(1, multiply) over 2, 3, 4
        // gives 24.
        return this.a.reduce(identity, W.a(operator));
    }

    @Override // j$.util.stream.LongStream
    public IntStream W(f0 mapper) {
        // The f0 and d0 mappers here are unpacked by reading their field a directly rather than
        // through a converter, and null stays null.
        return D0.c0(this.a.mapToInt(mapper == null ? null : mapper.a));
    }

    @Override // j$.util.stream.LongStream
    public DoubleStream J(d0 mapper) {
        return B0.c0(this.a.mapToDouble(mapper == null ? null : mapper.a));
    }

    private F0(java.util.stream.LongStream longStream) {
        this.a = longStream;
    }

    public static LongStream c0(java.util.stream.LongStream longStream) {
        if (longStream == null) {
            return null;
        }
        // Null gives null, a G0 yields the stream in its field a instead of a new layer, and any
        // other stream gets a fresh F0.
        return longStream instanceof G0 ? ((G0) longStream).a : new F0(longStream);
    }
}
