/*
 * Set hash helper that the code names under this package: the hash that the Set contract asks
 * for, the sum of the elements' hash codes with 0 for a null element.
 */
package androidx.biometric;

import java.util.Set;

public final class d0_2 {
    public static int x(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
