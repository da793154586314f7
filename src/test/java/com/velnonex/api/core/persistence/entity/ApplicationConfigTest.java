/*
 * Checks ApplicationConfig in two ways. First, it is built from an IApplicationProperties source
 * and written out with putToProperties under its own short keys. Second, it is round-tripped
 * through toJSONObject and fromJSONObject. The settings helper lets a plain Properties object act
 * as that source, so each case only fills in text keys.
 */
package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.system.configuration.IApplicationProperties;
import com.velnonex.api.system.configuration.PropertiesType;

import java.util.Properties;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ApplicationConfigTest {

    /** Settings as the library's caller would hand them in, keyed by each type's text. */
    private static IApplicationProperties settings(Properties values) {
        // Each PropertiesType is looked up by its getText() key. A missing key gives null from
        // getString and false from getBoolean, since Boolean.parseBoolean(null) is false.
        return new IApplicationProperties() {
            public boolean getBoolean(PropertiesType type) {
                return Boolean.parseBoolean(values.getProperty(type.getText()));
            }

            public String getString(PropertiesType type) {
                return values.getProperty(type.getText());
            }
        };
    }

    @Test
    void settingsReachTheProperties() {
        Properties values = new Properties();
        // Some keys are written as literal text and others through getText(). The literals must
        // match the texts of the types ApplicationConfig reads, or the asserts below see null.
        values.setProperty("services.data.base.different_db_for_tables_service", "false");
        values.setProperty("services.data.base.type_name_prefix", "type_");
        values.setProperty(PropertiesType.BASE_SERVICE_FIELD_NAME_PREFIX.getText(), "field_");
        values.setProperty("services.development.applications.db_engine", "MyISAM");
        values.setProperty(PropertiesType.DEFAULT_APPLICATION_DB_PREFIX.getText(), "db_");
        values.setProperty(PropertiesType.ACCESS_CONTROL_SERVICE_ENABLED.getText(), "true");
        values.setProperty(PropertiesType.ACCESS_CONTROL_SERVICE_LOG_ACTIONS_ENABLED.getText(), "true");

        // putToProperties returns the Properties it was handed, filled, so the fresh one can be
        // read directly.
        Properties out = new ApplicationConfig(settings(values)).putToProperties(new Properties());
        assertEquals("false", out.getProperty("diff_db"));
        assertEquals("type_", out.getProperty("type_prefix"));
        assertEquals("field_", out.getProperty("field_prefix"));
        assertEquals("MyISAM", out.getProperty("db_engine"));
        assertEquals("db_", out.getProperty("db_prefix"));
        // log_access_actions comes out "true" here, with both the access-control and the
        // log-actions settings on.
        assertEquals("true", out.getProperty("log_access_actions"));
        // No setting supplies structure_version, so 2.7 is the value ApplicationConfig brings by
        // itself.
        assertEquals("2.7", out.getProperty("structure_version"));

        // Only access control is switched off; log actions stay on, yet the output below is
        // expected to turn "false".
        values.setProperty(PropertiesType.ACCESS_CONTROL_SERVICE_ENABLED.getText(), "false");
        out = new ApplicationConfig(settings(values)).putToProperties(new Properties());
        assertEquals("false", out.getProperty("log_access_actions"));
    }

    @Test
    void jsonFormReadsBack() {
        ApplicationConfig config = new ApplicationConfig();
        config.setStructure_version(3.5f);
        config.setField_prefix("f_");
        config.setType_prefix("t_");
        config.setUse_access_control(false);
        config.setPartitionCount(4);

        // fromJSONObject returns the config it filled, which lets the copy be read back in one
        // expression.
        ApplicationConfig read = new ApplicationConfig().fromJSONObject(config.toJSONObject());
        assertEquals(3.5f, read.getStructure_version());
        assertEquals("f_", read.getField_prefix());
        assertEquals("t_", read.getType_prefix());
        assertFalse(read.isUse_access_control());
        assertEquals(4, read.getPartitionCount());
    }
}
