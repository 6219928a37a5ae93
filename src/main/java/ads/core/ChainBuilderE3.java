/*
 * Builds three route handlers once, at class initialization, indexed 1 to 3 and each paired with a
 * new empty HashMap. ChainStep.next turns each pair into the next builder, and ChainEnd.finish
 * gets the third. INSTANCE is the shared encoder.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilderE3 implements Encoder2 {
  public static final ChainBuilderE3 INSTANCE = new ChainBuilderE3();

  static {
    TrieNodeHandler builder1 = new TrieNodeHandler(16);
    builder1.index = 1;
    RouteHandler handler1 = builder1.build();
    HashMap map1 = new HashMap<>();
    TrieNodeHandler builder2 = ChainStep.next(handler1, map1, handler1, map1, 16);
    builder2.index = 2;
    RouteHandler handler2 = builder2.build();
    HashMap map2 = new HashMap<>();
    // The same handler and map are passed in both argument pairs.
    TrieNodeHandler builder3 = ChainStep.next(handler2, map2, handler2, map2, 16);
    builder3.index = 3;
    RouteHandler handler3 = builder3.build();
    HashMap map3 = new HashMap<>();
    ChainEnd.finish(handler3, map3, handler3, map3);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValueE3 v = (ChainValueE3) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
