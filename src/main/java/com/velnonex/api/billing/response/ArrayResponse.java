package com.velnonex.api.billing.response;

import com.velnonex.api.Response;

/**
 * Response for a list of T; here only its error form is built.
 */
public class ArrayResponse<T> extends Response {

    /**
     * Carries no list; only the result code and the error text are set.
     */
    public ArrayResponse(int result, String error) {
        super(result, error);
    }
}
