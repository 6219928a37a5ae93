/*
 * Stand-in for the event type of an unidentified library's hooks (see Hooks), not served: what a
 * hook receives.
 */
package app.hooks;

public class HookEvent {
}
