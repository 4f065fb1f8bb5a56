/*
 * Contract for components that take a StateData and support retry.
 */
package app.loader;

import state.StateData;

public interface Loader {
    void setState(StateData state);

    void retry();
}
