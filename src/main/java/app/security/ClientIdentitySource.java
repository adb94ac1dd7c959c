package app.security;

/** Where the SDK takes the app's identity (its context) from; AppContextHolder provides it. */
public interface ClientIdentitySource {
}
