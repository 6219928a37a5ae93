/*
 * At class initialization, builds three route handlers, indexed 1 to 3. Each handler is paired
 * with a new empty HashMap, and ChainStep.next links each pair to the next builder.
 * ChainEnd.finish receives the last pair, and INSTANCE is the single shared encoder.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilder7 implements Encoder2 {
  public static final ChainBuilder7 INSTANCE = new ChainBuilder7();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    TrieNodeHandler builder2 = ChainStep.next(handler1, map1, handler1, map1, 16);
    builder2.index = 2;
    RouteHandler handler2 = builder2.build();
    HashMap map2 = new HashMap<>();
    // The index is set on each builder before build() is called.
    TrieNodeHandler builder3 = ChainStep.next(handler2, map2, handler2, map2, 16);
    builder3.index = 3;
    RouteHandler handler3 = builder3.build();
    HashMap map3 = new HashMap<>();
    ChainEnd.finish(handler3, map3, handler3, map3);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValue7 v = (ChainValue7) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
