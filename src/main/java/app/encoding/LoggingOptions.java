/*
 * Abstract type exposing a library name, enable flag and event type.
 */
package app.encoding;

public abstract class LoggingOptions
{
   public abstract int getFirelogEventType();

   public abstract String getLibraryName();

   public abstract boolean getEnableFirelog();
}
