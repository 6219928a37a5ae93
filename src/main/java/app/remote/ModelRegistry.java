/*
 * Builds a map from each registration's model class to its adapter, once, in the constructor;
 * Registration only pairs the two for that step.
 */
package app.remote;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A registry that maps RemoteModel classes to their adapters.
 *
 */
public class ModelRegistry {
    public final Map models;

    public ModelRegistry(Set<Registration> set) {
        HashMap hashMap = new HashMap();
        this.models = hashMap;
        for (Registration registration : set) {
            // If two registrations share a class, the adapter seen last in the set's iteration
            // order is the one kept.
            hashMap.put(registration.modelClass, registration.adapter);
        }
    }

    public static class Registration {
        public final Provider<?> adapter;
        public final Class modelClass;

        public <RemoteT extends RemoteModel> Registration(Class<RemoteT> modelClass, Provider<?> adapter) {
            this.modelClass = modelClass;
            this.adapter = adapter;
        }
    }
}
