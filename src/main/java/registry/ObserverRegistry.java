/*
 * Marks a class that registers observers.
 */
package registry;

public interface ObserverRegistry {
}
