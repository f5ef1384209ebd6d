// Stand-in for androidx.databinding:databinding-runtime (not served): the component that generated
// bindings hand on to binding adapters. The app's bindings use no instance adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
