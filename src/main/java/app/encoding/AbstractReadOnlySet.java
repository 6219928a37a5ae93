/*
 * Base for immutable sets that compares by content with any Set and takes its hash from d0_2.x.
 */
package app.encoding;

import java.util.Set;

public abstract class AbstractReadOnlySet extends AbstractReadOnlyCollection implements Set {
    /**
     * Transient, so it is null again after deserialization.
     */
    public transient ImmutableList copyView;

    public AbstractReadOnlySet() {
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise only another Set can be equal.
        if (!(o == this) && !(o == this)) {
            if (o instanceof Set) {
                Set that = (Set) o;
                try {
                    // Equal when sizes match and this contains every element of the other; a
                    // NullPointerException or ClassCastException from containsAll counts as not
                    // equal.
                    return this.size() == that.size() && this.containsAll(that);
                }
                catch (NullPointerException | ClassCastException ignored) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same d0_2.x call that AbstractReadOnlyMap applies to its entry set.
        return androidx.biometric.d0_2.x(this);
    }
}
