/*
 * Pairs a data source with a cache created at construction, then makes sure bootstrap loading has
 * run.
 */
package app.encoding;

import cache.Cache;
import source.DataSource;

public final class CachedSource implements MarkerInterface {
	// cached source
	public Cache cache;
	public final DataSource source;

	public CachedSource(DataSource source, int size) {
		this.cache = new Cache(2);
		this.source = source;
		// Runs after both fields are set.
		Bootstrap.ensureLoaded();
	}
}
