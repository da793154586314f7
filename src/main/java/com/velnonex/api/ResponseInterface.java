package com.velnonex.api;

/**
 * What Transport needs of a response object: filling it from the answer's text, or marking it
 * failed with a result code, an error and the source of the failure.
 */
public interface ResponseInterface {

    /**
     * Response returns itself here, with result 99 if the text is not valid JSON.
     */
    ResponseInterface fromString(String text);

    void setError(String error);

    void setResult(int result);

    void setSource(String source);
}
