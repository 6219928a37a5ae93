/*
 * Keeps the scopes created from one container. The constructor builds a root scope, records its
 * qualifier in the set and registers it by id in a concurrent map, so the root is present in both
 * collections before any other scope is added.
 */
package app.camera.cache;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.di.Container;
import app.di.qualifier.NamedQualifier;
import app.di.qualifier.Qualifier;
import app.di.scope.Scope;

public final class ConfigRegistry {

    public static final ConfigRegistry EMPTY = null;

    public static final NamedQualifier rootName = new NamedQualifier("_");

    public final Scope rootScope;

    public final HashSet<Qualifier> scopes;

    public final Map<String, Scope> scopeMap;

    public final Container config;

    public ConfigRegistry(Container config) {
        this.config = config;
        scopes = new HashSet<>();
        scopeMap = new ConcurrentHashMap<>();
        rootScope = new Scope(rootName, "_", true, config);
        scopes.add(rootScope.qualifier);
        scopeMap.put(rootScope.id, rootScope);
    }
}
