/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
 * into each app (the served runtime only names it): the per-binding holder of instance binding
 * adapters. This app's layouts use static adapters only, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
