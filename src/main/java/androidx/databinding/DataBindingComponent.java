// Stands in for the interface the data-binding compiler generates into the app (no annotation processing runs).
package androidx.databinding;

/**
 * Gives binding classes the instance binding adapters they need; none of the app's layouts uses one, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
