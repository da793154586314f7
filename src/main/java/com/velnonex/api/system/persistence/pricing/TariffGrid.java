/*
 * Adds a name to the id-bearing array item and converts both to and from JSON, the id first
 * through the base class.
 */
package com.velnonex.api.system.persistence.pricing;

import com.velnonex.api.billing.response.interfaces.ArrayItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named tariff grid of a pricing model; PricingModel keeps the names unique.
 */
public class TariffGrid extends ArrayItem {

    private static final String NAME = "name";

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // A null name is left out of the output, as org.json drops null values.
        return super._toJSON().put(NAME, name);
    }

    @Override
    public TariffGrid _fromJSON(JSONObject json) throws JSONException {
        super._fromJSON(json);
        // An absent name keeps the current value. A name that is not a string, such as JSON null,
        // makes getString throw to the caller.
        if (json.has(NAME)) {
            name = json.getString(NAME);
        }
        return this;
    }
}
