/*
 * Speaks the exercise guides through Android's TextToSpeech. Guides are registered by id in
 * utterances and played through a queue whose head is the one speaking; each request runs as a
 * TtsQueueTask on a one-thread PausableThreadPool that stays paused until TtsInitListener reports
 * the engine ready. UtteranceListener hands the engine's start and done reports to the guide's
 * callbacks and moves the queue on.
 */
package app.device

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class GuideTtsPlayer(context: Context, @JvmField val language: Locale) {
    @JvmField
    val executor: PausableThreadPool =
        PausableThreadPool(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()).also { it.paused = true }

    @JvmField
    val utterances: MutableMap<String, Utterance> = ConcurrentHashMap()

    @JvmField
    val queue: MutableCollection<Utterance> = ConcurrentLinkedQueue()

    @JvmField
    var ready = false

    @JvmField
    var lastUtteranceTime = 0L

    @JvmField
    val tts: TextToSpeech = TextToSpeech(context, TtsInitListener(this))

    /** Registers the guide [text] under [id]; it is spoken later by [speak] with the id alone. */
    fun speak(
        id: String,
        text: String,
        rate: Float = 1.0f,
        doOnStart: ((String) -> Any?)? = null,
        doOnDone: ((String) -> Any?)? = null,
    ) {
        utterances[id] = Utterance(tts, id, text, rate, doOnStart, doOnDone)
    }

    /** Queues the guide registered under [id] (see TtsQueueTask for [interrupt] and [delay]). */
    fun speak(
        id: String,
        interrupt: Boolean = false,
        delay: Long = 0L,
    ) {
        executor.execute(TtsQueueTask(this, id, interrupt, delay))
    }

    /** Stops the speech; with [clearQueue] the queued guides are dropped too. */
    fun stop(clearQueue: Boolean) {
        tts.stop()
        utterances.values.forEach { it.paused = true }
        if (clearQueue) {
            queue.clear()
        }
    }

    /** One registered guide. */
    open class Utterance(
        @JvmField val tts: TextToSpeech,
        @JvmField val id: String,
        @JvmField val text: String,
        @JvmField val rate: Float,
        @JvmField val doOnStart: ((String) -> Any?)?,
        @JvmField val doOnDone: ((String) -> Any?)?,
    ) {
        @JvmField
        var paused = false

        open fun start() {
            paused = false
            tts.setSpeechRate(rate)
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id)
        }

        /** Starts the guide when [interrupt] is set or the engine is silent. */
        fun play(interrupt: Boolean) {
            if (interrupt || !tts.isSpeaking) {
                start()
            }
        }

        /** TextToSpeech cannot hold a sentence, so a paused guide is spoken again on resume. */
        fun pause() {
            paused = true
            tts.stop()
        }

        fun resume() {
            if (paused) {
                start()
            }
        }

        open fun doneDelay(): Long = 0L
    }

    /** A guide spoken [startDelay] ms after it is started that keeps the queue at least [holdTime] ms. */
    class TimedUtterance(
        tts: TextToSpeech,
        id: String,
        text: String,
        rate: Float,
        @JvmField val startDelay: Long,
        @JvmField val holdTime: Long,
        doOnStart: ((String) -> Any?)?,
        doOnDone: ((String) -> Any?)?,
    ) : Utterance(tts, id, text, rate, doOnStart, doOnDone) {
        private val handler = Handler(Looper.getMainLooper())
        private var startedAt = 0L

        override fun start() {
            paused = false
            startedAt = SystemClock.uptimeMillis()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ if (!paused) super.start() }, startDelay)
        }

        override fun doneDelay(): Long = maxOf(0L, startedAt + holdTime - SystemClock.uptimeMillis())
    }

    /** Hands the engine's reports to the guide callbacks and starts the next queued guide. */
    class UtteranceListener(
        @JvmField val player: GuideTtsPlayer,
    ) : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
            player.utterances[utteranceId]?.doOnStart?.invoke(utteranceId)
        }

        override fun onDone(utteranceId: String) {
            val utterance = player.utterances[utteranceId] ?: return
            Handler(Looper.getMainLooper()).postDelayed({
                utterance.doOnDone?.invoke(utteranceId)
                player.executor.execute {
                    val queue = player.queue
                    if (queue.firstOrNull() === utterance) {
                        queue.remove(utterance)
                        if (player.ready) {
                            queue.firstOrNull()?.start()
                        }
                    }
                }
            }, utterance.doneDelay())
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String) {
            onDone(utteranceId)
        }

        override fun onStop(
            utteranceId: String,
            interrupted: Boolean,
        ) {
        }
    }
}
