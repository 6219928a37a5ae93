/*
 * Lets an encoder write exactly one primitive value for a field set beforehand, and forwards that
 * value, with the field and skipDefault, to the output. Callers must call setFieldContext before
 * each value. Every write marks the context as used before delegating, so a second write for the
 * same field throws EncodingException without touching the output. Each write returns this, so
 * calls can be chained.
 */
package app.encoding;

import ads.core.ByteStreamWriter;
import com.google.firebase.encoders.EncodingException;
import app.encode.FieldDescriptor;
import app.encode.PrimitiveWriter;
import app.sink.ValueSink;
import java.io.IOException;

/**
 * Writes a single value for the current field to one of three outputs, chosen by {@code mode}:
 * 0 for {@link MapEntryFields}, 1 for {@link ByteStreamWriter}, 2 for {@link ValueSink}.
 */
public class ValueEncoderContext
   implements PrimitiveWriter
{
   /**
    * Set once by whichever constructor is used. The write methods cast output according to it, so
    * the type of output always matches the mode.
    */
   public final int mode;
   public FieldDescriptor field;
   /**
    * Guard flag: set by the first write, and cleared only by setFieldContext.
    */
   public boolean valueWritten;
   public final Object output;
   /**
    * Passed unchanged to the output with every write.
    */
   public boolean skipDefault;

   public ValueEncoderContext(ValueSink o) {
      this.valueWritten = false;
      this.skipDefault = false;
      this.mode = 2;
      this.output = o;
   }


   public ValueEncoderContext(MapEntryFields output) {
      this.valueWritten = false;
      this.skipDefault = false;
      this.mode = 0;
      this.output = output;
   }

   /**
    * Both branches do the same work, so in every mode the guard is reset and the new field and
    * flag are installed together.
    */
   public void setFieldContext(final FieldDescriptor field, final boolean skipDefault) {
      switch (this.mode) {
         default: {
            this.valueWritten = false;
            this.field = field;
            this.skipDefault = skipDefault;
            break;
         }
         case 0: {
            this.valueWritten = false;
            this.field = field;
            this.skipDefault = skipDefault;
            break;
         }
      }
   }

   /**
    * Used by modes 0 and 1. Throws if a value was already written since the last setFieldContext.
    */
   public void markValueWritten() {
      switch (this.mode) {
         default: {
            if (this.valueWritten) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }
            this.valueWritten = true;
            break;
         }
         case 0: {
            if (this.valueWritten) {
               throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
            }
            this.valueWritten = true;
            break;
         }
      }
   }

   /**
    * Used by mode 2. It has the same check as markValueWritten.
    */
   public void markWritten() {
      if (this.valueWritten) {
         throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
      }
      this.valueWritten = true;
   }

   @Override
   public PrimitiveWriter writeString(final String value) throws IOException
   {
      switch (this.mode) {
         default: {
            // The guard is checked before the output is called, so a rejected second value leaves
            // the sink unchanged.
            this.markWritten();
            ((ValueSink)this.output).writeString(this.field, value, this.skipDefault);
            break;
         }
         case 0: {
            this.markValueWritten();
            ((MapEntryFields)this.output).writeString(this.field, value, this.skipDefault);
            break;
         }
         case 1: {
            this.markValueWritten();
            ((ByteStreamWriter)this.output).writeString(this.field, value, this.skipDefault);
            break;
         }
      }
      return this;
   }

   @Override
   public PrimitiveWriter writeBoolean(final boolean boolean1) throws IOException
   {
      switch (this.mode) {
         default: {
            this.markWritten();
            ((ValueSink)this.output).writeBoolean(this.field, boolean1 ? 1 : 0, this.skipDefault);
            break;
         }
         case 0: {
            this.markValueWritten();
            ((MapEntryFields)this.output).writeBoolean(this.field, boolean1 ? 1 : 0, this.skipDefault);
            break;
         }
         case 1: {
            this.markValueWritten();
            ((ByteStreamWriter)this.output).writeBoolean(this.field, boolean1 ? 1 : 0, this.skipDefault);
            break;
         }
      }
      return this;
   }

   /**
    * Mode 1 selects the ByteStreamWriter branch in each write method.
    */
   public ValueEncoderContext(ByteStreamWriter output) {
      this.valueWritten = false;
      this.skipDefault = false;
      this.mode = 1;
      this.output = output;
   }
}
