/*
 * Sort settings for a list of environments: a field name, a direction that defaults to ascending
 * and an order type that defaults to name. Only the field and the direction are carried in JSON.
 */
package com.velnonex.api.data.po;

import com.velnonex.api.development.response.interfaces.ArrayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvsCriteria extends ArrayItem {

    private String orderField;
    private Order order = Order.ASC;
    private OrderType orderType = OrderType.NAME;

    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("orderField", this.orderField);
        json.put("order", this.order);
        return json;
    }

    @Override
    public EnvsCriteria _fromJSON(JSONObject json) throws JSONException {
        // Absent keys keep the current values, so parsing {} leaves ASC and a null field.
        if (json.has("orderField")) {
            this.orderField = json.getString("orderField");
        }
        if (json.has("order")) {
            // Upper-casing lets "desc" map to DESC; any other word throws IllegalArgumentException
            // from valueOf.
            this.order = Order.valueOf(json.getString("order").toUpperCase());
        }
        return this;
    }

    public String getOrderField() {
        return orderField;
    }

    public void setOrderField(String orderField) {
        this.orderField = orderField;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public void setOrderType(OrderType orderType) {
        this.orderType = orderType;
    }

    public enum Order {
        ASC, DESC;
    }

    public enum OrderType {
        NAME, STATUS;
    }
}
