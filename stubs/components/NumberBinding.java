/* Stand-in for firebase-components' public ComponentContainer under the name app/util/EventStore uses. */
package components;

import com.google.firebase.components.ComponentContainer;

public interface NumberBinding extends ComponentContainer {
}
