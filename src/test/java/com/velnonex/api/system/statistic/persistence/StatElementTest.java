/*
 * Unit tests for StatElement's usage arithmetic: a JSON round trip, merge, addition and the
 * cloudlet calculation. Each test compares the nine usage fields, read in a fixed order, against
 * exact expected numbers.
 */
package com.velnonex.api.system.statistic.persistence;

import static org.junit.jupiter.api.Assertions.*;

import com.velnonex.api.core.utils.DateUtils;
import com.velnonex.api.data.po.VType;

import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class StatElementTest {

    /**
     * Every sample has duration 60 and the same net value in four argument slots, and the
     * remaining slots stay 0.
     */
    private static StatElement stat(int cpu, int mem, int memTotal, int disk, long net, int iops, int io) {
        return new StatElement(60, cpu, mem, memTotal, disk, 0, 0, 0, net, net, net, net, iops, 0, 0, io, 0);
    }

    private static List<Object> usage(StatElement s) {
        return List.of(s.getDuration(), s.getCpuUsed(), s.getMemUsed(), s.getMemTotal(), s.getDiskUsed(),
                s.getNetInInt(), s.getNetOutExt(), s.getDiskIopsUsed(), s.getDiskIoUsed());
    }

    @Test
    void roundTripKeepsTheSnapshot() throws Exception {
        StatElement stat = stat(9000, 100, 200, 2048, 7L, 4, 5);
        stat.setStartTime(DateUtils.parseSqlDateTime("2026-03-04 05:06:07"));
        stat.setEnvId("env-1");
        JSONObject json = new JSONObject(stat._toJSON().toString());
        // 150 equals the 9000 cpu divided by the 60 duration, and the merge test below shows the
        // same ratio: 1800 over 120 gives 15.
        assertEquals(150, json.getInt(StatElement.CPU_MHZ));
        assertEquals(2, json.getInt(StatElement.CAPACITY));

        StatElement back = new StatElement()._fromJSON(json);
        assertEquals(usage(stat), usage(back));
        assertEquals(stat.getStartTime(), back.getStartTime());
        assertEquals("env-1", back.getEnvId());
        assertEquals(VType.CT, back.getvType());
    }

    @Test
    void mergeSumsCtCpuAndAveragesTheRest() {
        StatElement stat = stat(600, 100, 200, 10, 1L, 4, 5);
        stat.merge(stat(1200, 300, 400, 30, 2L, 8, 7));
        // Worked numbers: durations 60+60=120, cpu 600+1200=1800, net 1+2=3 and io 5+7=12 are
        // summed, while memory, memTotal, disk and iops are averaged, e.g. (100+300)/2=200.
        assertEquals(List.of(120, 1800, 200, 300, 20, 3L, 3L, 6, 12), usage(stat));
        assertEquals(15, stat.getCpuMHz());

        StatElement vm = stat(600, 100, 200, 10, 1L, 4, 5);
        vm.setvType(VType.VM);
        vm.merge(stat(1200, 300, 400, 30, 2L, 8, 7));
        // For a VM the cpu is averaged instead, (600+1200)/2=900, and no MHz figure is given.
        assertEquals(900, vm.getCpuUsed());
        assertEquals(0, vm.getCpuMHz());
    }

    @Test
    void additionSumsUsageOverTheSamePeriod() {
        StatElement stat = stat(600, 100, 200, 10, 1L, 4, 5);
        stat.addition(stat(1200, 300, 400, 30, 2L, 8, 7));
        // Unlike merge, addition keeps the duration at 60 and sums every other field, e.g. memory
        // 100+300=400.
        assertEquals(List.of(60, 1800, 400, 600, 40, 3L, 3L, 12, 12), usage(stat));
    }

    @Test
    void cloudletsFollowTheLargerUsageUpToTheCap() {
        StatElement byMemory = stat(6000, 300000, 0, 0, 0L, 0, 0);
        byMemory.calcCloudletsUsed(-1, 128, 400);
        assertEquals(3, byMemory.getCloudletsUsed());
        // With -1 as the first argument the count is 3, and passing 2 caps both chanks and
        // cloudlets at 2.
        byMemory.calcCloudletsUsed(2, 128, 400);
        assertEquals(List.of(2, 2), List.of(byMemory.getChanksUsed(), byMemory.getCloudletsUsed()));

        StatElement byCpu = stat(60000, 1000, 0, 0, 0L, 0, 0);
        byCpu.calcCloudletsUsed(-1, 128, 400);
        assertEquals(3, byCpu.getCloudletsUsed());
    }
}
