package com.velnonex.api.core.persistence.entity;

import java.util.Objects;

/**
 * One API method a token may call, "*" for all; JSON writes it as its method name.
 */
public class ApiListItem {

    private final String method;

    public ApiListItem(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public boolean equals(Object o) {
        // Equal by method name only, so a set holds each name once; two null names are equal.
        return o instanceof ApiListItem && Objects.equals(method, ((ApiListItem) o).method);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(method);
    }

    @Override
    public String toString() {
        return method;
    }
}
