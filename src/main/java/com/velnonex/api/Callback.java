package com.velnonex.api;

/**
 * Receives the response of a request sent on its own thread.
 */
public interface Callback {

    /**
     * Runs off the caller's thread, so hand results back if the caller must use them there.
     */
    void fire(Response response);
}
