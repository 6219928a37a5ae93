/*
 * Builds a chain of six route handlers at class initialization and exposes one shared encoder
 * instance. Each builder gets its index, 1 through 6, before build(). The handler and a fresh
 * empty HashMap are passed to ChainStep.next to create the next builder, and the sixth pair ends
 * in ChainEnd.finish.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilderF4 implements Encoder2 {
  /**
   * Static initializers run in text order, so INSTANCE is created before the chain is built.
   */
  public static final ChainBuilderF4 INSTANCE = new ChainBuilderF4();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    // Each handler travels with its own fresh map in both argument pairs, and nothing is kept in a
    // field of this class.
    TrieNodeHandler builder2 = ChainStep.next(handler1, map1, handler1, map1, 16);
    builder2.index = 2;
    RouteHandler handler2 = builder2.build();
    HashMap map2 = new HashMap<>();
    TrieNodeHandler builder3 = ChainStep.next(handler2, map2, handler2, map2, 16);
    builder3.index = 3;
    RouteHandler handler3 = builder3.build();
    HashMap map3 = new HashMap<>();
    TrieNodeHandler builder4 = ChainStep.next(handler3, map3, handler3, map3, 16);
    builder4.index = 4;
    RouteHandler handler4 = builder4.build();
    HashMap map4 = new HashMap<>();
    TrieNodeHandler builder5 = ChainStep.next(handler4, map4, handler4, map4, 16);
    builder5.index = 5;
    RouteHandler handler5 = builder5.build();
    HashMap map5 = new HashMap<>();
    TrieNodeHandler builder6 = ChainStep.next(handler5, map5, handler5, map5, 16);
    builder6.index = 6;
    RouteHandler handler6 = builder6.build();
    HashMap map6 = new HashMap<>();
    ChainEnd.finish(handler6, map6, handler6, map6);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValueF4 v = (ChainValueF4) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
