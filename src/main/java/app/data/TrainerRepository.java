/*
 * The trainer repository; it has no operations yet.
 */
package app.data;

public interface TrainerRepository {
}
