/*
 * Abstract base for remotely stored models whose equals, hashCode and toString read no instance
 * state: every value passed to the helpers is a null literal, so all instances print and hash
 * alike.
 */
package app.remote;

import com.google.common.base.MoreObjects;

import app.intelligence.SmartFeature;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.EnumMap;

/**
 * An abstract class that represents a remotely stored model.
 *
 */
public abstract class RemoteModel {

    static {
        new EnumMap<>(SmartFeature.class);
        new EnumMap<>(SmartFeature.class);
    }

    @Override
    public int hashCode() {
        // Gives the same value for every instance, since the array always holds three nulls.
        Object[] values = {null, null, null};
        return Arrays.hashCode(values);
    }

    @Override // java.lang.Object
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RemoteModel");
        helper.add("modelName", null);
        helper.add("baseModel", null);
        helper.add("modelType", null);
        return helper.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModel)) {
            return false;
        }
        // Each comparison is between two null literals, so the outcome never depends on obj.
        if (!Objects.equal(null, null) || !Objects.equal(null, null) || !Objects.equal(null, null)) {
            return false;
        }
        return true;
    }
}
