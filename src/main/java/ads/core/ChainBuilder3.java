/*
 * Builds a chain of seven route handlers once, during class initialization, and exposes one shared
 * encoder instance. Each step sets a builder's index, builds a RouteHandler, pairs it with a new
 * empty HashMap and passes both to ChainStep.next to get the next builder. The seventh handler and
 * its map go to ChainEnd.finish.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilder3 implements Encoder2 {
  /**
   * Static initializers run in text order, so INSTANCE is created before the static block below
   * builds any handler.
   */
  public static final ChainBuilder3 INSTANCE = new ChainBuilder3();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    // The index is assigned before build(), so it is already on the builder when the handler is
    // produced. The indexes run 1 through 7, one per step.
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    // The handler and its own fresh map fill both argument pairs, so no map is shared between
    // steps. No handler or map is kept in a field of this class.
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
    TrieNodeHandler builder7 = ChainStep.next(handler6, map6, handler6, map6, 16);
    builder7.index = 7;
    RouteHandler handler7 = builder7.build();
    HashMap map7 = new HashMap<>();
    ChainEnd.finish(handler7, map7, handler7, map7);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValue3 v = (ChainValue3) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
