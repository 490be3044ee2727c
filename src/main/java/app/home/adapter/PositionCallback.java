/*
 * Callback interface that reports a selected item's position as an int.
 */
package app.home.adapter;

public interface PositionCallback {
    void onItemSelected(int position);
}
