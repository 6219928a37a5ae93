/*
 * Serializable holder of a GlVersionSpec whose toString returns a regular expression for OpenGL ES
 * version strings. The major and minor digits are captured as groups 2 and 3, so "OpenGL ES 3.2"
 * yields 3 and 2. equals ignores the transient spec, so any two instances are equal, which matches
 * the constant hashCode.
 */
package ads.core;

import java.io.Serializable;

import gl.GlVersionSpec;

public final class OpenGlVersionPattern implements Serializable {
    public final transient GlVersionSpec spec;

    public OpenGlVersionPattern(GlVersionSpec spec) {
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenGlVersionPattern.class == obj.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -76473690;
    }

    @Override
    public final String toString() {
        return "^OpenGL ES(-C[ML])? (\\d)\\.(\\d).*$";
    }
}
