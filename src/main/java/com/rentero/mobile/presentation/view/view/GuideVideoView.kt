/*
 * Plays the exercise's guide video in an ExoPlayer with its controller hidden, runs it a second
 * time, then slides the count overlay to the bottom of the view. On attach, throttled replay and
 * done clicks and the view model's video stream are routed to handler objects on the main thread.
 * maybeStartPlayback builds a player only when none exists yet, and the saved window, position and
 * playWhenReady fields decide where and whether playback starts.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import base.BaseCustomView
import app.guide.GuideAnimationHandler
import app.guide.GuideVideoBindingUpdater
import app.guide.GuideVideoFailureToast
import app.guide.GuideVideoListenerNotifier
import app.guide.GuideVideoLoadErrorToast
import app.guide.GuideVideoPlaybackErrorToast
import app.guide.VideoSeekbarViewModelInitializer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import base.BaseActivity
import com.jakewharton.rxbinding4.view.clicks
import app.binding.VideoPlayerBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.TimerViewModel
import java.util.concurrent.TimeUnit

class GuideVideoView(context: Context, attrs: AttributeSet?): BaseCustomView(context, attrs) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface GuideVideoListener { fun onEnded() }

    private val singleExerciseViewModel: TimerViewModel by lazy(VideoSeekbarViewModelInitializer(this))
    lateinit var binding: VideoPlayerBinding
    @JvmField var playWhenReady = false
    @JvmField var currentWindow = DEFAULT_INDEX
    @JvmField var currentPosition = 0L
    /**
     * Counts how many times the video has reached its end, starting from DEFAULT_INDEX like the
     * window index.
     */
    @JvmField var replayCount = DEFAULT_INDEX
    @JvmField var player: ExoPlayer? = null

    var listener: GuideVideoListener? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = VideoPlayerBinding.inflate(layoutInflater, this, true)
        binding.viewModel = singleExerciseViewModel
        binding.lifecycleOwner = context as BaseActivity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.playerView.useController = false
        // throttleFirst lets the first click through and drops any others within the next 200 ms,
        // so a double tap reaches the handler once.
        binding.containerReplay
            .clicks()
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GuideAnimationHandler(this)::invoke, GuideVideoFailureToast(this)::invoke)
            .also { disposables.add(it) }

        binding.containerDone
            .clicks()
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GuideVideoListenerNotifier(this)::invoke, GuideVideoLoadErrorToast(this)::invoke)
            .also { disposables.add(it) }

        singleExerciseViewModel.video
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GuideVideoBindingUpdater(this)::invoke, GuideVideoPlaybackErrorToast(this)::invoke)
            .also { disposables.add(it) }
    }

    override fun onDetachedFromWindow() {
        releasePlayer()
        super.onDetachedFromWindow()
    }

    private fun releasePlayer() {
        player?.let {
            playWhenReady = it.playWhenReady
            currentWindow = it.currentMediaItemIndex
            currentPosition = it.currentPosition
            binding.playerView.player = null
            it.release()
        }
        player = null
    }

    fun maybeStartPlayback() {
        // Does nothing if a player already exists or the video stream holds no value yet; the
        // value is read only after hasValue() confirmed one.
        if (player == null && singleExerciseViewModel.video.hasValue()) {
            playVideo(singleExerciseViewModel.video.value!!.videoUrl)
        }
    }

    fun playVideo(exerciseVideoUrl: String) {
        // Each call releases any previous player, builds a new one, attaches it to the player view
        // and stores it in player, which is the field maybeStartPlayback checks.
        player?.release()
        val exoPlayer = ExoPlayer.Builder(context).build()
        binding.playerView.player = exoPlayer
        val mediaItem = MediaItem.fromUri(exerciseVideoUrl)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.playWhenReady = playWhenReady
        // The player resumes at the saved window and position; once prepared it plays only if
        // playWhenReady is true, so with its initial false it is prepared but held.
        exoPlayer.seekTo(currentWindow, currentPosition)
        exoPlayer.prepare()
        player = exoPlayer
        exoPlayer.addListener(object: Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_ENDED) {
                    // Clearing playWhenReady first keeps the ended player paused unless the replay
                    // branch turns it back on.
                    player?.playWhenReady = false
                    // After the second run, slide the overlay to the bottom instead of replaying.
                    if (++replayCount == 2) {
                        binding.containerButton.animate()
                            .y(binding.root.bottom.toFloat()-binding.containerButton.height)
                            .setDuration(200)
                            .start()
                    } else {
                        player?.seekTo(0)
                        player?.playWhenReady = true
                    }
                }
            }
        })
    }
}
