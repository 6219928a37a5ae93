/*
 * Immutable value object holding a library name, an enable flag and an event type, read through
 * the LoggingOptions getters. equals accepts any LoggingOptions and compares all three values
 * through its getters. hashCode mixes the same three fields, so two instances with equal fields
 * hash alike.
 */
package app.encoding;


public final class MlKitLoggingOptions
   extends LoggingOptions
{
   public final String libraryName;
   public final boolean enableFirelog;
   public final int firelogEventType;

   public MlKitLoggingOptions(final String libraryName, final boolean enableFirelog, final int firelogEventType) {
      this.libraryName = libraryName;
      this.enableFirelog = enableFirelog;
      this.firelogEventType = firelogEventType;
   }

   @Override
   public final int getFirelogEventType()
   {
      return firelogEventType;
   }

   @Override
   public final String getLibraryName()
   {
      return libraryName;
   }

   @Override
   public final boolean getEnableFirelog()
   {
      return enableFirelog;
   }

   @Override
   public final boolean equals(final Object object) {
      if (object == this) {
         return true;
      }
      if (object instanceof LoggingOptions) {
         final LoggingOptions loggingOptions = (LoggingOptions)object;
         // libraryName is dereferenced directly, so a null name throws NullPointerException here
         // and in hashCode. The flag and the event type are checked only once the names match.
         if (libraryName.equals(loggingOptions.getLibraryName())) {
            return enableFirelog == loggingOptions.getEnableFirelog() && firelogEventType == loggingOptions.getFirelogEventType();
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The constant is XORed into the name's hash, the result is multiplied by 1000003, and then
      // the flag is XORed in. That is multiplied again and XORed with the event type. The flag
      // contributes 1231 when true and 1237 when false, the values Boolean.hashCode uses.
      return ((libraryName.hashCode() ^ 0xF4243) * 1000003 ^ (true != enableFirelog ? 1237 : 1231)) * 1000003 ^ firelogEventType;
   }

   @Override
   public final String toString() {
      final String libraryName = this.libraryName;
      final boolean enableFirelog = this.enableFirelog;
      final int firelogEventType = this.firelogEventType;
      final StringBuilder sb = new StringBuilder();
      sb.append("MLKitLoggingOptions{libraryName=");
      sb.append(libraryName);
      sb.append(", enableFirelog=");
      sb.append(enableFirelog);
      sb.append(", firelogEventType=");
      // The event type and the closing brace are handed to StringUtil.appendThenClose, whose
      // result becomes the returned string.
      return sb.append(firelogEventType).append("}").toString();
   }
}
