/*
 * The trainer use case; it has no operations yet.
 */
package app.usecase;

public interface TrainerUseCase {
}
