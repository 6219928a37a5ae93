/*
 * Stand-in for Phenotype's flag state (not served): the current value the flag code holds, null
 * until one is set.
 * Phenotype's hermetic file overrides are served only inside play-services-measurement-impl 21.3.0,
 * under R8-renamed names with private fields (com.google.android.gms.internal.measurement.zz*);
 * play-services-phenotype 17.0.0, the only Phenotype artifact on Maven Central, doesn't carry them.
 */
package flags;

public final class FlagState {
    public static volatile Object current;

    private FlagState() {
    }
}
