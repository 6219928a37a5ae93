/*
 * Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the
 * per-binding holder of instance binding adapters. This app's layouts use static adapters only,
 * so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
