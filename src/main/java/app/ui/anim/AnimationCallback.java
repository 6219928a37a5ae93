/*
 * Told when an animation starts and when it ends; AnimatorCallbackAdapter forwards an Animator's
 * events to it.
 */
package app.ui.anim;

public interface AnimationCallback {
    void onStart();

    void onEnd();
}
