package com.velnonex.api.system.configuration;

/**
 * The platform's settings, handed in by the library's caller.
 */
public interface IApplicationProperties {

    /**
     * Defaults for a missing setting are up to the implementation.
     */
    boolean getBoolean(PropertiesType type);

    String getString(PropertiesType type);
}
