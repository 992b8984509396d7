// Stand-in for permissions.dispatcher.PermissionRequest (PermissionsDispatcher; the served 4.9.2 AAR lacks getTargetSdkVersion, so this whole package replaces it).
package permissions.dispatcher;

/**
 * A permission request that was held back to show a rationale first. The rationale dialog calls
 * {@link #proceed()} when the user agrees and {@link #cancel()} when the user declines.
 */
public interface PermissionRequest {

    /** Asks the system for the permissions again. */
    void proceed();

    /** Gives up the request; the target is told that the permissions were denied. */
    void cancel();
}
