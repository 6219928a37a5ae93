/*
 * Stand-in for React Native's com.facebook.proguard.annotations.DoNotStrip under its shrunk name
 * u7.a_2 (React Native is not served): marks what native code reaches, so a shrinker keeps it.
 */
package u7;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface a_2 {
}
