/*
 * The user channel (profile) repository; it has no operations yet.
 */
package app.data;

public interface ProfileRepository {
}
