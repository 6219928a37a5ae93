/*
 * Builds a three-step handler chain at class initialization whose indexes start at 3 rather than
 * 1, running 3, 4, 5. Each handler is paired with a new empty HashMap for ChainStep.next, and
 * ChainEnd.finish closes the chain.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ChainBuilderE7 implements Encoder2 {
  public static final ChainBuilderE7 INSTANCE = new ChainBuilderE7();

  static {
    TrieNodeHandler builder3 = new TrieNodeHandler(16);
    // The first builder of this chain is given index 3.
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
    ChainEnd.finish(handler5, map5, handler5, map5);
  }

  @Override
  public final void encode(Object value, Object dest) {
    ChainValueE7 v = (ChainValueE7) value;
    ValueWriter w = (ValueWriter) dest;
    throw null;
  }
}
