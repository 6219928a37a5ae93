/*
 * Shows an exercise video from a view model shared with the hosting activity, building one player
 * once a video is available and letting the model's session state start and pause it. On attach
 * it subscribes on the main thread to the model's video stream, which calls initializePlayer, to
 * its session state, which calls setPlayWhenReady on the player, and to the seek bar's released
 * positions, which seek the player. preparePlayer connects the new player to the layout, reports
 * playing state, duration and end of playback back to the model, and polls the position into the
 * savedPosition field and the model.
 */
package com.rentero.mobile.presentation.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import org.koin.androidx.viewmodel.ext.android.getViewModel
import base.BaseCustomView
import base.BaseActivity
import app.binding.VideoReadyBinding
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel.ExerciseVideoViewModel
import app.guide.VideoViewPlaybackErrorToast
import app.guide.VideoViewSeekAction
import app.session.SessionStatus

class VideoView(context: Context, attributeSet: AttributeSet?) : BaseCustomView(context, attributeSet) {

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getViewModel(view: VideoView): ExerciseVideoViewModel = view.videoExerciseViewModel
    }

    private lateinit var binding: VideoReadyBinding
    @JvmField
    var player: ExoPlayer? = null
    /**
     * The view model comes from Koin at the activity's scope, so it is shared with other views of
     * that activity; a context that is not a BaseActivity makes this cast throw.
     */
    private val videoExerciseViewModel by lazy {
        (getContext() as BaseActivity).getViewModel<ExerciseVideoViewModel>()
    }
    var progressDisposable: Disposable? = null
    var savedPlayWhenReady = false

    var savedPosition: Long = 0
    var savedWindowIndex: Int = 0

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
                { initializePlayer() },
                // loading errors are ignored
                { },
                emptyAction
            )
        disposables.add(videoSubscription)

        // The video plays while the session runs.
        val playbackSubscription = videoExerciseViewModel.state.map { it == SessionStatus.START }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { playing -> player?.setPlayWhenReady(playing) },
                { },
                emptyAction
            )
        disposables.add(playbackSubscription)

        // seek to where the user released the seek bar
        val seekSubscription = videoExerciseViewModel.indexSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(VideoViewSeekAction(this)::invoke, VideoViewPlaybackErrorToast(this)::invoke, emptyAction)
        disposables.add(seekSubscription)
    }

    override fun onDetachedFromWindow() {
        progressDisposable?.dispose()
        progressDisposable = null
        player?.let {
            savedPlayWhenReady = it.playWhenReady
            savedPosition = it.currentPosition
            savedWindowIndex = it.currentMediaItemIndex
            it.release()
        }
        player = null
        binding.playerViewVideo.player = null
        super.onDetachedFromWindow()
    }

    fun preparePlayer(videoUrl: String) {
        val builder = ExoPlayer.Builder(getContext())
        // a builder may only be used once; build() checks it
        val newPlayer = builder.build()

        binding.playerViewVideo.player = newPlayer
        newPlayer.setMediaItem(MediaItem.fromUri(videoUrl))
        newPlayer.setPlayWhenReady(savedPlayWhenReady)
        // The saved window and position are applied before prepare, so playback starts where
        // polling last recorded it; both are 0 the first time.
        newPlayer.seekTo(savedWindowIndex, savedPosition)
        newPlayer.prepare()
        player = newPlayer

        newPlayer.addListener(object : Player.Listener {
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
        val positions = ObservableMap(activeTicks) { player?.currentPosition ?: savedPosition }
        progressDisposable = positions.subscribe(
            { current ->
                savedPosition = current
                videoExerciseViewModel.updatePosition(current)
            },
            { },
            Functions.EMPTY_ACTION
        )
    }

    fun initializePlayer() {
        // Later video emissions are ignored once a player exists, and the hasValue check keeps the
        // value from being read while the stream is still empty.
        if (player == null && videoExerciseViewModel.video.hasValue()) {
            preparePlayer(videoExerciseViewModel.video.value!!.videoUrl)
        }
    }
}
