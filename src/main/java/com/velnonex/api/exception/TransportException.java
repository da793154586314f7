/*
 * A checked exception carrying only a message, which callers must catch or declare.
 */
package com.velnonex.api.exception;

public class TransportException extends Exception {

    public TransportException(String message) {
        super(message);
    }
}
