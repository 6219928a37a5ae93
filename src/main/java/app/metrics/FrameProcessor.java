/*
 * Defines stages that take ByteBuffer input and map FrameBuffers to FrameBuffers. The emptyBuffer
 * constant is implicitly static and final, so all implementations share it.
 */
package app.metrics;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface FrameProcessor {
  /** An empty direct buffer in native byte order. */
  ByteBuffer emptyBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

  boolean isValid();

  void setInput(ByteBuffer frameData);

  ByteBuffer getBuffer();

  AudioFormat process(AudioFormat inputFrame) throws UnhandledAudioFormatException;

  boolean hasPendingOutput();

  void release();

  void flush();

  void reset();
}
