package com.velnonex.api.system.persistence;

import com.velnonex.api.billing.response.interfaces.ArrayItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tariff plan of a pricing model, referred to by its id.
 */
public class TariffPlan extends ArrayItem {

    @Override
    public TariffPlan _fromJSON(JSONObject json) throws JSONException {
        // Reads only the id; the override narrows the return type to TariffPlan.
        super._fromJSON(json);
        return this;
    }
}
