/*
 * Encodes one object into a ValueWriter, field by field (firebase-encoders' ObjectEncoder, with
 * this tree's ValueWriter as its context).
 */
package app.encode;

public interface Encoder2<T> extends Encoder<T, ValueWriter> {
}
