/*
 * Callback that receives the outcome of a permissions request.
 */
package app.launcher;

public interface PermissionResultCallback {
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
