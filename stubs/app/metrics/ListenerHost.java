/*
 * Stand-in for a Google Mobile Ads (play-services-ads, not served) listener host: it hands an
 * event to each click listener it holds.
 */
package app.metrics;

public interface ListenerHost {
    interface Event {
        void notify(ClickListener listener);
    }

    void dispatch(Event event);
}
