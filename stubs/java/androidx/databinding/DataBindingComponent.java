// Stand-in for the androidx.databinding runtime (databinding-runtime), which Maven Central does not
// serve. The real build generates this interface with getters for instance binding adapters; this
// app declares none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
