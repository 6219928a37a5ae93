/*
 * Shows a reaction animation in one shared ImageView and plays a matching sound for a numeric
 * reaction score. playReaction turns the score into an animation and a sound and hands both to
 * play. play moves a single end callback onto the new drawable, so only the current animation
 * hides the view when it finishes. Drawables and players are loaded once at construction and
 * reused on every call.
 */
package app.device

import android.content.Context
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.rentero.exercitetv.R

class ReactionFeedback(context: Context, val imageView: ImageView) {

    val countdownAnim = ContextCompat.getDrawable(context, R.drawable.anim_countdown) as AnimatedVectorDrawable
    val perfectAnim = ContextCompat.getDrawable(context, R.drawable.anim_reaction_perfect) as AnimatedVectorDrawable
    val goodAnim = ContextCompat.getDrawable(context, R.drawable.anim_reaction_good) as AnimatedVectorDrawable
    val notBadAnim = ContextCompat.getDrawable(context, R.drawable.anim_reaction_notbad) as AnimatedVectorDrawable

    /**
     * Lets play detach the shared callback from every drawable, countdownAnim included.
     */
    val animations = listOf(countdownAnim, perfectAnim, goodAnim, notBadAnim)

    // Hides the image view once the reaction animation has finished
    val endCallback = object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable?) {
            super.onAnimationEnd(drawable)
            imageView.visibility = View.INVISIBLE
        }
    }

    val poseInitSound = MediaPlayer.create(context, R.raw.sound_pose_init)
    val badSound = MediaPlayer.create(context, R.raw.bad_end)
    val goodSound = MediaPlayer.create(context, R.raw.good_end)
    val perfectSound = MediaPlayer.create(context, R.raw.perfect_end)
    val badThreshSound = MediaPlayer.create(context, R.raw.bad_thresh)
    val goodThreshSound = MediaPlayer.create(context, R.raw.good_thresh)
    val perfectThreshSound = MediaPlayer.create(context, R.raw.perfect_thresh)

    fun playReaction(reaction: Int) {
        // Scores 1, 2 and 3 pick the not-bad, good and perfect pairs; any other value, such as 0
        // or 4, falls back to the not-bad animation and bad sound.
        val badness = when (reaction) {
            1 -> notBadAnim
            2 -> goodAnim
            3 -> perfectAnim
            else -> notBadAnim
        }

        val sound = when (reaction) {
            1 -> badSound
            2 -> goodSound
            3 -> perfectSound
            else -> badSound
        }

        play(badness, sound)
    }

    fun play(drawable: AnimatedVectorDrawable, player: MediaPlayer) {
        // Without this, a replaced animation that is still running could end later and hide the
        // view while the new one shows.
        animations.forEach { it.unregisterAnimationCallback(endCallback) }
        imageView.setImageDrawable(drawable)
        imageView.visibility = View.VISIBLE
        drawable.registerAnimationCallback(endCallback)
        drawable.start()

        // Restart the sound from the beginning if it is still playing
        if (player.isPlaying) {
            player.pause()
            player.seekTo(0)
        }
        // Volume is read on each call, so a change applies from the next play.
        player.setVolume(volume, volume)
        player.start()
    }

    @JvmField
    var volume = 1.0f
}
