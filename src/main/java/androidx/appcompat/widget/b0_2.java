/*
 * The ML Kit logging code's error-details record, named under this package: where the error came
 * from (t, a platform or error-source value) and its numeric code (u). The constructor's number
 * is the record kind the code passes (19).
 */
package androidx.appcompat.widget;

public final class b0_2 {
    public final int s;
    public Object t;
    public int u;

    public b0_2(int kind) {
        this.s = kind;
    }
}
