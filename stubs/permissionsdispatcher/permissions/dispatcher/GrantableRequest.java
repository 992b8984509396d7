// Stand-in for permissions.dispatcher.GrantableRequest (PermissionsDispatcher; the served 4.9.2 AAR lacks getTargetSdkVersion, so this whole package replaces it).
package permissions.dispatcher;

/**
 * A {@link PermissionRequest} that carries the arguments of the guarded call, so the call can be
 * made with them once the permissions are granted.
 */
public interface GrantableRequest extends PermissionRequest {

    /** Makes the guarded call with the arguments kept in this request. */
    void grant();
}
