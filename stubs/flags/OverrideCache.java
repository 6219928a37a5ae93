/*
 * Stand-in for Phenotype's per-process cache of hermetic file overrides (not served): null until
 * the overrides file was looked for once.
 * Phenotype's hermetic file overrides are served only inside play-services-measurement-impl 21.3.0,
 * under R8-renamed names with private fields (com.google.android.gms.internal.measurement.zz*);
 * play-services-phenotype 17.0.0, the only Phenotype artifact on Maven Central, doesn't carry them.
 */
package flags;

import com.google.common.base.Optional;

public final class OverrideCache {
    public static Optional cached;

    private OverrideCache() {
    }
}
