// Stand-in for the data-binding runtime (androidx.databinding, no registry serves it): what the
// app's DataBinderMapperImpl uses, and no more: the type that a mapper returns.
package androidx.databinding;

/** A binding that a mapper made for one layout. */
public abstract class ViewDataBinding {
}
