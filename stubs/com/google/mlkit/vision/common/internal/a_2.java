/*
 * ML Kit vision-common's MultiFlavorDetectorCreator (served) under its shortened name a_2: its
 * constructor from the detector registrations is package-private, so this subclass in the same
 * package hands the registrations on to it.
 */
package com.google.mlkit.vision.common.internal;

import java.util.Set;

public class a_2 extends MultiFlavorDetectorCreator {
    public a_2(Set<MultiFlavorDetectorCreator.Registration> registrations) {
        super(registrations);
    }
}
