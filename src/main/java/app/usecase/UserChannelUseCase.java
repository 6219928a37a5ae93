/*
 * The user channel (profile) use case; it has no operations yet.
 */
package app.usecase;

public interface UserChannelUseCase {
}
