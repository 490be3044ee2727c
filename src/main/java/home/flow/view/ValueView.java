/*
 * Declares one generic callback that hands the view a single received value of type T.
 */
package home.flow.view;

public interface ValueView<T> {
    void onDataReceived(T data);
}
