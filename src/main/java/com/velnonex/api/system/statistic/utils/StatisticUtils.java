package com.velnonex.api.system.statistic.utils;

public class StatisticUtils {

    public static final String END_PACKET = "\u0000"; // \0
    public static final byte END_PACKET_BYTE = 0; // \0

    public static final String
            COUNTER_VZ_CPU = "counters_vz_cpu",
            COUNTER_VZ_MEMORY = "counters_vz_memory",
            COUNTER_VZ_QUOTA = "counters_vz_quota",
            COUNTER_VZ_NET = "counters_vz_net";

    public static final String
            COUNTER_CPU_SYSTEM = "counter_cpu_system",
            COUNTER_MEMORY_USED = "counter_memory_used",
            COUNTER_MEMORY_LIMIT = "counter_memory_limit",
            COUNTER_DISK_USED = "counter_disk_used",
            COUNTER_NET_INCOMING_BYTES = "counter_net_incoming_bytes",
            COUNTER_NET_OUTGOING_BYTES = "counter_net_outgoing_bytes";


    public static final String
            COUNTER_CPU_MHZ = "cpumhz",
            COUNTER_CPU = "cpu",
            COUNTER_NET = "net",
            COUNTER_NET_IN_INT = "in_int",
            COUNTER_NET_OUT_INT = "out_int",
            COUNTER_NET_IN_EXT = "in_ext",
            COUNTER_NET_OUT_EXT = "out_ext",
            COUNTER_MEM = "mem",
            COUNTER_DISK = "disk";

    public static final String
            COUNTER_DURATION = "duration",
            COUNTER_START = "start";

    public static final String
            COUNTER_SEPARATOR = ",";

    public static final String
            STAT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss",
            STAT_REQ_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String
            TABLE_NAME_PREFIX = "stat_element_",
            TABLE_NAME_SEPARATOR = "_";

    public static final String
            EVN_ID_SEPARATOR = "-";


    public static final int PERIOD = 40;
}
