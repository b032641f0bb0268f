/* Stand-in for firebase-components' ComponentFactory as the merged class app/util/EventStore implements it
   (its create takes the container under the name NumberBinding). */
package components;

public interface ComponentFactory {
    Object create(NumberBinding container);
}
