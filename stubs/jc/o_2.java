/*
 * Stand-in for AdMob's VideoOptions (play-services-ads, not served; no ads here), under its R8
 * name: the video options a native-ad options set carries. Only the type is used.
 */
package jc;

public final class o_2 {
}
