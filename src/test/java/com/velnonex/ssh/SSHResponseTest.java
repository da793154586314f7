/*
 * Checks that SSHResponse keeps result, error and out through a toJSON and fromString round trip.
 * It also checks that a non-numeric result makes fromString report result 99 with an error naming
 * the field, rather than throwing.
 */
package com.velnonex.ssh;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SSHResponseTest {

    @Test
    void roundTripsThroughJson() {
        SSHResponse sent = new SSHResponse(4, "exit code 4");
        sent.setOut("partial output");
        SSHResponse read = new SSHResponse();
        read.fromString(sent.toJSON().toString());
        assertEquals(4, read.getResult());
        assertEquals("exit code 4", read.getError());
        assertEquals("partial output", read.getOut());
    }

    @Test
    void unreadableTextIsReportedAsResult99() {
        SSHResponse read = new SSHResponse();
        read.fromString("{\"result\":\"not a number\"}");
        assertEquals(99, read.getResult());
        assertTrue(read.getError().contains("result"));
    }
}
