/*
 * Presents three kinds of input behind one object: a byte buffer (kind 1), a SharedData object
 * (kind 2) or an HTTP connection (kind 0). The kind field records which constructor ran, and every
 * method casts source to the type it expects. The buffer methods therefore work only for kind 1,
 * and readErrorBody works only for kind 0. The SharedData constructor claims ownership for the
 * calling thread, and close undoes that claim before releasing the data.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.airbnb.lottie.utils.Logger;
import shared.SharedData;

public class DataSource implements Closeable {

  /**
   * Set only by the constructors; close switches on it, and any value other than 0 or 1 takes its
   * SharedData branch.
   */
  public final int kind;
  public final Object source;

  public DataSource(ByteBuffer byteBuffer) {
    kind=1;

    // The duplicate shares content with the caller's buffer but has its own position and limit, so
    // reads here leave the caller's position unchanged.
    this.source=byteBuffer.duplicate();
  }

  public DataSource(SharedData photosData) {
    kind=2;

    this.source=photosData;

    // getAndSet returns the previous owner, so wasFree is true only when no thread held the data
    // before this call; the flag is then checked with Preconditions.checkState.
    boolean wasFree=(Thread)photosData.owner.getAndSet(Thread.currentThread())==null;
    com.google.android.gms.common.internal.Preconditions.checkState(wasFree);
  }

  public DataSource(HttpURLConnection downloadConnection) {
    kind=0;

    this.source=downloadConnection;
  }

  /**
   * Casts source to ByteBuffer, so calling this on kind 0 or 2 throws ClassCastException.
   */
  public long getPosition() {
    return ((ByteBuffer)this.source).position();
  }

  public void setPosition(long position) {
    ((Buffer)(ByteBuffer)this.source).position((int) position);
  }

  /**
   * Returns a view of size bytes that starts at absolute offset position. For example, position 10
   * and size 4 give a view over bytes 10 to 13 whose own index starts at 0. The long arguments are
   * narrowed to int.
   */
  public ByteBuffer slice2(long position, long size) {
    int i = (int) position;
    // slice starts at the current position, so the position is moved to the requested offset and
    // restored afterward.
    int backup = ((ByteBuffer)this.source).position();

    ((Buffer)(ByteBuffer)this.source).position(i);

    ByteBuffer binnen = ((ByteBuffer)this.source).slice();
    ((Buffer)binnen).limit((int) size);

    ((Buffer)(ByteBuffer)this.source).position(backup);

    return binnen;
  }

  public int read(ByteBuffer byteBuffer) {
    // Returns -1 only when the source is exhausted and the destination still has room; a full
    // destination gets 0 instead.
    if ((((ByteBuffer)this.source).remaining() == 0) && (byteBuffer.remaining() > 0)) {
      return -1;
    }
    // Bounded by both buffers: 5 bytes left in the source and 8 free in the destination copy 5.
    int cnt = Math.min(byteBuffer.remaining(), ((ByteBuffer)this.source).remaining());

    byte[] bla = new byte[cnt];
    ((ByteBuffer)this.source).get(bla);
    byteBuffer.put(bla);

    return cnt;
  }

  /**
   * Returns null for a 2xx status. Otherwise it returns "Unable to fetch <url>. Failed with
   * <code>" followed by each line of the error stream. If reading fails with an IOException, it
   * returns that exception's message.
   */
  public String readErrorBody() {
    boolean successful;
    try {
      // Integer division groups 200 to 299 into 2; an IOException from the connection counts as a
      // failure.
      successful = 2 == ((HttpURLConnection)this.source).getResponseCode() / 100;
    }
    catch (IOException e) {
      successful = false;
    }
    if (!successful) {
      try {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Unable to fetch ");
        stringBuilder.append(((HttpURLConnection)this.source).getURL());
        stringBuilder.append(". Failed with ");
        stringBuilder.append(((HttpURLConnection)this.source).getResponseCode());
        stringBuilder.append("\n");
        HttpURLConnection downloadConnection = (HttpURLConnection)this.source;
        InputStream errorStream = downloadConnection.getErrorStream();
        if (errorStream == null) {
          return stringBuilder.toString();
        }
        BufferedReader bufferedReader =
                new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder errorStringBuilder = new StringBuilder();
        try {
          while (true) {
            String line;
            if (null == (line = bufferedReader.readLine())) break;
            errorStringBuilder.append(line);
            errorStringBuilder.append('\n');
          }
        }
        catch (Throwable throwable) {
          try {
            bufferedReader.close();
          }
          catch (Exception ignored) {
          }
          throw throwable;
        }
        try {
          bufferedReader.close();
        }
        catch (Exception ignored) {
        }
        stringBuilder.append(errorStringBuilder.toString());
        return stringBuilder.toString();
      }
      catch (IOException e) {
        Logger.warning("get error failed ", e);
        return e.getMessage();
      }
    }
    return null;
  }


  @Override
  public void close() {
    // Kind 1 holds nothing to release. The owner is cleared before release, so another thread can
    // claim the data afterward.
    switch (kind) {
      case 0:
        ((HttpURLConnection)this.source).disconnect();
        break;
      case 1:

        break;
      default:
        ((SharedData)this.source).owner.set(null);
        ((SharedData)this.source).release();

        break;
    }
  }

}
