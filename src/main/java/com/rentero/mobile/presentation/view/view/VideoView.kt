/*
 * Shows an exercise video from a view model shared with the hosting activity, building one player
 * once a video is available and letting the model's flag start and pause it. On attach it
 * subscribes on the main thread to the model's video stream, which calls initPlayerIfNeeded, and
 * to its playback flag, which calls setPlayWhenReady on the player. preparePlayer connects the new
 * player to the layout, reports playing state, duration and end of playback back to the model, and
 * polls the position into the position field.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseCustomView
import base.BaseActivity
import app.binding.VideoReadyBinding
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import player.PlayableItem
import player.PlaybackControl
import player.SimpleVideoPlayer
import player.VideoPlayer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import util.Checks
import app.viewmodel.ExerciseVideoViewModel

class VideoView(context: Context, attributeSet: AttributeSet?) : BaseCustomView(context, attributeSet) {

    private lateinit var binding: VideoReadyBinding
    private var player: VideoPlayer? = null
    /**
     * The view model comes from the activity's provider, so it is shared with other views of that
     * activity; a context that is not a BaseActivity makes this cast throw.
     */
    private val videoExerciseViewModel by lazy {
        ViewModelProvider(getContext() as BaseActivity).get(ExerciseVideoViewModel::class.java)
    }
    private var progressDisposable: Disposable? = null
    private var playWhenReady = false

    private var position: Long = 0
    private var windowIndex: Int = 0

    init {
        binding = VideoReadyBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.viewModel = videoExerciseViewModel
        // With the activity as lifecycle owner, the layout's bindings follow the activity's
        // lifecycle.
        binding.lifecycleOwner = getContext() as BaseActivity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Built-in controls are hidden, so only the view model's playback flag starts or pauses
        // the video.
        binding.playerViewVideo.setUseController(false)

        val emptyAction = Functions.EMPTY_ACTION
        val videoSubscription = videoExerciseViewModel.video
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { initPlayerIfNeeded() },
                // loading errors are ignored
                { },
                emptyAction
            )
        disposables.add(videoSubscription)

        val playbackSubscription = videoExerciseViewModel.playbackFlag
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { playing -> player?.setPlayWhenReady(playing) },
                { },
                emptyAction
            )
        disposables.add(playbackSubscription)
    }

    private fun preparePlayer(videoUrl: String?) {
        val builder = VideoPlayer.Builder(getContext())
        // a builder may only be used once
        Checks.checkState(!builder.buildCalled)
        builder.buildCalled = true
        val newPlayer = SimpleVideoPlayer(builder)

        binding.playerViewVideo.player = newPlayer
        newPlayer.setMediaItem(PlayableItem.fromUri(videoUrl))
        newPlayer.setPlayWhenReady(playWhenReady)
        // The saved window and position are applied before prepare, so playback starts where
        // polling last recorded it; both are 0 the first time.
        newPlayer.seekTo(windowIndex, position)
        newPlayer.prepare()
        player = newPlayer

        newPlayer.addListener(object : PlaybackControl.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    // The guide container is hidden the first time playback starts and is not made
                    // visible again here.
                    binding.containerGuide.visibility = View.GONE
                    videoExerciseViewModel.guideFlag.postValue(true)
                } else {
                    videoExerciseViewModel.guideFlag.postValue(false)
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // ready: publish the duration in seconds
                    3 -> {
                        // Integer division truncates, so 93500 ms becomes 93 seconds; with no
                        // player the duration is 0.
                        val duration = (player?.contentDuration ?: 0L) / 1000
                        videoExerciseViewModel.videoDuration.postValue(duration.toInt())
                    }
                    // ended
                    4 -> videoExerciseViewModel.loadingFlag.value = true
                }
            }
        })

        // poll the playback position every 500 ms
        val ticks = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
        // Ticks are dropped while no player exists.
        val activeTicks = ObservableFilter(ticks) { player != null }
            .observeOn(AndroidSchedulers.mainThread())
        // If the player is gone between the filter and the map, the last stored position is kept.
        val positions = ObservableMap(activeTicks) { player?.currentPosition ?: position }
        progressDisposable = positions.subscribe(
            { current -> position = current },
            { },
            Functions.EMPTY_ACTION
        )
    }

    private fun initPlayerIfNeeded() {
        // Later video emissions are ignored once a player exists, and the hasValue check keeps the
        // value from being read while the stream is still empty.
        if (player == null && videoExerciseViewModel.video.hasValue()) {
            preparePlayer(videoExerciseViewModel.video.value.url)
        }
    }
}
