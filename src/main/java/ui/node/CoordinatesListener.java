/*
 * Node contract that is handed its NodeCoordinator through onCoordinator.
 */
package ui.node;

public interface CoordinatesListener extends HeaderBackClickListener {
    void onCoordinator(NodeCoordinator coordinator);
}
