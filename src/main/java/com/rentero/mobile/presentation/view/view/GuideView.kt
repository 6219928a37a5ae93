/*
 * Registers a set of spoken exercise guides with a text-to-speech player when the view is
 * attached, and forwards clicks on the skip button to a listener notifier. The device locale picks
 * the player's language. Each guide is stored under a fixed string id, with a start callback and
 * an optional done callback. The binding is tied to the hosting activity's lifecycle in init.
 * Detaching stops playback, empties the player's queue and shuts its engine down. Pause, resume
 * and feedback calls go through the nullable speaker, so they do nothing before the first attach.
 */
package com.rentero.mobile.presentation.view.view

import base.BaseActivity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.rentero.exercitetv.R
import com.jakewharton.rxbinding4.view.clicks
import base.BaseCustomView
import app.binding.GuideBinding
import app.device.GuideTtsPlayer
import feedback.NoOpCallback
import feedback.SpeakerCallback
import app.device.TtsControlTask
import guide.GuideBodyVisibleVideoMatcher
import app.guide.GuideViewEndNotifier
import app.guide.GuideViewErrorToast
import app.guide.GuideViewHalfWayFadeHandler
import app.guide.GuideViewListenerNotifier
import app.guide.GuideViewStartFadeHandler
import app.guide.GuideViewTimeUpFadeHandler
import app.guide.StringCallbackAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

/**
 * 운동 안내 음성(TTS)을 등록·재생하고 "건너뛰기" 버튼을 처리하는 View.
 */
class GuideView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCustomView(context, attrs) {
    companion object {
        const val defaultCode = 0
    }

    lateinit var binding: GuideBinding

    /**
     * 안내 완료 콜백.
     */
    var listener: OnCompleteListener? = null

    /**
     * 안내 종료 콜백.
     */
    var endListener: OnEndListener? = null

