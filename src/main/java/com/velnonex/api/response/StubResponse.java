package com.velnonex.api.response;

import com.velnonex.api.Response;

/**
 * A response that carries no more than the base result and error.
 */
public class StubResponse extends Response {
}
