/*
 * Builds a four-step chain of route handlers once, at class initialization, and exposes a shared
 * encoder instance. Each step sets the builder's index before build(), pairs the handler with a
 * new empty HashMap and passes both to ChainStep.next. The fourth pair ends the chain in
 * ChainEnd.finish.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilder4 implements Encoder2 {
  public static final ChainBuilder4 INSTANCE = new ChainBuilder4();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    // Each step receives only its own handler and map, passed twice. Nothing is stored in a field.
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
    ChainEnd.finish(handler4, map4, handler4, map4);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValue4 v = (ChainValue4) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