    /**
     * 안내 및 피드백 TTS 재생기.
     */
    @JvmField
    var speaker: GuideTtsPlayer? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_guide, this, true)

        // The cast throws ClassCastException when the view's context is not a BaseActivity, so the
        // view can only be built directly inside one.
        binding.setLifecycleOwner(context as BaseActivity)
    }

    /**
     * View 가 부착될 때 TTS 재생기를 만들고 안내 문구를 등록한 뒤 "건너뛰기" 버튼을 구독한다.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 시스템 언어가 한국어면 한국어, 그 외엔 영어로 재생
        val player =
            if (context.resources.configuration.locales
                    .get(0)
                    .language == "ko"
            ) {
                GuideTtsPlayer(context, Locale.KOREA)
            } else {
                GuideTtsPlayer(context, Locale.ENGLISH)
            }
        // Assigned before the speak calls below, which all go through the nullable speaker and
        // would be skipped if it were still null.
        speaker = player

        // One matcher instance serves as the start callback of every guide; the volume-up guide
        // gets it wrapped in StringCallbackAdapter.
        val bodyVisibleVideoMatcher = GuideBodyVisibleVideoMatcher(this)

        // [안내 1] 전신 노출 안내 — 1.0, 2000ms, 5000ms 값으로 재생기에 직접 등록
        val bodyVisibleText = context.getString(R.string.alone_guide_body_visible_tts)
        val doOnDone = NoOpCallback.instance
        val bodyVisibleDone = SpeakerCallback(doOnDone, player)
        // Unlike the other guides, this one is inserted straight into the player's utterances map
        // under its id. It is built with the player's engine, the 1.0, 2000 ms and 5000 ms values,
        // and a SpeakerCallback wrapping a no-op as its completion.
        player.utterances["TTS_GUIDE_BODY_VISIBLE_ID"] =
            GuideTtsPlayer.TimedUtterance(
                player.tts,
                "TTS_GUIDE_BODY_VISIBLE_ID",
                bodyVisibleText,
                1.0f,
                2000L,
                5000L,
                bodyVisibleVideoMatcher,
                bodyVisibleDone,
            )

        // [안내 2] 빨간 선 안내
        speaker?.speak(
            "TTS_GUIDE_RED_LINES_ID",
            context.getString(R.string.alone_guide_red_lines_tts),
            0.8f,
            bodyVisibleVideoMatcher,
        )

        // [안내 3] 시작 안내
        speaker?.speak(
            "TTS_GUIDE_START_ID",
            context.getString(R.string.alone_guide_start_tts),
            doOnStart = bodyVisibleVideoMatcher,
            doOnDone = GuideViewStartFadeHandler(this),
        )

        // [안내 4] 음성 크기 증가 안내
        speaker?.speak(
            "TTS_GUIDE_VOLUME_UP_ID",
            context.getString(R.string.alone_guide_volume_up_tts),
            doOnStart = StringCallbackAdapter(bodyVisibleVideoMatcher),
        )

        // [안내 5] 절반 경과 안내
        speaker?.speak(
            "TTS_GUIDE_HALF_WAY_ID",
            context.getString(R.string.alone_guide_half_way_tts),
            0.8f,
            bodyVisibleVideoMatcher,
            GuideViewHalfWayFadeHandler(this),
        )

        // [안내 6] 시간 종료 안내
        speaker?.speak(
            "TTS_GUIDE_TIME_UP_ID",
            context.getString(R.string.alone_guide_time_up_tts),
            0.8f,
            bodyVisibleVideoMatcher,
            GuideViewTimeUpFadeHandler(this),
        )

        // [안내 7] 영상 안내 종료
        speaker?.speak(
            "TTS_VIDEO_GUIDE_FINISH_ID",
            context.getString(R.string.video_guide_finish),
            0.8f,
            bodyVisibleVideoMatcher,
            GuideViewEndNotifier(this),
        )

        // 건너뛰기 버튼
        val buttonSkip = binding.buttonSkip
        // Clicks go to GuideViewListenerNotifier and stream errors to GuideViewErrorToast. The
        // subscription is kept in the inherited disposables collection rather than in a field of
        // this view.
        buttonSkip
            .clicks()
            .subscribe(
                Consumer(GuideViewListenerNotifier(this)::invoke),
                Consumer(GuideViewErrorToast(this)::invoke),
            ).also {
                disposables.add(it)
            }
    }

    /**
     * View 가 떨어질 때 TTS 를 멈추고 엔진을 종료한다.
     */
    override fun onDetachedFromWindow() {
        // Playback is stopped first, then the player is marked not ready and its queue emptied,
        // and only after that is the engine shut down. The speaker reference itself is kept until
        // the next attach replaces it.
        speaker?.stop(true)
        speaker?.let {
            it.ready = false
            it.queue.clear()
            it.tts.shutdown()
        }

        // The base class detaches last, after the player has been torn down.
        super.onDetachedFromWindow()
    }

    fun pauseTts() {
        speaker?.let {
            // The control task is handed to the player's executor instead of running on the
            // calling thread; resumeTts sends the same task with 1 instead of 0.
            it.executor.execute(TtsControlTask(it, 0))
        }
    }

    fun resumeTts() {
        speaker?.let {
            it.executor.execute(TtsControlTask(it, 1))
        }
    }

    /**
     * 자세 교정 피드백을 등록하고 [delay] 후 재생한다.
     * 재생이 끝나면 재생기의 lastUtteranceTime 을 갱신한다.
     */
    fun speakFeedback(
        feedbackText: String,
        delay: Long,
    ) {
        // Every call registers the text under the same fixed feedback id and then plays that id
        // after delay ms. When playback finishes, the done callback stamps the player's
        // lastUtteranceTime with the current wall-clock time.
        speaker?.speak(
            "TTS_EXERCISE_FEEDBACK_ID",
            feedbackText,
            0.8f,
            doOnDone = {
                speaker?.let { it.lastUtteranceTime = System.currentTimeMillis() }
            },
        )
        speaker?.speak("TTS_EXERCISE_FEEDBACK_ID", false, delay)
    }

    /* ---------------- 리스너 인터페이스 ---------------- */

    interface OnCompleteListener {
        fun onComplete()
    }

    interface OnEndListener {
        /**
         * Receives a content string, unlike OnCompleteListener's argument-free callback.
         */
        fun onEnd(content: String)
    }
}
