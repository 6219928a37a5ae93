/*
 * Stand-in for Phenotype's HermeticFileOverrides (not served): flag values by package name, then
 * flag name.
 * Phenotype's hermetic file overrides are served only inside play-services-measurement-impl 21.3.0,
 * under R8-renamed names with private fields (com.google.android.gms.internal.measurement.zz*);
 * play-services-phenotype 17.0.0, the only Phenotype artifact on Maven Central, doesn't carry them.
 */
package flags;

import androidx.collection.SimpleArrayMap;

public class OverrideTable {
    public final SimpleArrayMap<String, SimpleArrayMap<String, String>> table;

    public OverrideTable(SimpleArrayMap<String, SimpleArrayMap<String, String>> table) {
        this.table = table;
    }
}
