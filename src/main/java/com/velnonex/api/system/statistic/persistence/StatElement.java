/*
 * Holds one resource-usage sample (cpu, memory, disk, disk io, four network counters) with its
 * start time and duration, and converts it to and from JSON. Samples are combined in place: merge
 * and mergePeak fold samples in sequence, while addition sums usage with an averaged duration. The
 * virtualization type changes the cpu arithmetic: for CT, cpu is summed and divided by duration to
 * give MHz, while for VM it is averaged and MHz is reported as 0. Combining methods unbox every
 * usage field, so callers normally run fillWithZero on both sides first.
 */
package com.velnonex.api.system.statistic.persistence;

import com.velnonex.api.common.SystemUtils;
import com.velnonex.api.core.utils.DateUtils;
import com.velnonex.api.data.po.VType;
import com.velnonex.api.system.statistic.StatElementInterface;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a single metrics snapshot (cpu, ram, network, disk io) with startTime & duration etc
 * 
 */
public class StatElement extends AbstractStatEntity implements Comparable<StatElement>, StatElementInterface,
        Serializable
{
  /**
   * JSON keys shared by _toJSON and _fromJSON; the four network keys live in a nested object under
   * NET, and all others are top-level.
   */
  public static final String CPU_MHZ = "cpumhz";
  public static final String CPU = "cpu";
  public static final String NET = "net";
  public static final String NET_IN_INT = "in_int";
  public static final String NET_OUT_INT = "out_int";
  public static final String NET_IN_EXT = "in_ext";
  public static final String NET_OUT_EXT = "out_ext";
  public static final String MEM = "mem";
  public static final String MEM_TOTAL = "memTotal";
  public static final String CPU_TOTAL = "cpuTotal";
  public static final String DISK = "disk";
  public static final String DISK_LIMIT = "disk_limit";
  public static final String DURATION = "duration";
  public static final String START = "start";
  public static final String IOPS_USED = "iops_used";
  public static final String IOPS_LIMIT = "iops_limit";
  public static final String DISK_IO_USED = "disk_io_used";
  public static final String DISK_IO_LIMIT = "disk_io_limit";
  public static final String TRAFFIC_LIMIT = "traffic_limit";
  public static final String CHANKS_USED = "chanksused";
  public static final String CLOUDLETS_USED = "cloudletsused";
  public static final String CAPACITY = "capacity";
  public static final String V_TYPE = "vType";
  public static final String CPU_LOAD = "cpuLoad";

  private int id = 100 * 1024 * 1024;

  private java.util.Date startTime;

  /**
   * Seconds-like divisor for cpuMHz; merge adds durations, so a CT sample's MHz stays the ratio of
   * total cpu to total duration.
   */
  private int duration;
  private Integer cpuUsed;

  /**
   * For VM it falls back to cpuUsed when serialized without a value.
   */
  private Integer cpuLoad;

  /**
   * Cache overwritten on every getCpuMHz call, so a value read from JSON survives only until the
   * getter runs.
   */
  private Integer cpuMHz;
  private double cpuLimit;

  private Integer memUsed;
  private Integer memTotal = 0;

  private Integer diskUsed;
  private Integer diskTotal;
  private Integer diskInodesTotal;
  private Integer diskInodesUsed;

  private Integer diskIopsUsed;
  private Integer diskIopsLimit;

  private Integer diskIoUsed;
  private Integer diskIoLimit;

  private Long netInInt;

  private Long netOutInt;
  private Long netInExt;
  private Long netOutExt;

  /**
   * The -1 default is a sentinel: _toJSON omits both cloudlet keys while chanksUsed is -1, writes
   * 0 when it is null, and writes the values otherwise.
   */
  private Integer chanksUsed = -1;
  private Integer cloudletsUsed = -1;

  /**
   * Set only from JSON or the setter; _toJSON recomputes the written capacity from diskUsed
   * instead of using this field.
   */
  private int capacity;

  private Integer trafficLimit;

  /**
   * Defaults to CT, so samples built without a type get the summing cpu rules and a nonzero MHz.
   */
  private VType vType = VType.CT;

  public StatElement()
  {
  }

  /**
   * Leaves startTime null, so compareTo on such an element throws until a start time is set;
   * cpuUsed is a primitive, so passing a null Integer fails on unboxing.
   */
  public StatElement(int duration, int cpuUsed, Integer memUsed, Integer memTotal, Integer diskUsed,
          Integer diskTotal, Integer diskInodesTotal, Integer diskInodesUsed, Long netInInt,
          Long netOutInt, Long netInExt, Long netOutExt, Integer diskIopsUsed, Integer diskIopsLimit,
          Integer trafficLimit, Integer diskIoUsed, Integer diskIoLimit)
  {
    this.duration = duration;
    this.cpuUsed = cpuUsed;
    this.memUsed = memUsed;
    this.diskUsed = diskUsed;
    this.netInInt = netInInt;
    this.netOutInt = netOutInt;
    this.netInExt = netInExt;
    this.netOutExt = netOutExt;

    this.memTotal = memTotal;

    this.diskTotal = diskTotal;
    this.diskInodesTotal = diskInodesTotal;
    this.diskInodesUsed = diskInodesUsed;

    this.diskIopsUsed = diskIopsUsed;
    this.diskIopsLimit = diskIopsLimit;

    this.diskIoUsed = diskIoUsed;
    this.diskIoLimit = diskIoLimit;

    this.trafficLimit = trafficLimit;
  }

  public StatElement(java.util.Date startTime, int duration, int cpuUsed, Integer memUsed,
          Integer memTotal, Integer diskUsed, Integer diskTotal, Integer diskInodesTotal,
          Integer diskInodesUsed, Long netInInt, Long netOutInt, Long netInExt, Long netOutExt,
          Integer diskIopsUsed, Integer diskIopsLimit, Integer trafficLimit,
          Integer diskIoUsed, Integer diskIoLimit)
  {
    this(duration, cpuUsed, memUsed, memTotal, diskUsed, diskTotal, diskInodesTotal, diskInodesUsed,
            netInInt, netOutInt, netInExt, netOutExt, diskIopsUsed, diskIopsLimit, trafficLimit,
            diskIoUsed, diskIoLimit);
    this.startTime = startTime;
  }

  public Integer getCpuUsed()
  {
    return cpuUsed;
  }

  public void setCpuUsed(int cpuUsed)
  {
    this.cpuUsed = cpuUsed;
  }

  /**
   * A null field takes the argument as is, so the first addition needs no fillWithZero; afterwards
   * a null argument fails on unboxing. The four addNet methods below follow the same rule.
   */
  public void addCpuUsed(int cpuUsed)
  {
    if (this.cpuUsed == null)
    {
      setCpuUsed(cpuUsed);
    }
    else
    {
      this.cpuUsed += cpuUsed;
    }
  }

  public Integer getDiskUsed()
  {
    return diskUsed;
  }

  public Integer getMemTotal()
  {
    return memTotal;
  }

  public void setMemTotal(Integer memTotal)
  {
    this.memTotal = memTotal;
  }

  public Integer getDiskTotal()
  {
    return diskTotal;
  }

  public void setDiskTotal(Integer diskTotal)
  {
    this.diskTotal = diskTotal;
  }

  public Integer getDiskInodesTotal()
  {
    return diskInodesTotal;
  }

  public void setDiskInodesTotal(Integer diskInodesTotal)
  {
    this.diskInodesTotal = diskInodesTotal;
  }

  public Integer getDiskInodesUsed()
  {
    return diskInodesUsed;
  }

  public void setDiskInodesUsed(Integer diskInodesUsed)
  {
    this.diskInodesUsed = diskInodesUsed;
  }

  public Long getNetInInt()
  {
    return netInInt;
  }

  public void setNetInInt(Long netInInt)
  {
    this.netInInt = netInInt;
  }

  public Long getNetOutInt()
  {
    return netOutInt;
  }

  public void setNetOutInt(Long netOutInt)
  {
    this.netOutInt = netOutInt;
  }

  public Long getNetInExt()
  {
    return netInExt;
  }

  public void setNetInExt(Long netInExt)
  {
    this.netInExt = netInExt;
  }

  public Long getNetOutExt()
  {
    return netOutExt;
  }

  public void setNetOutExt(Long netOutExt)
  {
    this.netOutExt = netOutExt;
  }

  public void setDiskUsed(int diskUsed)
  {
    this.diskUsed = diskUsed;
  }

  public int getDuration()
  {
    return duration;
  }

  public void setDuration(int duration)
  {
    this.duration = duration;
  }

  public int getId()
  {
    return id;
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public Integer getMemUsed()
  {
    return memUsed;
  }

  public void setMemUsed(int memUsed)
  {
    this.memUsed = memUsed;
  }

  public Integer getTrafficLimit()
  {
    return trafficLimit;
  }

  public void setTrafficLimit(Integer trafficLimit)
  {
    this.trafficLimit = trafficLimit;
  }

  public void addNetInInt(Long netInInt)
  {
    if (this.netInInt == null)
    {
      setNetInInt(netInInt);
    }
    else
    {
      this.netInInt += netInInt;
    }
  }

  public void addNetOutInt(Long netOutInt)
  {
    if (this.netOutInt == null)
    {
      setNetOutInt(netOutInt);
    }
    else
    {
      this.netOutInt += netOutInt;
    }
  }

  public void addNetInExt(Long netInExt)
  {
    if (this.netInExt == null)
    {
      setNetInExt(netInExt);
    }
    else
    {
      this.netInExt += netInExt;
    }
  }

  public void addNetOutExt(Long netOutExt)
  {
    if (this.netOutExt == null)
    {
      setNetOutExt(netOutExt);
    }
    else
    {
      this.netOutExt += netOutExt;
    }
  }

  public java.util.Date getStartTime()
  {
    return startTime;
  }

  public void setStartTime(java.util.Date startTime)
  {
    this.startTime = startTime;
  }

  public Integer getChanksUsed()
  {
    return chanksUsed;
  }

  public void setChanksUsed(Integer chanksUsed)
  {
    this.chanksUsed = chanksUsed;
  }

  public Integer getCloudletsUsed()
  {
    return cloudletsUsed;
  }

  public void setCloudletsUsed(Integer cloudletsUsed)
  {
    this.cloudletsUsed = cloudletsUsed;
  }

  /**
   * Recomputed on every call. Example: a CT sample with cpuUsed 3000 and duration 60 gives
   * round(3000/60.0) = 50; a VM sample, null cpuUsed or duration 0 gives 0, which also avoids
   * dividing by zero.
   */
  public Integer getCpuMHz()
  {
    this.cpuMHz = 0;
    if (cpuUsed != null && duration > 0 && vType == VType.CT)
    {
      this.cpuMHz = (int) Math.round(((float) cpuUsed) / duration); // in MHz
    }
    return cpuMHz;
  }

  public Integer getCapacity()
  {
    return capacity;
  }

  public void setCapacity(Integer capacity)
  {
    this.capacity = capacity;
  }

  /**
   * Takes the larger of the memory-based and cpu-based counts for both fields, then caps them.
   * Example: memory gives 3, cpu gives 5, max 4 leads to 5, then 4; a max of -1 leaves 5.
   */
  public void calcCloudletsUsed(int maxCloudlets, int memPerCloudlet, int cpuPerCloudlet)
  {
    int memCloudlets = 0, cpuCloudlets = 0;

    if (memUsed != null)
    {
      // memPerCloudlet is scaled by 1024 in long arithmetic before the comparison with memUsed, so
      // the product cannot overflow int.
      memCloudlets = SystemUtils.getCloudletsCountByMemory(memUsed, 1024L * memPerCloudlet);
    }

    // Goes through getCpuMHz, so VM samples always contribute 0 cpu-based cloudlets, and the
    // cpuMHz cache is refreshed as a side effect.
    cpuCloudlets = SystemUtils.getCloudletsCountByCPU(getCpuMHz(), cpuPerCloudlet);

    if (memCloudlets > cpuCloudlets)
    {
      this.chanksUsed = memCloudlets;
      this.cloudletsUsed = memCloudlets;
    }
    else
    {
      this.chanksUsed = cpuCloudlets;
      this.cloudletsUsed = cpuCloudlets;
    }

    // cap calculated cloudlets at maxCloudlets, unless it is negative
    if (maxCloudlets > -1 && this.chanksUsed > maxCloudlets)
    {
      this.chanksUsed = maxCloudlets;
      this.cloudletsUsed = maxCloudlets;
    }
  }

  /**
   * @return true if all fields are not empty
   */
  public boolean isCompleted()
  {
    // diskIoLimit is checked here but not filled by fillWithZero, so an element can still be
    // incomplete after fillWithZero.
    return (cpuUsed != null
            && memUsed != null
            && diskUsed != null
            && netInInt != null
            && netOutInt != null
            && netInExt != null
            && netOutExt != null
            && memTotal != null
            && diskTotal != null
            && diskInodesTotal != null
            && diskInodesUsed != null
            && diskIopsUsed != null
            && diskIopsLimit != null
            && diskIoUsed != null
            && diskIoLimit != null
            && trafficLimit != null);
  }

  @Override
  public JSONObject _toJSON() throws JSONException
  {
    // Fields from the parent entity come first; this method adds usage keys and writes 0 for most
    // null usage values so readers always see a number.
    JSONObject result = super._toJSON();
    result.put(CPU_MHZ, getCpuMHz());
    if (cpuUsed != null)
    {
      result.put(CPU, cpuUsed);
      // Side effect: a VM sample's cpuLoad is permanently set to cpuUsed on first serialization if
      // it was null.
      if (vType == VType.VM && cpuLoad == null)
      {
        cpuLoad = cpuUsed;
      }
    }
    else
    {
      result.put(CPU, 0);
    }
    if (cpuLoad != null)
    {
      result.put(CPU_LOAD, cpuLoad);
    }
    if (memUsed != null)
    {
      result.put(MEM, memUsed);
    }
    else
    {
      result.put(MEM, 0);
    }
    if (memTotal != null)
    {
      result.put(MEM_TOTAL, memTotal);
    }

    if (chanksUsed == null)
    {
      result.put(CHANKS_USED, 0);
      result.put(CLOUDLETS_USED, 0);
    }
    else if (chanksUsed != -1)
    {
      result.put(CHANKS_USED, chanksUsed);
      result.put(CLOUDLETS_USED, cloudletsUsed);
    }

    if (diskUsed != null)
    {
      result.put(DISK, diskUsed);
      // Capacity is derived from diskUsed at write time and is omitted when diskUsed is null, even
      // though DISK is then written as 0.
      result.put(CAPACITY, SystemUtils.getCapacityCount(diskUsed));
    }
    else
    {
      result.put(DISK, 0);
    }
    if (diskIopsUsed != null)
    {
      result.put(IOPS_USED, diskIopsUsed);
    }
    else
    {
      result.put(IOPS_USED, 0);
    }

    // Network counters sit in their own object, so _fromJSON must find the NET key before reading
    // any of the four.
    JSONObject jNet = new JSONObject();
    if (netInInt != null)
    {
      jNet.put(NET_IN_INT, netInInt);
    }
    else
    {
      jNet.put(NET_IN_INT, 0);
    }

    if (netOutInt != null)
    {
      jNet.put(NET_OUT_INT, netOutInt);
    }
    else
    {
      jNet.put(NET_OUT_INT, 0);
    }

    if (netInExt != null)
    {
      jNet.put(NET_IN_EXT, netInExt);
    }
    else
    {
      jNet.put(NET_IN_EXT, 0);
    }

    if (netOutExt != null)
    {
      jNet.put(NET_OUT_EXT, netOutExt);
    }
    else
    {
      jNet.put(NET_OUT_EXT, 0);
    }

    result.put(NET, jNet);

    if (duration > 0)
    {
      result.put(DURATION, duration);
    }
    else
    {
      result.put(DURATION, 0);
    }

    if (startTime != null)
    {
      // The text form must parse back with DateUtils.parseSqlDateTime in _fromJSON; a null start
      // is written as an empty string, which _fromJSON skips.
      result.put(START, DateUtils.formatSqlDateTime(startTime));
    }
    else
    {
      result.put(START, "");
    }

    if (diskIoUsed != null)
    {
      result.put(DISK_IO_USED, diskIoUsed);
    }
    else
    {
      result.put(DISK_IO_USED, 0);
    }

    if (vType != null)
    {
      result.put(V_TYPE, vType);
    }

    return result;
  }

  @Override
  public StatElement _fromJSON(JSONObject json) throws JSONException
  {
    // Only keys present in json overwrite fields, so absent keys keep the element's current
    // values, including defaults such as chanksUsed -1 and vType CT.
    super._fromJSON(json);

    if (json.has(CPU_MHZ))
    {
      this.cpuMHz = json.getInt(CPU_MHZ);
    }
    if (json.has(CPU))
    {
      this.cpuUsed = json.getInt(CPU);
    }
    if (json.has(CPU_LOAD))
    {
      // Runs after the CPU key, so when both keys are present the CPU_LOAD value ends up in
      // cpuUsed.
      this.cpuUsed = json.getInt(CPU_LOAD);
    }
    if (json.has(MEM))
    {
      this.memUsed = json.getInt(MEM);
    }
    if (json.has(MEM_TOTAL))
    {
      this.memTotal = json.getInt(MEM_TOTAL);
    }

    if (json.has(CHANKS_USED))
    {
      this.chanksUsed = json.getInt(CHANKS_USED);
    }
    if (json.has(CLOUDLETS_USED))
    {
      this.cloudletsUsed = json.getInt(CLOUDLETS_USED);
    }
    if (json.has(CAPACITY))
    {
      this.capacity = json.getInt(CAPACITY);
    }

    if (json.has(DISK))
    {
      this.diskUsed = json.getInt(DISK);
    }
    if (json.has(IOPS_USED))
    {
      this.diskIopsUsed = json.getInt(IOPS_USED);
    }

    if (json.has(NET))
    {
      JSONObject jNet = json.getJSONObject(NET);
      if (jNet.has(NET_IN_INT))
      {
        this.netInInt = jNet.getLong(NET_IN_INT);
      }
      if (jNet.has(NET_OUT_INT))
      {
        this.netOutInt = jNet.getLong(NET_OUT_INT);
      }
      if (jNet.has(NET_IN_EXT))
      {
        this.netInExt = jNet.getLong(NET_IN_EXT);
      }
      if (jNet.has(NET_OUT_EXT))
      {
        this.netOutExt = jNet.getLong(NET_OUT_EXT);
      }
    }

    if (json.has(DURATION))
    {
      this.duration = json.getInt(DURATION);
    }

    if (json.has(START) && !json.getString(START).isEmpty())
    {
      try
      {
        this.startTime = DateUtils.parseSqlDateTime(json.getString(START));
      }
      catch (ParseException ex)
      {
        // A malformed start string is surfaced as a JSONException so callers handle one exception
        // type.
        throw new JSONException(ex);
      }
    }

    if (json.has(DISK_IO_USED))
    {
      this.diskIoUsed = (json.getInt(DISK_IO_USED));
    }

    if (json.has(V_TYPE))
    {
      // Throws IllegalArgumentException if the name does not match a VType constant.
      this.vType = VType.valueOf(json.getString(V_TYPE));
    }

    return this;
  }

  @Override
  public void merge(StatElementInterface stat)
  {
    // Throws ClassCastException for any other StatElementInterface implementation; every usage
    // field on both sides must be non-null or unboxing throws NullPointerException.
    StatElement statElement = (StatElement) stat;

    // Durations add, so a CT sample's cpuUsed is summed to keep cpuMHz a true rate. Example: 3000
    // over 60 plus 1200 over 60 gives 4200 over 120, which is 35 MHz.
    duration += statElement.duration;

    if (vType == VType.VM)
    {
      cpuUsed = (cpuUsed + statElement.getCpuUsed()) / 2;
    }
    else
    {
      cpuUsed += statElement.getCpuUsed();
    }
    // These are pairwise integer averages, so sequential merges weight later samples more.
    // Example: merging memory 4, then 8, then 6 gives (4+8)/2 = 6, then (6+6)/2 = 6, and (5+8)/2 =
    // 6 truncates.
    memUsed = (memUsed + statElement.getMemUsed()) / 2;
    memTotal = (memTotal + statElement.getMemTotal()) / 2;
    diskUsed = (diskUsed + statElement.getDiskUsed()) / 2;
    netInInt += statElement.getNetInInt();
    netOutInt += statElement.getNetOutInt();
    netInExt += statElement.getNetInExt();
    netOutExt += statElement.getNetOutExt();

    diskIopsUsed = (diskIopsUsed + statElement.getDiskIopsUsed()) / 2;
    diskIoUsed += statElement.getDiskIoUsed();
  }

  /**
   * Merges peak data. Sums the traffic and disk io, averages cpu, takes max ram and disk usage
   */
  public void mergePeak(StatElement statElement)
  {
    // Same null-field precondition as merge, but cpu is averaged for every vType here, and iops is
    // summed rather than averaged.
    duration += statElement.duration;
    cpuUsed = (cpuUsed + statElement.getCpuUsed()) / 2;
    // Keeps the larger memory and disk values, so the result reflects the peak; on ties it keeps
    // this element's value.
    memUsed = memUsed > statElement.getMemUsed() ? memUsed : statElement.getMemUsed();
    diskUsed = diskUsed > statElement.getDiskUsed() ? diskUsed : statElement.getDiskUsed();
    netInInt += statElement.getNetInInt();
    netOutInt += statElement.getNetOutInt();
    netInExt += statElement.getNetInExt();
    netOutExt += statElement.getNetOutExt();

    diskIopsUsed += statElement.getDiskIopsUsed();
    diskIoUsed += statElement.getDiskIoUsed();
  }

  @Override
  public void addition(StatElementInterface stat)
  {
    // Unlike merge, duration is averaged while memory, memTotal, disk and iops are summed, so the
    // result totals usage across elements while keeping a typical duration. Example: CT cpu 3000
    // and 1200, both over 60s, gives 4200 over 60, which is 70 MHz.
    StatElement statElement = (StatElement) stat;

    // Integer halving truncates: durations 60 and 61 give 60.
    duration = (duration + statElement.duration) / 2;

    if (vType == VType.VM)
    {
      cpuUsed = (cpuUsed + statElement.getCpuUsed()) / 2;
    }
    else
    {
      cpuUsed += statElement.getCpuUsed();
    }

    memUsed += statElement.getMemUsed();
    memTotal += statElement.getMemTotal();
    diskUsed += statElement.getDiskUsed();
    netInInt += statElement.getNetInInt();
    netOutInt += statElement.getNetOutInt();
    netInExt += statElement.getNetInExt();
    netOutExt += statElement.getNetOutExt();

    diskIopsUsed += statElement.getDiskIopsUsed();
    diskIoUsed += statElement.getDiskIoUsed();

  }

  /**
   * Replaces null fields with zero, keeping values that are already set.
   */
  public void fillWithZero()
  {
    fillWithZero(false);
  }

  /**
   * Replaces the value of the usage and limit fields with 0 if it currently is null (duration if it is -1) or if
   * isReplace is true, so that further arithmetic on them won't throw a NPE.
   */
  public void fillWithZero(boolean isReplace)
  {
    // With isReplace true, every listed field is zeroed whatever its value. diskIoLimit, cpuLoad,
    // capacity and the cloudlet fields are never touched.
    if (isReplace || memUsed == null) memUsed = 0;
    if (isReplace || cpuUsed == null) cpuUsed = 0;
    // Duration is a primitive, so -1 stands in for unset here; a duration of 0 or any other value
    // is kept unless isReplace is true.
    if (isReplace || duration == -1) duration = 0;
    if (isReplace || netInInt == null) netInInt = 0L;
    if (isReplace || netOutInt == null) netOutInt = 0L;
    if (isReplace || netInExt == null) netInExt = 0L;
    if (isReplace || netOutExt == null) netOutExt = 0L;

    if (isReplace || diskUsed == null) diskUsed = 0;
    if (isReplace || diskTotal == null) diskTotal = 0;
    if (isReplace || memTotal == null) memTotal = 0;
    if (isReplace || diskInodesTotal == null) diskInodesTotal = 0;
    if (isReplace || diskInodesUsed == null) diskInodesUsed = 0;

    if (isReplace || diskIopsUsed == null) diskIopsUsed = 0;
    if (isReplace || diskIopsLimit == null) diskIopsLimit = 0;

    if (isReplace || trafficLimit == null) trafficLimit = 0;
    if (isReplace || diskIoUsed == null) diskIoUsed = 0;
  }

  @Override
  public int compareTo(StatElement t)
  {
    // Orders by start time only; both elements need a non-null startTime or this throws
    // NullPointerException.
    return startTime.compareTo(t.getStartTime());
  }

  @Override
  public StatElement clone()
  {
    // The constructor unboxes cpuUsed, so cloning an element with null cpuUsed throws; fill it
    // first.
    StatElement result = new StatElement(duration, cpuUsed, memUsed, memTotal, diskUsed, diskTotal,
            diskInodesTotal, diskInodesUsed, netInInt, netOutInt, netInExt, netOutExt, diskIopsUsed,
            diskIopsLimit, trafficLimit, diskIoUsed, diskIoLimit);
    // id, start time, cloudlet counts, environment and type are copied here, but cpuLoad,
    // cpuLimit, capacity and the cpuMHz cache are not. The clone shares the same Date instance.
    result.setId(id);
    result.setStartTime(startTime);

    result.setChanksUsed(chanksUsed);
    result.setCloudletsUsed(cloudletsUsed);
    result.setEnvId(getEnvId());
    result.setvType(getvType());
    return result;
  }

  @Override
  public java.util.Date getCollectDate()
  {
    return getStartTime();
  }

  @Override
  public void setCollectDate(java.util.Date collectDate)
  {
    setStartTime(collectDate);
  }

  public void setDiskIopsUsed(Integer diskIopsUsed)
  {
    this.diskIopsUsed = diskIopsUsed;
  }

  public void setDiskIopsLimit(Integer diskIopsLimit)
  {
    this.diskIopsLimit = diskIopsLimit;
  }

  public Integer getDiskIopsLimit()
  {
    return diskIopsLimit;
  }

  public Integer getDiskIopsUsed()
  {
    return diskIopsUsed;
  }

  public Integer getDiskIoUsed()
  {
    return diskIoUsed;
  }

  public void setDiskIoUsed(Integer diskIoUsed)
  {
    this.diskIoUsed = diskIoUsed;
  }

  public Integer getDiskIoLimit()
  {
    return diskIoLimit;
  }

  public void setDiskIoLimit(Integer diskIoLimit)
  {
    this.diskIoLimit = diskIoLimit;
  }

  public double getCpuLimit()
  {
    return cpuLimit;
  }

  public void setCpuLimit(double cpuLimit)
  {
    this.cpuLimit = cpuLimit;
  }

  public VType getvType()
  {
    return vType;
  }

  public void setvType(VType vType)
  {
    this.vType = vType;
  }

  @Override
  public String toString()
  {
    // cpuMHz here is the cached field, which may be stale until getCpuMHz is called.
    return "StatElement{"
            + "id=" + id
            + ", envId=" + getEnvId()
            + ", startTime=" + startTime
            + ", duration=" + duration
            + ", cpuUsed=" + cpuUsed
            + ", cpuLoad=" + cpuLoad
            + ", cpuMHz=" + cpuMHz
            + ", cpuLimit=" + cpuLimit
            + ", memUsed=" + memUsed
            + ", memTotal=" + memTotal
            + ", diskUsed=" + diskUsed
            + ", diskTotal=" + diskTotal
            + ", diskInodesTotal=" + diskInodesTotal
            + ", diskInodesUsed=" + diskInodesUsed
            + ", diskIopsUsed=" + diskIopsUsed
            + ", diskIopsLimit=" + diskIopsLimit
            + ", diskIoUsed=" + diskIoUsed
            + ", diskIoLimit=" + diskIoLimit
            + ", netInInt=" + netInInt
            + ", netOutInt=" + netOutInt
            + ", netInExt=" + netInExt
            + ", netOutExt=" + netOutExt
            + ", chanksUsed=" + chanksUsed
            + ", cloudletsUsed=" + cloudletsUsed
            + ", capacity=" + capacity
            + ", trafficLimit=" + trafficLimit
            + ", vType=" + vType
            + '}';
  }

}
