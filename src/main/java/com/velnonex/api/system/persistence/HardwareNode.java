/*
 * Describes one hardware node: its SOAP, TCP and SSH connection settings and credentials, CPU, RAM
 * and power figures, network addresses, labels, cluster memberships and group. _toJSON and
 * _fromJSON turn it into JSON and back using the same key strings, so a key renamed on one side
 * must be renamed on the other. The setters for status, IP address, L2 IP and L2 enabled first
 * save the value they replace, and the matching change checks compare that saved value with the
 * current one. compareTo orders nodes by memory usage, highest first. A static factory builds a
 * stand-alone node from a Region's docker host settings.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.common.annotation.Transform;
import com.velnonex.api.common.data.po.HnUsageType;
import com.velnonex.api.core.utils.ArrayUtils;
import com.velnonex.api.core.utils.CommonJSONUtils;
import com.velnonex.api.core.utils.StringUtils;
import com.velnonex.api.core.utils.UsageUtils;
import com.velnonex.api.data.HardwareNodeStatus;
import com.velnonex.api.development.response.interfaces.ArrayItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HardwareNode extends ArrayItem implements Comparable<HardwareNode> {

    /**
     * Key strings. LOAD_MARK_OFFSET through VIRTUAL_NETWORK_HOST_IDS are the keys _fromJSON reads,
     * and they equal the literal keys _toJSON writes.
     */
    public static final String ID = "id";
    public static final String HARDWARE_NODE_COLUMN = "hardwareNode";
    public static final String IS_DELETED_FILTER = "isDeletedFilter";
    public static final String IS_DELETED_FILTER_PARAM = "isDeleted";
    public static final String STATUS = "status";
    public static final String L2_IP = "l2Ip";
    public static final String L2_ENABLED = "l2Enabled";
    public static final String L2_READY = "l2Ready";
    public static final String LABELS = "labels";
    public static final String ZONE_LABEL_NAME = "zone";

    public static final String HOST_NAME = "hostname";
    public static final String IP_ADDRESS = "ipAddress";
    public static final String HW_TYPE = "hwType";
    public static final String OS_TYPE = "osType";

    public static final String LOAD_MARK_OFFSET = "loadMarkOffset";
    public static final String DOCKER_CACHE_LOCATION_TYPE = "dockerCacheLocationType";

    public static final String EXTERNAL_IP = "externalIp";
    public static final String REAL_EXTERNAL_IP = "realExternalIp";
    public static final String VIRTUAL_NET_IP = "virtualNetIp";
    public static final String IPSEC_KEY = "ipsecKey";

    public static final String REGION_GATE_NUMBER = "regionGateNumber";
    public static final String HARDWARE_NODE_GROUP = "hardwareNodeGroup";
    public static final String VIRTUAL_NETWORK_HOST_IDS = "virtualNetworkHostIds";


    @Transform(required = true)
    private String ipAddress;
    /**
     * Only setIpAddress writes this field. It holds the address that the most recent setIpAddress
     * call replaced.
     */
    private String previousIpAddress;
    @Transform(required = true)
    private int soapPort;
    @Transform(required = true)
    private String soapProtocol;

    private HardwareNodeStatus status;
    private HWType hwType;
    @Transform(required = true)
    private String hostname;

    @Transform(required = true)
    private Credential soapCredential;
    @Transform(required = true)
    private int tcpPort;

    /**
     * Primitive numbers keep these defaults (power 0, sshPort 22 below) when _fromJSON gets no
     * value for them.
     */
    private int power = 0;

    private int cpuNumber = 0;
    private int cpuFreq = 0;

    private int sshPort = 22;
    @Transform(required = true)
    private Credential sshCredential;

    private VSVersions vsVersion;
    @Transform(skip = true)
    private HnUsageType hnUsageType;

    /**
     * Kept nullable so unset can be told apart from a stored value. getTotalRam hides the null by
     * returning 0.
     */
    private Long totalRam;

    private String licenceKey;
    private boolean isDeleted;
    private String tcpProtocol;
    private int vzType;

    /**
     * Starts empty rather than null. _fromJSON replaces the whole set whenever the key is present.
     */
    private Set<HardwareNodePcsCluster> hardwareNodeClusters = new HashSet<HardwareNodePcsCluster>();

    private HardwareNodeGroup hardwareNodeGroup;

    /**
     * A group name read from JSON. It is used only while hardwareNodeGroup is null.
     */
    @Transform(skip = true)
    private String hardwareNodeGroupUniqueName;


    private String data;
    private OSType osType;

    private String gateway;

    private Integer loadmark;

    private boolean vzInstall;
    private int physCpuNumber = 0;

    private VZLicense vzLicense;

    /**
     * Written by setStatus with the status it replaces, or set directly through setPrevStatus.
     */
    private HardwareNodeStatus prevStatus;


    private String vzDirectory;

    private String l2Ip;

    /**
     * Holds the L2 IP replaced by the latest setL2Ip call. isL2IpChanged reads it.
     */
    private String previousL2Ip;

    private Boolean l2Enabled;

    private Boolean l2Ready;

    /**
     * Holds the l2Enabled value replaced by the latest setL2Enabled call. It is null until that
     * setter has replaced a non-null value.
     */
    private Boolean previousL2Enabled;

    /**
     * Starts as an empty set. _fromJSON adds to it instead of replacing it.
     */
    private Set<Label> labels = new HashSet<>();

    private boolean isFWUpdated;

    private int loadMarkOffset;
    /**
     * Defaults to NONE, so _toJSON writes this key unless it was set to null.
     */
    private DockerCacheLocationType dockerCacheLocationType = DockerCacheLocationType.NONE;

    private String externalIp;
    private String realExternalIp;
    private String virtualNetIp;
    private String ipsecKey;

    private Integer regionGateNumber;
    private List<Integer> virtualNetworkHostIds;

    public Integer getLoadmark() {
        return loadmark;
    }

    public void setLoadmark(Integer loadmark) {
        this.loadmark = loadmark;
    }

    public boolean isVzInstall() {
        return vzInstall;
    }

    public void setVzInstall(boolean vzInstall) {
        this.vzInstall = vzInstall;
    }

    /**
     * @return the tcpPort
     */
    public int getTcpPort() {
        return tcpPort;
    }

    /**
     * @param tcpPort the tcpPort to set
     */
    public void setTcpPort(int tcpPort) {
        this.tcpPort = tcpPort;
    }

    /**
     * @return the tcpProtocol
     */
    public String getTcpProtocol() {
        return tcpProtocol;
    }

    /**
     * @param tcpProtocol the tcpProtocol to set
     */
    public void setTcpProtocol(String tcpProtocol) {
        this.tcpProtocol = tcpProtocol;
    }

    /**
     * @return the hostname
     */
    public String getHostname() {
        return hostname;
    }

    /**
     * @param hostname the hostname to set
     */
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the status
     */
    public HardwareNodeStatus getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(HardwareNodeStatus status) {
        // Saves the old status before overwriting it. Calling this twice with the same value
        // leaves prevStatus equal to status.
        prevStatus = this.status;
        this.status = status;
    }

    /**
     * @return the ip address of the hardware node
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        // The order matters: the old address must be saved before it is overwritten. On a new
        // object the first call saves null, so isIpChanged stays false after the first assignment.
        this.previousIpAddress = this.ipAddress;
        this.ipAddress = ipAddress;
    }

    public boolean isIpChanged() {
        return this.previousIpAddress != null && !this.previousIpAddress.equalsIgnoreCase(this.ipAddress);
    }

    public String getPreviousIpAddress() {
        return this.previousIpAddress;
    }

    /**
     * @return the soapCredential
     */
    public Credential getSoapCredential() {
        return soapCredential;
    }

    /**
     * @param soapCredential the soapCredential to set
     */
    public void setSoapCredential(Credential soapCredential) {
        this.soapCredential = soapCredential;
    }

    /**
     * @return the soapPort
     */
    public int getSoapPort() {
        return soapPort;
    }

    /**
     * @param soapPort the soapPort to set
     */
    public void setSoapPort(int soapPort) {
        this.soapPort = soapPort;
    }

    /**
     * @return the soapProtocol
     */
    public String getSoapProtocol() {
        return soapProtocol;
    }

    /**
     * @param soapProtocol the soapProtocol to set
     */
    public void setSoapProtocol(String soapProtocol) {
        this.soapProtocol = soapProtocol;
    }

    public String getEndPointAddress() {
        return this.soapProtocol + "://" + this.ipAddress + ":" + getSoapPort();
    }

    /**
     * @return the cpuFreq
     */
    public int getCpuFreq() {
        return cpuFreq;
    }

    /**
     * @param cpuFreq the cpuFreq to set
     */
    public void setCpuFreq(int cpuFreq) {
        this.cpuFreq = cpuFreq;
    }

    /**
     * @return the cpuNumber
     */
    public int getCpuNumber() {
        return cpuNumber;
    }

    /**
     * @param cpuNumber the cpuNumber to set
     */
    public void setCpuNumber(int cpuNumber) {
        this.cpuNumber = cpuNumber;
    }

    /**
     * @return the power
     */
    public int getPower() {
        return power;
    }

    /**
     * @param power the power to set
     */
    public void setPower(int power) {
        this.power = power;
    }

    public int getSshPort() {
        return sshPort;
    }

    public void setSshPort(int sshPort) {
        this.sshPort = sshPort;
    }

    public HnUsageType getHnUsageType() {
        return hnUsageType;
    }

    public void setHnUsageType(HnUsageType hnUsageType) {
        this.hnUsageType = hnUsageType;
    }

    /**
     * @return the totalRam, or 0 if it is not set
     */
    public Long getTotalRam() {
        // Callers get 0 instead of null. Use isTotalRamInit to tell an unset value from a real
        // one.
        if (totalRam == null) {
            return 0L;
        }
        return totalRam;
    }

    /**
     * @return true if totalRam is set and not zero
     */
    public boolean isTotalRamInit() {
        // Gives false both when no value is stored and when the stored value is 0.
        return totalRam != null && totalRam != 0;
    }

    /**
     * @param totalRam the totalRam to set
     */
    public void setTotalRam(Long totalRam) {
        this.totalRam = totalRam;
    }

    /**
     * @return the vsVersion
     */
    public VSVersions getVsVersion() {
        return vsVersion;
    }

    /**
     * @param vsVersion the vsVersion to set
     */
    public void setVsVersion(VSVersions vsVersion) {
        this.vsVersion = vsVersion;
    }

    /**
     * @return the licenceKey
     */
    public String getLicenceKey() {
        return licenceKey;
    }

    /**
     * @param licenceKey the licenceKey to set
     */
    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    /**
     * @return the sshCredential
     */
    public Credential getSshCredential() {
        return sshCredential;
    }

    /**
     * @param sshCredential the sshCredential to set
     */
    public void setSshCredential(Credential sshCredential) {
        this.sshCredential = sshCredential;
    }


    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getVzType() {
        return vzType;
    }

    public void setVzType(int vzType) {
        this.vzType = vzType;
    }

    public OSType getOsType() {
        return osType;
    }

    public void setOsType(OSType osType) {
        this.osType = osType;
    }

    public Set<HardwareNodePcsCluster> getHardwareNodeClusters() {
        return hardwareNodeClusters;
    }

    public void setHardwareNodeClusters(Set<HardwareNodePcsCluster> hardwareNodeClusters) {
        this.hardwareNodeClusters = hardwareNodeClusters;
    }

    public HardwareNodeGroup getHardwareNodeGroup() {
        return hardwareNodeGroup;
    }

    public void setHardwareNodeGroup(HardwareNodeGroup hardwareNodeGroup) {
        this.hardwareNodeGroup = hardwareNodeGroup;
    }

    public String getHardwareNodeGroupUniqueName() {
        // The group object wins over the stored name. The stored name is returned only when no
        // group object is attached.
        if (hardwareNodeGroup == null) {
            return hardwareNodeGroupUniqueName;
        }
        return hardwareNodeGroup.getUniqueName();
    }

    public void setHardwareNodeGroupUniqueName(String hardwareNodeGroupUniqueName) {
        this.hardwareNodeGroupUniqueName = hardwareNodeGroupUniqueName;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getZone() {
        // Needs hardwareNodeGroup and its region to be non-null. Returns the region's domain,
        // which is separate from the "zone" label that getZoneLabel reads.
        return hardwareNodeGroup.getRegion().getDomain();
    }

    public int getPhysCpuNumber() {
        return physCpuNumber;
    }

    public void setPhysCpuNumber(int physCpuNumber) {
        this.physCpuNumber = physCpuNumber;
    }

    public VZLicense getVzLicense() {
        return vzLicense;
    }

    public void setVzLicense(VZLicense vzLicense) {
        this.vzLicense = vzLicense;
    }

    public HardwareNodeStatus getPrevStatus() {
        return prevStatus;
    }

    public void setPrevStatus(HardwareNodeStatus prevStatus) {
        this.prevStatus = prevStatus;
    }

    public String getVzDirectory() {
        return vzDirectory;
    }

    public void setVzDirectory(String vzDirectory) {
        this.vzDirectory = vzDirectory;
    }

    public String getL2Ip() {
        return l2Ip;
    }

    public void setL2Ip(String l2Ip) {
        // Saves the old value, as setIpAddress does, so isL2IpChanged can compare.
        this.previousL2Ip = this.l2Ip;
        this.l2Ip = l2Ip;
    }

    public boolean isL2IpChanged() {
        // Case is ignored. Gives false until a non-null L2 IP has been replaced.
        return this.previousL2Ip != null && !this.previousL2Ip.equalsIgnoreCase(this.l2Ip);
    }

    public String getPreviousL2Ip() {
        return this.previousL2Ip;
    }

    public Boolean getL2Enabled() {
        return l2Enabled;
    }

    public boolean isL2Enabled() {
        // Treats a null l2Enabled as false. getL2Enabled returns the raw value, null included.
        return isL2EnabledNotNull() && l2Enabled;
    }

    public boolean isL2EnabledNotNull() {
        return l2Enabled != null;
    }

    public void setL2Enabled(Boolean l2Enabled) {
        // Saves the old flag for isL2EnabledChanged. On a new node the saved value is null.
        this.previousL2Enabled = this.l2Enabled;
        this.l2Enabled = l2Enabled;
    }

    public Boolean getL2Ready() {
        return l2Ready;
    }

    public void setL2Ready(Boolean l2Ready) {
        this.l2Ready = l2Ready;
    }

    public boolean isL2Ready() {
        // Null counts as not ready.
        return l2Ready != null && l2Ready;
    }

    public Boolean getPreviousL2Enabled() {
        return previousL2Enabled;
    }

    public void setPreviousL2Enabled(Boolean previousL2Enabled) {
        // Lets a caller reset the baseline. Setting null makes isL2EnabledChanged return false
        // until setL2Enabled is called again.
        this.previousL2Enabled = previousL2Enabled;
    }

    public boolean isL2EnabledChanged() {
        // Gives false while no earlier value has been saved, that is while previousL2Enabled is
        // null.
        return previousL2Enabled != null && previousL2Enabled != l2Enabled;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Set<Label> getLabels() {
        return labels;
    }

    public void setLabels(Set<Label> labels) {
        this.labels = labels;
    }

    public HWType getHwType() {
        return hwType;
    }

    public void setHwType(HWType hwType) {
        this.hwType = hwType;
    }

    public boolean isFWUpdated() {
        return isFWUpdated;
    }

    public void setFWUpdated(boolean isFWUpdated) {
        this.isFWUpdated = isFWUpdated;
    }

    public int getLoadMarkOffset() {
        return loadMarkOffset;
    }

    public void setLoadMarkOffset(int loadMarkOffset) {
        this.loadMarkOffset = loadMarkOffset;
    }

    public DockerCacheLocationType getDockerCacheLocationType() {
        return dockerCacheLocationType;
    }

    public void setDockerCacheLocationType(DockerCacheLocationType dockerCacheLocationType) {
        this.dockerCacheLocationType = dockerCacheLocationType;
    }

    public String getExternalIp() {
        return externalIp;
    }

    public void setExternalIp(String externalIp) {
        this.externalIp = externalIp;
    }

    public String getRealExternalIp() {
        return realExternalIp;
    }

    public void setRealExternalIp(String realExternalIp) {
        this.realExternalIp = realExternalIp;
    }

    public String getVirtualNetIp() {
        return virtualNetIp;
    }

    public void setVirtualNetIp(String virtualNetIp) {
        this.virtualNetIp = virtualNetIp;
    }

    public String getIpsecKey() {
        return ipsecKey;
    }

    public void setIpsecKey(String ipsecKey) {
        this.ipsecKey = ipsecKey;
    }

    public Integer getRegionGateNumber() {
        return regionGateNumber;
    }

    public void setRegionGateNumber(final Integer regionGateNumber) {
        this.regionGateNumber = regionGateNumber;
    }

    public List<Integer> getVirtualNetworkHostIds() {
        return virtualNetworkHostIds;
    }

    public void setVirtualNetworkHostIds(List<Integer> virtualNetworkHostIds) {
        this.virtualNetworkHostIds = virtualNetworkHostIds;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        // Primitive fields are always written, even when 0. Object fields are written only when
        // non-null, so a reader cannot tell an absent object from a null one.
        final JSONObject json = new JSONObject();
        json.put("id", this.id);
        if (sshCredential != null) {
            json.put("sshCredential", this.sshCredential._toJSON());
        }
        json.put("soapProtocol", this.soapProtocol);
        json.put("cpuNumber", this.cpuNumber);
        json.put("physCpuNumber", this.physCpuNumber);
        // Puts the enum itself, not a string. _fromJSON reads it back with getString and
        // upper-cases it before calling valueOf.
        json.put("status", this.status);
        if (soapCredential != null) {
            json.put("soapCredential", this.soapCredential._toJSON());
        }
        json.put("hostname", this.hostname);
        json.put("sshPort", this.sshPort);
        json.put("soapPort", this.soapPort);
        json.put("tcpPort", this.tcpPort);
        if (vsVersion != null) {
            json.put("vsVersion", this.vsVersion._toJSON());
        }
        if (vzLicense != null) {
            json.put("vzLicense", this.vzLicense._toJSON());
        }
        json.put("tcpProtocol", this.tcpProtocol);
        json.put("power", this.power);
        json.put("vzType", this.vzType);
        json.put("ipAddress", this.ipAddress);
        json.put("cpuFreq", this.cpuFreq);
        json.put("cpuFreq", this.cpuFreq);
        if (this.data != null) {
            json.put("data", this.data);
        }
        if (this.osType != null) {
            json.put("osType", this.osType.toString());
        }
        if (this.hwType != null) {
            json.put("hwType", this.hwType.toString());
        }
        // Each cluster writes its own JSON, and the results go into an array. An empty set still
        // gives an empty array.
        if (hardwareNodeClusters != null) {
            JSONArray hardwareNodeClusterArray = new JSONArray();
            for (HardwareNodePcsCluster hardwareNodeCluster : hardwareNodeClusters) {
                hardwareNodeClusterArray.put(hardwareNodeCluster._toJSON());
            }
            json.put("hardwareNodeClusters", hardwareNodeClusterArray);
        }
        // The same choice as getHardwareNodeGroupUniqueName: the attached group's unique name
        // first, then the stored name. Only the name is written.
        if (hardwareNodeGroup != null) {
            json.put("hardwareNodeGroup", hardwareNodeGroup.getUniqueName());
        } else if (hardwareNodeGroupUniqueName != null) {
            json.put("hardwareNodeGroup", hardwareNodeGroupUniqueName);
        }
        if(l2Ip != null) {
            json.put("l2Ip", l2Ip);
        }
        if(l2Enabled != null) {
            json.put("l2Enabled", l2Enabled);
        }
        // Null is written as false. _fromJSON also reads a missing key as false, so null does not
        // survive a round trip.
        json.put("l2Ready", l2Ready != null ? l2Ready : false);
        // Labels become one object that maps each label name to its value. If two labels share a
        // name, the one met later in the set's iteration overwrites the earlier one.
        if (labels != null && !labels.isEmpty()) {
            JSONObject labelsJSON = new JSONObject();
            for (Label label : labels) {
                labelsJSON.put(label.getName(), label.getValue());
            }
            json.put("labels", labelsJSON);
        }
        json.put("loadMarkOffset", loadMarkOffset);
        if (dockerCacheLocationType != null) {
            // Uses name(), which matches the valueOf call in _fromJSON.
            json.put("dockerCacheLocationType", dockerCacheLocationType.name());
        }
        if (realExternalIp != null) {
            json.put("realExternalIp", realExternalIp);
        }
        if (externalIp != null) {
            json.put("externalIp", externalIp);
        }
        if (virtualNetIp != null) {
            json.put("virtualNetIp", virtualNetIp);
        }
        if (ipsecKey != null) {
            json.put("ipsecKey", ipsecKey);
        }
        if (regionGateNumber != null) {
            json.put("regionGateNumber", regionGateNumber);
        }
        // An empty list is left out, so after a round trip the field stays null instead of an
        // empty list.
        if (virtualNetworkHostIds != null && !virtualNetworkHostIds.isEmpty()) {
            json.put("virtualNetworkHostIds", virtualNetworkHostIds);
        }
        return json;
    }

    @Override
    public HardwareNode _fromJSON(final JSONObject json) throws JSONException {
        // Only keys that are present overwrite fields; absent keys keep their current values. This
        // lets the method apply a partial update to an existing object, and it returns that same
        // object.
        if (json.has("id")) {
            this.id = json.getInt("id");
        }
        if (json.has("sshCredential")) {
            this.sshCredential = (Credential) new Credential()._fromJSON(json.getJSONObject("sshCredential"));
        }
        if (json.has("soapProtocol")) {
            this.soapProtocol = json.getString("soapProtocol");
        }
        if (json.has("cpuNumber")) {
            this.cpuNumber = json.getInt("cpuNumber");
        }
        if (json.has("physCpuNumber")) {
            this.physCpuNumber = json.getInt("physCpuNumber");
        }
        if (json.has("status")) {
            // The value is upper-cased first, so "active" and "ACTIVE" both match. A name with no
            // matching constant throws IllegalArgumentException.
            this.status = HardwareNodeStatus.valueOf(HardwareNodeStatus.class, json.getString("status").toUpperCase());
        }
        if (json.has("soapCredential")) {
            this.soapCredential = (Credential) new Credential()._fromJSON(json.getJSONObject("soapCredential"));
        }
        if (json.has("hostname")) {
            this.hostname = json.getString("hostname");
        }
        if (json.has("sshPort")) {
            this.sshPort = json.getInt("sshPort");
        }
        if (json.has("soapPort")) {
            this.soapPort = json.getInt("soapPort");
        }
        if (json.has("tcpPort")) {
            this.tcpPort = json.getInt("tcpPort");
        }
        if (json.has("vsVersion")) {
            this.vsVersion = (VSVersions) new VSVersions()._fromJSON(json.getJSONObject("vsVersion"));
        }
        if (json.has("vzLicense")) {
            this.vzLicense = new VZLicense()._fromJSON(json.getJSONObject("vzLicense"));
        }
        if (json.has("tcpProtocol")) {
            this.tcpProtocol = json.getString("tcpProtocol");
        }
        if (json.has("power")) {
            this.power = json.getInt("power");
        }
        if (json.has("vzType")) {
            this.vzType = json.getInt("vzType");
        }
        if (json.has("ipAddress")) {
            // Goes through the setter, so previousIpAddress gets the address held before parsing.
            // On a new object that is null and isIpChanged stays false.
            this.setIpAddress(json.getString("ipAddress"));
        }
        if (json.has("data")) {
            this.data = json.getString("data");
        }
        if (json.has("cpuFreq")) {
            this.cpuFreq = json.getInt("cpuFreq");
        }
        if (json.has("osType")) {
            // Unlike status, osType and hwType are not upper-cased, so the text must match the
            // constant name exactly.
            this.osType = OSType.valueOf(OSType.class, json.getString("osType"));
        }
        if (json.has("hwType")) {
            this.hwType = HWType.valueOf(HWType.class, json.getString("hwType"));
        }
        if (json.has("hardwareNodeClusters")) {
            // Replaces any existing cluster set instead of merging with it.
            hardwareNodeClusters = new HashSet<HardwareNodePcsCluster>();
            JSONArray array = json.getJSONArray("hardwareNodeClusters");
            for (int i = 0; i < array.length(); i++) {
                hardwareNodeClusters.add(new HardwareNodePcsCluster()._fromJSON(array.getJSONObject(i)));
            }
        }
        if (json.has("hardwareNodeGroup")) {
            // Stores only the name. No HardwareNodeGroup object is looked up or attached here.
            this.hardwareNodeGroupUniqueName = json.getString("hardwareNodeGroup");
        }
        if (json.has("licenceKey")) {
            this.licenceKey = json.getString("licenceKey");
        }
        if (json.has("vzInstall")) {
            this.vzInstall = json.getBoolean("vzInstall");
        }
        if(json.has("l2Ip")) {
            // Both L2 fields go through their setters, so the change checks compare against the
            // values held before this call.
            this.setL2Ip(json.getString("l2Ip"));
        }
        if(json.has("l2Enabled")) {
            this.setL2Enabled(json.getBoolean("l2Enabled"));
        }
        // Always written: a missing key sets false, overwriting any value held before.
        this.l2Ready = json.has("l2Ready") && json.getBoolean("l2Ready");

        if (json.has("labels")){
            JSONObject labelsJSON = json.getJSONObject("labels");
            Map<String, String> labelsMap = CommonJSONUtils.convertJSONObjectToStringMap(labelsJSON);
            for (Map.Entry<String, String> entry : labelsMap.entrySet()) {
                // Labels are added to the current set, not swapped for new ones. Calling this
                // twice on one object can therefore keep labels from both inputs.
                labels.add(new Label(entry.getKey(), entry.getValue()));
            }
        }
        if (json.has(LOAD_MARK_OFFSET)) {
            this.loadMarkOffset = json.getInt(LOAD_MARK_OFFSET);
        }
        if (json.has(DOCKER_CACHE_LOCATION_TYPE)) {
            // Uses an exact-case valueOf, so it accepts what _toJSON writes with name().
            this.dockerCacheLocationType = DockerCacheLocationType.valueOf(json.getString(DOCKER_CACHE_LOCATION_TYPE));
        }
        if (json.has(REAL_EXTERNAL_IP)) {
            this.realExternalIp = json.getString(REAL_EXTERNAL_IP);
        }
        if (json.has(EXTERNAL_IP)) {
            this.externalIp = json.getString(EXTERNAL_IP);
        }
        if (json.has(VIRTUAL_NET_IP)) {
            String virtualNetIp = json.getString(VIRTUAL_NET_IP);
            // A blank value is ignored and any earlier virtualNetIp is kept. For example, "" or "
            // " leaves the field unchanged.
            if (StringUtils.isNotBlank(virtualNetIp)) {
                this.virtualNetIp = virtualNetIp;
            }
        }
        if (json.has(IPSEC_KEY)) {
            this.ipsecKey = json.getString(IPSEC_KEY);
        }
        if (json.has(REGION_GATE_NUMBER)) {
            this.regionGateNumber = json.getInt(REGION_GATE_NUMBER);
        }
        if (json.has(VIRTUAL_NETWORK_HOST_IDS)) {
            // Builds a new list each time. An element that is not a number makes getInt throw
            // JSONException, and the field is then not assigned.
            List<Integer> ids = new ArrayList<>();
            JSONArray jsonArray = json.getJSONArray(VIRTUAL_NETWORK_HOST_IDS);
            for (int i = 0; i < jsonArray.length(); i++) {
                ids.add(jsonArray.getInt(i));
            }
            this.virtualNetworkHostIds = ids;
        }
        return this;
    }

    /**
     * A fake system node from a Region
     *
     * @param region region whose docker host settings are used
     * @return a fake host
     */
    public static HardwareNode fakeHardNodeFromRegionDockerHost(final Region region) {
        // Only the IP address, SSH credential and SSH port come from the region. All other fields
        // keep their defaults; for example, status and the SOAP settings stay null.
        final HardwareNode hardwareNode = new HardwareNode();
        hardwareNode.setIpAddress(region.getDockerHost());
        hardwareNode.setSshCredential(new Credential(region.getDockerLogin(), region.getDockerPassword()));
        hardwareNode.setSshPort(region.getDockerSSHPort());
        return hardwareNode;
    }

    @Override
    public int compareTo(HardwareNode o) {
        // Nodes without usage data sort after the measured ones and equal to each other.
        if (this.hnUsageType == null || o.hnUsageType == null) return Boolean.compare(this.hnUsageType == null, o.hnUsageType == null);
        // Nodes with the higher memory usage percent come first. For example, this at 80% and o at
        // 50% gives Double.compare(50, 80) = -1, so this sorts before o.
        double usageMemInPercent1 =
              UsageUtils.getUsageInPercent(this.hnUsageType.getUsed(), this.hnUsageType.getTotal());
        double usageMemInPercent2 =
              UsageUtils.getUsageInPercent(o.getHnUsageType().getUsed(), o.getHnUsageType().getTotal());
        return Double.compare(usageMemInPercent2, usageMemInPercent1);
    }

    @Override
    public String toString() {
        return "HardwareNode{" +
                "id='" + id + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", status=" + status +
                ", freq=" + cpuFreq +
                ", hostname='" + hostname + '\'' +
                '}';
    }

    /**
     * @param statuses statuses to check
     * @return true if current status equals to any status in {@code statuses}
     */
    public boolean equalsAnyStatus(HardwareNodeStatus... statuses) {
        return ArrayUtils.contains(statuses, this.status);
    }

    /**
     * return Label by name, or null if Label is absent
     *
     * @param name label name, compared ignoring case
     * @return the matching label or null
     */
    public Label getLabelByName(String name) {
        // findAny on a HashSet gives no set order. If two labels differ only in the case of their
        // names, either one may be returned.
        return this.labels.stream().filter(l -> StringUtils.equalsIgnoreCase(name, l.getName())).findAny().orElse(null);
    }

    /**
     * Return a lower-cased value of {@link Label} with name {@value HardwareNode#ZONE_LABEL_NAME}
     *
     * @return the zone label value or null if the label is absent
     */
    public String getZoneLabel() {
        Label zoneLabel = getLabelByName(ZONE_LABEL_NAME);
        return zoneLabel == null ? null : StringUtils.lowerCase(zoneLabel.getValue());
    }

    /*
        Initialise all lazy fields.
     */
    public void initializeLazyFields() {
        // Calls size() only to touch the labels collection; the count is thrown away. A null
        // labels set would throw here.
        this.getLabels().size();
    }
}
