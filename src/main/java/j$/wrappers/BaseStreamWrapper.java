/*
 * Presents a j$.util.stream.BaseStream as a java.util.stream.BaseStream by forwarding every call
 * to the held stream. Calls that return a stream pass the result back through wrap, so chained
 * calls such as parallel().unordered() keep returning java.util.stream types, while the
 * spliterator is converted before it is returned.
 */
package j$.wrappers;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.stream.BaseStream;

public final class BaseStreamWrapper implements BaseStream {
    final j$.util.stream.BaseStream baseStream;

    public static BaseStream wrap(j$.util.stream.BaseStream baseStream) {
        if(baseStream == null) {
            return null;
        }
        // Null maps to null, and an x0 argument yields its field a instead of a new wrapper.
        return (baseStream instanceof x0) ? ((x0) baseStream).a : new BaseStreamWrapper(baseStream);
    }

    private BaseStreamWrapper(j$.util.stream.BaseStream baseStream) {
        this.baseStream = baseStream;
    }

    public void close() {
        this.baseStream.close();
    }

    public boolean isParallel() {
        return this.baseStream.isParallel();
    }

    public Iterator iterator() {
        return this.baseStream.iterator_2();
    }

    public BaseStream onClose(Runnable runnable) {
        return wrap(this.baseStream.onClose(runnable));
    }

    public BaseStream parallel() {
        return wrap(this.baseStream.parallel());
    }

    public BaseStream sequential() {
        return wrap(this.baseStream.sequential());
    }

    public Spliterator spliterator() {
        return $r8$wrapper$java$util$Spliterator$_WRP.convert(this.baseStream.spliterator());
    }

    public BaseStream unordered() {
        return wrap(this.baseStream.unordered());
    }
}
