/*
 * Checks two static helpers against fixed inputs. CommandLineUtils.buildParam turns a JSON object
 * into a command-line argument string, either plain or with Base64 values. The count and percent
 * helpers of SystemUtils and UsageUtils are expected to round their results up.
 */
package com.velnonex.api.common;

import com.velnonex.api.core.utils.CommandLineUtils;
import com.velnonex.api.core.utils.UsageUtils;

import java.util.Base64;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class UtilsTest {

    @Test
    void buildParamJoinsPairsAndEncodesValues() {
        JSONObject args = new JSONObject().put("user", "admin").put("port", 22);
        String plain = CommandLineUtils.buildParam(args, false);
        // JSONObject keeps no key order, so either pair order is accepted; each pair is key=value,
        // and pairs are joined by one space.
        assertTrue(plain.equals("user=admin port=22") || plain.equals("port=22 user=admin"), plain);

        String encoded = CommandLineUtils.buildParam(new JSONObject().put("msg", "hi there"), true);
        assertEquals("msg", encoded.substring(0, encoded.indexOf('=')));
        // With encoding on, only the value is Base64-encoded; substring(4) skips the "msg=" prefix
        // before decoding.
        assertEquals("hi there", new String(Base64.getDecoder().decode(encoded.substring(4))));
    }

    @Test
    void countsRoundUp() {
        // 1000/256 is about 3.9 and rounds up to 4, while 1024/256 is exactly 4 and stays 4.
        assertEquals(4, SystemUtils.getCloudletsCountByMemory(1000, 256));
        assertEquals(4, SystemUtils.getCloudletsCountByMemory(1024, 256));
        // 801/400 is just over 2, so it is expected to give 3.
        assertEquals(3, SystemUtils.getCloudletsCountByCPU(801, 400));
        assertEquals(2, SystemUtils.getCapacityCount(1025));
        // 1/3 is 33.3 percent and is expected as 34.0, so the percent is rounded up to a whole
        // number; 512/1024 is exactly 50.0.
        assertEquals(34.0, UsageUtils.getUsageInPercent(1, 3));
        assertEquals(50.0, UsageUtils.getUsageInPercent(512, 1024));
    }
}
