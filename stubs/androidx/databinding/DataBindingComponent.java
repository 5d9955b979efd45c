// Stand-in for the data-binding runtime (androidx.databinding, no registry serves it): what the
// app's DataBinderMapperImpl uses, and no more.
package androidx.databinding;

/** Hands binding adapters to the bindings; this app's have none. */
public interface DataBindingComponent {
}
