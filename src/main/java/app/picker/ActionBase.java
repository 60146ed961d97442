package app.picker;

/** The action a PermissionRequester runs once the permissions are settled. */
public interface ActionBase {
}
