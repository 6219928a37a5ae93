/*
 * Stand-in for ExoPlayer's MediaLoadData as ObjectHolder names it (a renamed copy the app never reaches; its argument lists match no served ExoPlayer 2.19.1 class, so it
 * stays a plain stand-in, not served under this shape) (type only).
 */
package app.metrics;

public class MediaLoadDetails {
}
