/*
 * Static facade whose methods each forward their arguments unchanged to IterableSequence,
 * IteratorSequence or SequenceOps and return the result. The class holds no state and adds no
 * checks of its own, so null handling and laziness depend entirely on the delegates.
 */
package util.sequence;

import functions.IterableSource;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class SequenceUtilsKt extends SequenceOps {
    /**
     * The overload is fixed at compile time by the argument's static type: an IterableSource goes
     * to IterableSequence and an Iterator to IteratorSequence.
     */
    public static Sequence asSequence(final IterableSource $this$asSequence) {
        return IterableSequence.asSequence($this$asSequence);
    }

    public static Sequence asSequence(final Iterator $this$asSequence) {
        return IteratorSequence.asSequence($this$asSequence);
    }

    public static Sequence generateSequence(final Object $this$generateSequence, final functions.SequenceFunction nextFunction) {
        return IteratorSequence.generateSequence($this$generateSequence, nextFunction);
    }

    public static Iterable asIterable(final Sequence $this$asIterable) {
        return SequenceOps.asIterable($this$asIterable);
    }

    public static Sequence drop(final Sequence $this$drop, final int n) {
        return SequenceOps.drop($this$drop, n);
    }

    /**
     * All nine arguments, including the trailing n and o, pass through in order, and any
     * IOException from SequenceOps reaches the caller.
     */
    public static String joinToString(final Sequence $this$joinToString, final CharSequence separator, final CharSequence prefix, final CharSequence postfix, final int limit, final CharSequence truncated, final functions.SequenceFunction transform, final int n, final Object o) throws IOException {
        return SequenceOps.joinToString($this$joinToString, separator, prefix, postfix, limit, truncated, transform, n, o);
    }

    public static Sequence filter(final Sequence $this$filter, final functions.SequenceFunction block) {
        return SequenceOps.filter($this$filter, block);
    }

    public static List toList(final Sequence $this$toList$SequencesKt___SequencesKt) {
        return SequenceOps.toList($this$toList$SequencesKt___SequencesKt);
    }
}
