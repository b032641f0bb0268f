/* Stand-in for firebase-common's package-private platforminfo.LibraryVersion (library name and version), which the
   merged class app/util/EventStore builds. */
package app.util;

public final class MakeApi {
    public final String libraryName;
    public final String version;

    public MakeApi(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
