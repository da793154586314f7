/*
 * Checks that the Console log on the local platform server keeps messages per appid, in write
 * order, until clearLog empties it.
 */
package com.velnonex.api.marketplace;

import com.velnonex.api.PlatformStandIn;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ConsoleTest extends PlatformStandIn {

    @Test
    void logHoldsWhatWasWrittenUntilCleared() {
        Console console = new Console("scripts", SESSION).setServerUrl(url);
        console.writeLog("first");
        // The long form names the appid and session itself and sends a JSON Content-Type header;
        // its message still lands in the same log.
        console.writeLog("scripts", SESSION, "second", Map.of("Content-Type", "application/json"));
        assertEquals(List.of("first", "second"), console.readLog("scripts", SESSION).getLog().toList());
        // each appid has its own log
        assertEquals(List.of(), console.readLog("other", SESSION).getLog().toList());

        // clearLog answers with the number of messages it removed, two here.
        assertEquals(2, console.clearLog(SESSION).getResponse());
        assertEquals(List.of(), console.readLog().getLog().toList());
    }
}
