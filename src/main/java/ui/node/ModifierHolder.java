/*
 * Contract for a node that exposes its NodeConfiguration through getConfiguration.
 */
package ui.node;

import config.NodeConfiguration;

public interface ModifierHolder extends HeaderBackClickListener {
    NodeConfiguration getConfiguration();
}
