package injector;

/** Hilt injector marker of the messaging service on the service component (no members). */
public interface FirebaseMessageServiceInjector {
}
