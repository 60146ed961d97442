/*
 * Predicate over a byte array; accept returns whether the content passes.
 */
package callback;

public interface ByteArrayFilter {
    boolean accept(byte[] content);
}
