/*
 * Builds a six-step chain of route handlers once, at class initialization, and offers one shared
 * encoder instance. Each builder gets its index, from 1 to 6, before build(). The resulting
 * handler and a new empty HashMap are passed to ChainStep.next for the next builder, and the sixth
 * pair goes to ChainEnd.finish.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilder5 implements Encoder2 {
  /**
   * Assigned before the static block runs, because static initializers execute in text order.
   */
  public static final ChainBuilder5 INSTANCE = new ChainBuilder5();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    // Handler and map fill both argument pairs. A fresh map per step keeps the steps from sharing
    // state through a map here.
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
    ChainValue5 v = (ChainValue5) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
