/* Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor lambdas, merged into one class told apart by
   kind (7 target SDK, 8 min SDK, 9 device type, other installer), as app/util/EventStore reads it. */
package platform;

public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
