package com.velnonex.api.core.utils;

/**
 * The hooks that run around each request of a transport.
 */
public interface TransportInterface {

    /**
     * An action runs for every later request of this transport until it is removed.
     */
    void addBeforeRequestAction(BeforeRequestAction action);

    void removeBeforeRequestAction(BeforeRequestAction action);

    void addAfterRequestAction(AfterRequestAction action);

    void removeAfterRequestAction(AfterRequestAction action);

    /** @deprecated use addBeforeRequestAction */
    @Deprecated
    void setBeforeRequestAction(BeforeRequestAction action);
}
