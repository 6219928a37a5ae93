/*
 * Stand-in for androidx.databinding.library.baseAdapters.BR, which the data-binding compiler
 * generates into each app (no registry serves it): the adapters library's bindable-property ids;
 * it declares only the "all properties" id.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
