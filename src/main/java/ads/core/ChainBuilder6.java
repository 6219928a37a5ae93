/*
 * Builds a two-step chain of route handlers at class initialization: index 1 is built, passed with
 * a new map to ChainStep.next, and the index 2 handler is handed to ChainEnd.finish. It also
 * exposes a shared encoder instance.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilder6 implements Encoder2 {
  public static final ChainBuilder6 INSTANCE = new ChainBuilder6();

  static {
    // Nothing built here is kept in a field of this class.
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    TrieNodeHandler builder2 = ChainStep.next(handler1, map1, handler1, map1, 16);
    builder2.index = 2;
    RouteHandler handler2 = builder2.build();
    HashMap map2 = new HashMap<>();
    ChainEnd.finish(handler2, map2, handler2, map2);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValue6 v = (ChainValue6) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
