/*
 * Presents a java.util.stream.Collector as a j$.util.stream.Collector: each function is fetched
 * from the held collector and converted to the matching j$.util.function type on every call, while
 * characteristics are passed through as the same set.
 */
package j$.wrappers;

import j$.util.function.BiConsumer;
import j$.util.function.BinaryOperator;
import j$.util.function.Function;
import j$.util.function.Supplier;
import j$.util.stream.Collector;

import java.util.Set;

public final class CollectorWrapper implements Collector {
    final java.util.stream.Collector collector;

    public static Collector wrap(java.util.stream.Collector collector) {
        if (collector == null) {
            return null;
        }
        // Null stays null, and an A0 argument yields its field a rather than a second wrapper.
        return collector instanceof A0 ? ((A0) collector).a : new CollectorWrapper(collector);
    }

    private CollectorWrapper(java.util.stream.Collector collector) {
        this.collector = collector;
    }

    public BiConsumer accumulator() {
        return $r8$wrapper$java$util$function$BiConsumer$_V_WRP.convert(this.collector.accumulator());
    }

    public Set characteristics() {
        return this.collector.characteristics();
    }

    public BinaryOperator combiner() {
        return q.a(this.collector.combiner());
    }

    public Function finisher() {
        return $r8$wrapper$java$util$function$Function$_V_WRP.convert(this.collector.finisher());
    }

    public Supplier supplier() {
        return q0.a(this.collector.supplier());
    }
}
