/*
 * Turns one object into a byte array. It looks up the object's encoder by exact runtime class and
 * runs it against a writer over an in-memory stream. mode picks the writer: 0 uses MapEntryFields
 * and any other value uses ByteStreamWriter. Both writers receive the same two encoder maps and
 * the same fallback encoder.
 */
package app.encoding;

import ads.core.ByteStreamWriter;
import app.encode.Encoder;
import app.encode.Encoder2;
import com.google.firebase.encoders.EncodingException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ProtoEncoderToBytes
{
   /**
    * Fixed at construction. Only encode branches on it, since both constructor branches store the
    * same fields.
    */
   public final int mode;
   public final Map objectEncoders;
   public final Map inlineEncoders;
   public final Encoder2 fallbackEncoder;

   public ProtoEncoderToBytes(final Map objectEncoders, final Map inlineEncoders, final Encoder2 fallbackEncoder, int mode) {
      this.mode = mode;
      switch (this.mode) {
         default: {
            this.objectEncoders = objectEncoders;
            this.inlineEncoders = inlineEncoders;
            this.fallbackEncoder = fallbackEncoder;
            break;
         }
         case 1: {
            this.objectEncoders = objectEncoders;
            this.inlineEncoders = inlineEncoders;
            this.fallbackEncoder = fallbackEncoder;
            break;
         }
      }
   }

   public final byte[] encode(final Object object) {
      switch (this.mode) {
         case 0: {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
               final MapEntryFields valueWriter = new MapEntryFields(byteArrayOutputStream, this.objectEncoders, this.inlineEncoders, this.fallbackEncoder);
               // The lookup uses Map.get on the exact class, so a subclass of a registered type
               // finds nothing and fails below. A null object throws NullPointerException at
               // getClass.
               final Encoder encoder2 = (Encoder2) this.objectEncoders.get(object.getClass());
               if (encoder2 == null) {
                  // EncodingException is not caught by the IOException handler, so it reaches the
                  // caller and no bytes are returned.
                  throw new EncodingException("No encoder for "+object.getClass());
               }
               encoder2.encode(object, valueWriter);
            }
            catch (IOException ex) {}
            // If an IOException occurs, the bytes written up to that point are returned.
            return byteArrayOutputStream.toByteArray();
         }
         // Every mode other than 0, including 1, takes this path.
         default: {
            final ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
            try {
               final ByteStreamWriter valueWriter2 = new ByteStreamWriter(byteArrayOutputStream2, this.objectEncoders, this.inlineEncoders, this.fallbackEncoder);
               final Encoder encoder3 = (Encoder2) this.objectEncoders.get(object.getClass());
               if (encoder3 == null) {
                  throw new EncodingException("No encoder for "+object.getClass());
               }
               encoder3.encode(object, valueWriter2);
            }
            catch (IOException ex2) {}
            return byteArrayOutputStream2.toByteArray();
         }
      }
   }
}
