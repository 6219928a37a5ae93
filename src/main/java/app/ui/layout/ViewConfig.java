/*
 * Immutable set of view options copied once from a Builder. The Builder's public fields start at
 * the defaults: not animated, zero retries, not cancelable, color scheme 1, not visible and no
 * listener. Callers set those fields directly and pass the Builder to the ViewConfig constructor.
 */
package app.ui.layout;

import jc.o_2;

public final class ViewConfig {
    public final boolean animated;
    public final int retryCount;
    public final boolean cancelable;
    public final int colorScheme;
    public final boolean visible;
    public final o_2 listener;

    public ViewConfig(Builder builder) {
        this.animated = builder.animated;
        this.retryCount = builder.retryCount;
        this.cancelable = builder.cancelable;
        this.colorScheme = builder.colorScheme;
        this.listener = builder.listener;
        this.visible = builder.visible;
    }

    public static final class Builder {
        public boolean animated = false;
        public int retryCount = 0;
        public boolean cancelable = false;
        public int colorScheme = 1;
        public boolean visible = false;
        public o_2 listener;
    }

}
