/*
 * Mutable registry that maps classes to encoders, with UnknownTypeEncoder.INSTANCE as the
 * fallback. Both maps are plain HashMaps.
 */
package app.encoding;

import app.encode.Encoder2;
import core.registry.TypedRegistrar;
import java.util.HashMap;
import java.util.Map;

public final class DataEncoderRegistry
   implements TypedRegistrar
{
   public static final int DEFAULT;
   public final Map objectEncoders;
   public final Map classCache;
   public final Encoder2 fallbackEncoder;

   static {
      DEFAULT = 0;
   }

   public DataEncoderRegistry() {
      this.objectEncoders = new HashMap();
      this.classCache = new HashMap();
      this.fallbackEncoder = UnknownTypeEncoder.INSTANCE;
   }

   @Override
   public final TypedRegistrar register(final Class key, final Encoder2 value) {
      // Registering a class again replaces its encoder. Removing the key from classCache keeps
      // that map from holding an entry stored before the new registration. Returns this so calls
      // can be chained.
      this.objectEncoders.put(key, value);
      this.classCache.remove(key);
      return this;
   }
}
