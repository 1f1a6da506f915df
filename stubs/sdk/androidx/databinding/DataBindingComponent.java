// Stand-in for the interface that the data-binding annotation processor generates in a Gradle build (there is no
// such processor in this Maven build): the binding classes only pass it along.
package androidx.databinding;

public interface DataBindingComponent {
}
