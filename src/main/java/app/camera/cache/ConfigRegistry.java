/*
 * Keeps the scopes created from one container. The constructor builds a root scope, records its
 * qualifier in the set and registers it by id in a concurrent map, so the root is present in both
 * collections before any other scope is added.
 */
package app.camera.cache;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ConfigRegistry {

    public static final ConfigRegistry EMPTY = null;

    public static final StringQualifier rootName = new StringQualifier("_");

    public final Scope rootScope;

    public final HashSet<Qualifier> scopes;

    public final Map<String, Scope> scopeMap;

    public final Koin config;

    public ConfigRegistry(Koin config) {
        this.config = config;
        scopes = new HashSet<>();
        scopeMap = new ConcurrentHashMap<>();
        rootScope = new Scope(rootName, "_", true, config);
        scopes.add(rootScope.getScopeQualifier());
        scopeMap.put(rootScope.getId(), rootScope);
    }
}
