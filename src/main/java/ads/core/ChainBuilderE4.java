/*
 * Builds a single route handler with index 1 at class initialization and hands it, with a new
 * empty HashMap, straight to ChainEnd.finish; ChainStep.next is never called. INSTANCE is the
 * shared encoder.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilderE4 implements Encoder2 {
  public static final ChainBuilderE4 INSTANCE = new ChainBuilderE4();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    ChainEnd.finish(handler1, map1, handler1, map1);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValueE4 v = (ChainValueE4) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
