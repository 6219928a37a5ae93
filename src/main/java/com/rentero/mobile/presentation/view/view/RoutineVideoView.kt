/*
 * Plays a remote video in a data-bound player view and reports playback to an ExerciseViewModel
 * shared through the activity. playCurrentExercise picks the URL for the current exercise.
 * playVideo drops any old player, builds a new one, passes it the saved mediaItemIndex and
 * resumePosition, and registers a listener. That listener copies the playing state into
 * flagLiveData and fires videoEndedListener when playback ends. releasePlayer saves both values
 * before it drops the player, so the next player receives them.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.PlayerBindingBase
import app.viewmodel.ExerciseViewModel
import com.rentero.exercitetv.R
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import screen.FullscreenActivity
import app.session.ExerciseState
import base.BaseCustomView

class RoutineVideoView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs) {
    lateinit var binding: PlayerBindingBase
    @JvmField
    var player: ExoPlayer? = null
    private var resumePosition = 0L
    private var mediaItemIndex = 0
    @JvmField
    var currentUrl = ""
    /**
     * Scoped to the host FullscreenActivity, so every view that asks the same provider sees the
     * same state.
     */
    private val hospitalViewModel: ExerciseViewModel by lazy {
        ViewModelProvider(context as FullscreenActivity)[ExerciseViewModel::class.java]
    }

    init {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.view_routine_video, this, true
        ) as PlayerBindingBase
        binding.viewModel = hospitalViewModel
        binding.lifecycleOwner = context as FullscreenActivity
    }

    fun playVideo(url: String?) {
        // A null or blank URL counts as a video that has already ended, so the listener still
        // fires and the caller can move on.
        if (url.isNullOrBlank()) {
            videoEndedListener?.onVideoEnded()
            return
        }
        ExoPlayer@ run {
            player?.let {
                // Releasing first copies the old player's currentMediaItemIndex and currentPosition
                // into mediaItemIndex and resumePosition, the values passed to seekTo below, even
                // when the new URL differs.
                releasePlayer()

            }

            val exoPlayer = ExoPlayer.Builder(context).build()
            binding.playerView.player = exoPlayer

            exoPlayer.setMediaItem(MediaItem.fromUri(url))
            exoPlayer.seekTo(mediaItemIndex, resumePosition)
            exoPlayer.prepare()
            player = exoPlayer

            exoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        videoEndedListener?.onVideoEnded()
                    }
                }

                override fun onIsPlayingChanged(playing: Boolean) {
                    updatePlayingState(playing)
                }
            })
            player?.playWhenReady = true
        }
    }

    private fun updatePlayingState(playing: Boolean) {
        if (playing) hospitalViewModel.flagLiveData.setValue(true)
        else
            hospitalViewModel.flagLiveData.setValue(false)
    }

    fun playCurrentExercise() {
        if (hospitalViewModel.stateSubject.value != ExerciseState.EXERCISE) return
        var exerciseGroup = hospitalViewModel.currentExerciseGroupAndSet.first
        var url = exerciseGroup!!.videoUrl
        val introUrl = exerciseGroup.introVideoUrl

        player?.seekTo(0)
        player?.playWhenReady = true

        // When the URL has not changed, only the seekTo(0) and playWhenReady calls above run on
        // the existing player, and no new player is built.
        if (currentUrl == url) return

        val currentExerciseSet = hospitalViewModel.currentExerciseGroupAndSet.second
        // On the group's first set the intro plays first. Trace: currentUrl "" becomes introUrl. A
        // second call on the same set finds currentUrl equal to introUrl and keeps videoUrl. The
        // !! operators and exerciseSets[0] throw when the group, the set or the list is missing.
        if (currentExerciseSet!!.id == exerciseGroup.exerciseSets[0].id) {
            if (currentUrl != introUrl) {
                url = introUrl
            }
        }
        currentUrl = url
        playVideo(url)
    }

    fun releasePlayer() {
        player?.let {
            mediaItemIndex = it.currentMediaItemIndex
            resumePosition = it.currentPosition
            it.release()
        }
        // With the reference cleared, the next playVideo builds a fresh player and the calls in
        // playCurrentExercise are skipped.
        player = null
    }

    var videoEndedListener: VideoEndedListener? = null

    fun interface VideoEndedListener {
        fun onVideoEnded()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
