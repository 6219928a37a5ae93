/*
 * Reacts to the end of the guide video in a SingleExerciseFragment by hiding the video view and
 * turning camera orientation handling back on. It then speaks prompts through the guide view's
 * player. A volume prompt is added first when the music stream is quiet.
 */
package app.exercise4

import android.content.Context
import android.media.AudioManager
import android.view.View
import com.rentero.mobile.presentation.view.view.GuideVideoView

class GuideVideoCallback(val fragment: SingleExerciseFragment) : GuideVideoView.GuideVideoListener {
    override fun onEnded() {
        with(fragment) {
            binding.guideVideoView.visibility = View.GONE
            cameraHelper?.orientationEnabled = true
            val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Current over maximum music volume, e.g. 2 of 15 gives about 0.13, which is below 0.2
            // and triggers the volume prompt.
            val volume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    .toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Ask the user to turn the volume up when it is below 20%
            if (volume < 0.2f) {
                binding.guideView.speaker?.let {
                    it.speak("TTS_GUIDE_VOLUME_UP_ID")
                }
            }
            binding.guideView.speaker?.let {
                it.speak("TTS_GUIDE_BODY_VISIBLE_ID")
            }
        }
    }
}
