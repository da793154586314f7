package com.velnonex.api.marketplace.response;

/**
 * The app just added to the catalogue, under "app" as in AppInfoResponse.
 */
public class AddAppResponse extends AppInfoResponse {

    /**
     * Same fields and JSON as AppInfoResponse; only the type differs.
     */
    public AddAppResponse() {
    }

    public AddAppResponse(int result, String error) {
        super(result, error);
    }
}
