/*
 * Holds the state of one software node in an environment and turns it into JSON and back. toJSON
 * builds the full response object: properties data, Docker or build metadata under "customitem",
 * IP lists, limits and nested objects. _fromJSON reads the same keys back into fields, and
 * toJSONWithFilters writes only the id plus chosen field groups. Docker metadata is kept as one
 * raw string, and its hub password is encrypted when stored and decrypted when read through the
 * encryptor field. Build data is likewise kept as a string and parsed again on each read.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.core.utils.StringUtils;
import com.velnonex.api.data.po.BuildCustomData;
import com.velnonex.api.data.po.DBItem;
import com.velnonex.api.data.po.DockerMetadata;
import com.velnonex.api.data.po.VType;
import com.velnonex.api.development.response.interfaces.ArrayItem;
import com.velnonex.api.system.service.utils.EnvironmentStatus;
import com.velnonex.api.system.service.utils.NodeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.jasypt.exceptions.EncryptionOperationNotPossibleException;
import org.jasypt.hibernate4.encryptor.HibernatePBEStringEncryptor;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node record that can appear as an array item in responses; the many string constants below are
 * the JSON keys shared by toJSON, _fromJSON and toJSONWithFilters.
 */
public class SoftwareNode  extends ArrayItem {

    public static final String URL = "url";
    public static final String STATUS = "status";
    private final static Logger logger = Logger.getLogger(SoftwareNode.class.getName());
    public final static String SOFT_NODE_COLUMN = "softNode";

    public static final String HAS_PACKAGES = "hasPackages";
    public static final String IS_WEB_ACCESS = "isWebAccess";
    public static final String ADMIN_URL = "adminUrl";
    public static final String USER = "user";
    public static final String ADMIN_URLS = "adminUrls";
    public static final String NODE_GROUP = "nodeGroup";
    public static final String ADDONS = "addons";
    public static final String DISK_IO_LIMIT = "diskIoLimit";
    /**
     * Filter name that toJSONWithFilters recognises; it selects the group of address fields.
     */
    public static final String FILTER_IPS = "ips";

    public static final String CUSTOM_ITEM = "customitem";
    public static final String BUILD_CUSTOM_DATA = "buildCustomData";

    public static final String IS_VCS_SUPPORT = "isVcsSupport";
    public static final String IS_HIGH_AVAILABILITY = "isHighAvailability";
    public static final String ENGINE_TYPE = "engineType";
    public static final String CLOUDLETS_MIN_COUNT = "cloudletsMinCount";
    public static final String NODE_TYPE = "nodeType";
    public static final String NODE_TYPE_ALIAS = "nodeTypeAlias";
    public static final String FEATURES = "features";
    public static final String NAME = "name";
    public static final String CTID = "ctid";
    public static final String VTYPE = "vType";
    public static final String IS_CUSTOM_SSL_SUPPORT = "isCustomSslSupport";
    public static final String IS_CLUSTER_SUPPORT = "isClusterSupport";
    public static final String MESSAGES = "messages";
    public static final String ENV_ID = "envId";
    public static final String MEM = "mem";
    public static final String HDD = "hdd";
    public static final String ENV_NAME = "envName";
    public static final String VEID = "veid";
    public static final String FLEXIBLE_CLOUDLETS = "flexibleCloudlets";
    public static final String FIXED_CLOUDLETS = "fixedCloudlets";
    public static final String DISPLAY_NAME = "displayName";
    public static final String ENDPOINTS = "endpoints";
    public static final String ENGINES = "engines";
    public static final String PACKAGES = "packages";
    public static final String CONTEXT_VALIDATOR_REGEX = "contextValidatorRegex";
    public static final String SINGLE_CONTEXT = "singleContext";
    public static final String TYPE = "type";
    public static final String IS_RESET_PASSWORD = "isResetPassword";
    public static final String IS_EXTERNAL_IP_REQUIRED = "isExternalIpRequired";
    public static final String DOMAINSUFFIX = "domainsuffix";
    public static final String NODEMISSION = "nodemission";
    public static final String CAN_BE_EXPORTED = "canBeExported";
    public static final String VERSION = "version";
    public static final String PORT = "port";
    public static final String INT_IP = "intIP";
    public static final String ADDRESS = "address";
    public static final String MAXCHANKS = "maxchanks";
    public static final String ISMASTER = "ismaster";
    public static final String ID = "id";
    public static final String HN = "hn";
    public static final String ACTIVE_ENGINE = "activeEngine";
    public static final String CLUSTERGROUPID = "clustergroupid";
    public static final String EXT_IPS = "extIPs";
    public static final String EXTIPS = "extips";
    public static final String EXTIPSV_6 = "extipsv6";
    public static final String BANDWIDTH_LIMIT = "bandwidthLimit";
    public static final String DISK_LIMIT = "diskLimit";
    public static final String DISK_IOPS_LIMIT = "diskIopsLimit";
    public static final String OS_TYPE = "osType";
    public static final String GUEST_OS_TYPE = "guestOSType";
    public static final String HOST_OS_TYPE = "hostOSType";
    public static final String NODE_ID = "nodeId";
    public static final String NODE_NAME = "nodeName";
    public static final String CREDENTIAL = "credential";
    public static final String VM_MEMORY = "vmMemory";
    public static final String VM_VCPU = "vmVCPU";
    public static final String CUSTOM_DATA = "customData";
    public static final String SUBDOMAIN = "subdomain";

    // properties of appnode
    private HibernatePBEStringEncryptor hibernateStringEncryptor;
    /**
     * Holds both mounted and favourite entries; the two views are split on isMounted by the
     * getters below.
     */
    private Set<FilePermissions> filesPermissions = new HashSet<FilePermissions>(); 
    protected boolean isMaster;
    protected SoftwareNode origNode;
    protected Set<SoftwarePackage> packages;
    /**
     * Minus one means "not set"; toJSON leaves the maxchanks key out in that case.
     */
    protected int maxchanks = -1;
    private boolean isDeleted;
    private Date deletedOn;
    protected SoftNodeProperties properties;
    /**
     * Raw serialized Docker metadata; getDockerMetadata and getCustomItem parse it again on every
     * call, so no parsed copy is cached.
     */
    private String customItem;
    private VCSBranch branch;
    private boolean isUpToDate;
    private Date createdOn;
    private int flexibleCloudlets;
    private int fixedCloudlets;
    private Integer bandwidthLimit;
    private Integer diskLimit;
    private Integer diskIopsLimit;
    private Integer diskIoLimit;
    private String displayName;
    private AppNodes env;
    private ClusterGroup clusterGroup;
    private OsNode osNode;    
    private Set<Engine> engines;
    private Set<Feature> features = new HashSet<Feature>();
    private Engine activeEngine;

    protected String address;
    protected String intIP;
    protected HardwareNode hn;
    /**
     * Holds IPv4 and IPv6 addresses together; the typed getters filter it by getType and put the
     * matching primary address first.
     */
    protected List<ExtIpAddress> extIps = new ArrayList<ExtIpAddress>();
    // env data
    protected String url;
    protected Integer status;
    protected Long mem;
    protected Long hdd;
    protected Boolean hasPackages;
    protected Long veid;
    protected String envName;
    protected OSType osType;
    protected OSType guestOSType;
    protected OSType hostOSType;
    protected Double vmMemory;
    protected Integer vmVCPU;
    private Set<Endpoint> endpoints = new HashSet<Endpoint>();
    private String adminUrl;
    private String adminUrls;
    private String nodeGroup;
    private Set<Addon> addons = new HashSet<Addon>();
    private SoftNodeGroup softNodeGroup;
    /**
     * Build data kept as its string form; getBuildCustomData builds a new object from it on every
     * call.
     */
    private String buildCustomData;
    protected String engineType;
    protected String nodeTypeAlias;
    /**
     * Primary addresses, matched against extIps by id so that the typed address lists can start
     * with them.
     */
    private ExtIpAddress primaryIpv4;
    private ExtIpAddress primaryIpv6;
    private Integer ctid;
    private VType vType;
    private Set<Message> messages = new HashSet<>();
    private Set<Subdomain> subdomains = new HashSet<>();
    private String envId;
    private Credential credential;
    private Integer uid;
    private String hostGroupUniqName;
    private String hostGroupDisplayName;

    /**
     * No-argument constructor, used by clone and needed before _fromJSON fills the fields.
     */
    public SoftwareNode() {
    }

    /**
     * Sets only the inherited id, leaving every other field at its default.
     */
    public SoftwareNode(int id) {
        this.id = id;
    }

    public String getHostGroupUniqName() {
        return hostGroupUniqName;
    }

    public void setHostGroupUniqName(String hostGroupUniqName) {
        this.hostGroupUniqName = hostGroupUniqName;
    }

    public String getHostGroupDisplayName() {
        return hostGroupDisplayName;
    }

    public void setHostGroupDisplayName(String hostGroupDisplayName) {
        this.hostGroupDisplayName = hostGroupDisplayName;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Set<Endpoint> getEndpoints() {
        return endpoints;
    }

    public void setEndpoints(Set<Endpoint> endpoints) {
        this.endpoints = endpoints;
    }

    public Boolean isHasPackages() {
        return hasPackages;
    }

    public void setHasPackages(Boolean hasPackages) {
        this.hasPackages = hasPackages;
    }

    /**
     * Includes external mounts; same as calling the overload with false.
     */
    public Set<FilePermissions> getMountedFilePermissions() {
        return getMountedFilePermissions(false);
    }

    public OsNode getOsNode() {
        return osNode;
    }

    public void setOsNode(OsNode osNode) {
        this.osNode = osNode;
    }

    /**
     * Builds a new set, so changes to the result do not touch filesPermissions. Example: A mounted
     * internal, B mounted external, C not mounted gives {A, B} for false and {A} for true.
     */
    public Set<FilePermissions> getMountedFilePermissions(boolean excludeExternal) {
        Set<FilePermissions> filePermissions = new HashSet<FilePermissions>();
        for (FilePermissions filePermission : filesPermissions) {
            // The external check applies only when excludeExternal is true; unmounted entries are
            // never included.
            if (filePermission.isMounted() && !(excludeExternal && filePermission.isExternalMount())) {
                filePermissions.add(filePermission);
            }
        }
        return filePermissions;
    }

    /**
     * Complement of the mounted view: every entry with isMounted false, whatever its external
     * flag, copied into a new set.
     */
    public Set<FilePermissions> getFavoriteFilePermissions() {
        Set<FilePermissions> filePermissions = new HashSet<FilePermissions>();
        for (FilePermissions filePermission : filesPermissions) {
            if (!filePermission.isMounted()) {
                filePermissions.add(filePermission);
            }
        }
        return filePermissions;
    }

    public Set<FilePermissions> getFilesPermissions() {
        return filesPermissions;
    }

    public void setFilesPermissions(Set<FilePermissions> filesPermissions) {
        this.filesPermissions = filesPermissions;
    }

    public int getMaxchanks() {
        return maxchanks;
    }

    public void setMaxchanks(int maxchanks) {
        this.maxchanks = maxchanks;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Also overwrites intIP with the same value, so a different internal IP must be set with
     * setIntIP after this call, never before.
     */
    public void setAddress(String address) {
        this.address = address;
        intIP = address;
    }

    public void setIntIP(String intIP) {
        this.intIP = intIP;
    }

    public String getIntIP() {
        return intIP;
    }

    public boolean isMaster() {
        return isMaster;
    }

    public void setIsMaster(boolean isMaster) {
        this.isMaster = isMaster;
    }

    public Set<SoftwarePackage> getPackages() {
        return packages;
    }

    public void setPackages(Set<SoftwarePackage> packages) {
        this.packages = packages;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Date getDeletedOn() {
        return deletedOn;
    }

    public void setDeletedOn(Date deletedOn) {
        this.deletedOn = deletedOn;
    }

    public SoftNodeProperties getProperties() {
        return properties;
    }

    public void setProperties(SoftNodeProperties properties) {
        this.properties = properties;
    }

    public HardwareNode getHn() {
        return hn;
    }

    public void setHn(HardwareNode hn) {
        this.hn = hn;
    }

    public ClusterGroup getClusterGroup() {
        return clusterGroup;
    }

    public void setClusterGroup(ClusterGroup clusterGroup) {
        this.clusterGroup = clusterGroup;
    }

    public VCSBranch getBranch() {
        return branch;
    }

    public void setBranch(VCSBranch branch) {
        this.branch = branch;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public Credential getCredential() {
        return credential;
    }

    public void setCredential(Credential credential) {
        this.credential = credential;
    }

    public Engine getActiveEngine() {
        return activeEngine;
    }

    public void setActiveEngine(Engine activeEngine) {
        this.activeEngine = activeEngine;
    }

    /**
     * Returns a fresh object parsed from the stored string, so changes to it are kept only if it
     * is passed back to setBuildCustomData.
     */
    public BuildCustomData getBuildCustomData() {
        if (buildCustomData==null) {
            return null;
        } else {
            return new BuildCustomData(buildCustomData);
        }
    }

    public void setBuildCustomData(BuildCustomData buildCustomData) {
        // Stores the object's string form; null clears the stored data.
        this.buildCustomData = buildCustomData !=null ? buildCustomData.toString() : null;
    }

    public Integer getDiskIopsLimit() {
        return diskIopsLimit;
    }

    public void setDiskIopsLimit(Integer diskIopsLimit) {
        this.diskIopsLimit = diskIopsLimit;
    }

    /**
     * Alias that goes through setDockerMetadata, so the hub password encryption step applies here
     * too.
     */
    public void setDockerCustomItem(DBItem dbItem) {
        setDockerMetadata(dbItem);
    }

    /**
     * Stores the raw string as given, with no password encryption; cloneTo uses this to copy an
     * already stored value.
     */
    public void setCustomItem(String customItem) {
        this.customItem = customItem;
    }

    public void setDockerMetadata(DBItem metadata) {
        // The cast throws ClassCastException for any DBItem that is not DockerMetadata.
        DockerMetadata dockerMetadata = (DockerMetadata) metadata;
        // If need encrypt docker password
        if (dockerMetadata.getHubPassword() != null) {
            // A password that decrypts without error is taken as already encrypted and kept as is;
            // only a failed decrypt leads to encryption, which prevents encrypting a value twice.
            try {// to check if it is already encrypted
                hibernateStringEncryptor.decrypt(dockerMetadata.getHubPassword());
            } catch (EncryptionOperationNotPossibleException e) {
                // Writes the encrypted password back into the caller's object, so the metadata
                // passed in is changed as a side effect.
                dockerMetadata.setHubPassword(hibernateStringEncryptor.encrypt(dockerMetadata.getHubPassword()));
            }
        }
        // Read only after the password step so that the stored raw form holds the encrypted value.
        customItem = dockerMetadata.getRaw();
    }
    /**
     * Returns null when nothing is stored or the raw string is not valid JSON; otherwise returns a
     * new object parsed from customItem.
     */
    public DBItem getDockerMetadata() {
        if (customItem == null) {
            return null;
        }
        try {
            DockerMetadata dockerMetadata = new DockerMetadata(customItem);
            if (dockerMetadata.getHubPassword() != null) {
                try {// try to decrypt one more time to display user the real value
                    // Only the returned copy gets the plain password; customItem keeps the
                    // encrypted form. If decryption fails, the stored value is returned unchanged.
                    dockerMetadata.setHubPassword(hibernateStringEncryptor.decrypt(dockerMetadata.getHubPassword()));
                } catch (EncryptionOperationNotPossibleException e) {
                    //Do nothing
                }
            }
            return dockerMetadata;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setRawBuildCustomData(String buildCustomData) {
        this.buildCustomData = buildCustomData;
    }

    /**
     * Parses customItem without the decryption step, so any hub password in the result stays as
     * stored; invalid JSON gives null.
     */
    public DBItem getCustomItem() {
        try {
            return new DockerMetadata(customItem);
        } catch (JSONException e) {
            return null;
        }
    }

    public String getRawCustomItem() {
        return customItem;
    }

    public boolean isUpToDate() {
        return isUpToDate;
    }

    public void setIsUpToDate(boolean isUpToDate) {
        this.isUpToDate = isUpToDate;
    }

    /**
     * Keeps the given list itself, not a copy, and switches every address to short info mode; a
     * null list fails in the loop.
     */
    public void setExtIps(List<ExtIpAddress> extIps) {
        this.extIps = extIps;
        for (ExtIpAddress extIpAddress : extIps) {
            extIpAddress.setShortInfoMode(true);
        }
    }

    public List<ExtIpAddress> getExtIps() {
        return extIps;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Stores the enum's numeric value, so getStatus returns an Integer whichever setter was used.
     */
    public void setStatus(EnvironmentStatus status) {
        this.status = status.getValue();
    }

    public Long getMem() {
        return mem;
    }

    public void setMem(Long mem) {
        this.mem = mem;
    }

    public Long getHdd() {
        return hdd;
    }

    public void setHdd(Long hdd) {
        this.hdd = hdd;
    }

    public int getFixedCloudlets() {
        return fixedCloudlets;
    }

    public void setFixedCloudlets(int fixedCloudlets) {
        this.fixedCloudlets = fixedCloudlets;
    }

    public int getFlexibleCloudlets() {
        return flexibleCloudlets;
    }

    public void setFlexibleCloudlets(int flexibleCloudlets) {
        this.flexibleCloudlets = flexibleCloudlets;
    }

    /**
     * Returns the same list as getExtIps, unfiltered and in stored order, with both address types.
     */
    public List<ExtIpAddress> getAllExtIpAddresses() {
        return extIps;
    }

    public boolean isExtIpPresent() {
        return extIps != null && !extIps.isEmpty();
    }

    /**
     * Builds a new list, never null, of IPv6 entries in stored order, with the primary inserted at
     * the front. Example: extIps [v6 id 1, v4 id 2, v6 id 3] with primary id 3 gives [id 3, id 1].
     * If no entry matches the primary's id, stored order is kept.
     */
    public List<ExtIpAddress> getExtIpV6Addresses() {
        List<ExtIpAddress> ips = new ArrayList<>();
        for (ExtIpAddress ip : extIps) {
            if (ip.getType() == IpType.IPV6) {
                if (primaryIpv6 != null && primaryIpv6.getId() == ip.getId()) {
                    ips.add(0, ip);
                } else {
                    ips.add(ip);
                }
            }
        }
        return ips;
    }

    /**
     * Same as the IPv6 variant but for IPv4 and primaryIpv4: a new list of IPv4 entries with the
     * matching primary moved to index 0.
     */
    public List<ExtIpAddress> getExtIpV4Addresses() {
        List<ExtIpAddress> ips = new ArrayList<>();
        for (ExtIpAddress ip : extIps) {
            if (ip.getType() == IpType.IPV4) {
                if (primaryIpv4 != null && primaryIpv4.getId() == ip.getId()) {
                    ips.add(0, ip);
                } else {
                    ips.add(ip);
                }
            }
        }
        return ips;
    }

    /**
     * Lists the address (when non-null) first, then every external address of both types in stored
     * order, not primary-first; intIP is not added separately.
     */
    public List<String> getAllIps() {
        List<String> ips = new ArrayList<>();
        if (getAddress() != null) {
            ips.add(getAddress());
        }
        ips.addAll(getAllExtIpAddresses().stream().map(ExtIpAddress::getIpAddress).collect(Collectors.toList()));
        return ips;
    }

    public Long getVeid() {
        return veid;
    }

    public void setVeid(Long veid) {
        this.veid = veid;
    }

    public String getEnvName() {
        return envName;
    }

    public void setEnvName(String envName) {
        this.envName = envName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public OSType getOsType() {
        return osType;
    }

    public void setOsType(OSType osType) {
        this.osType = osType;
    }

    public void setAdminUrl(String adminUrl) {
        this.adminUrl = adminUrl;
    }

    public String getAdminUrl() {
        return adminUrl;
    }

    public String getAdminUrls() {
        return adminUrls;
    }

    public void setAdminUrls(String adminUrls) {
        this.adminUrls = adminUrls;
    }

    public Integer getBandwidthLimit() {
        return bandwidthLimit;
    }

    public void setBandwidthLimit(Integer bandwidthLimit) {
        this.bandwidthLimit = bandwidthLimit;
    }

    public Integer getDiskLimit() {
        return diskLimit;
    }

    public void setDiskLimit(Integer diskLimit) {
        this.diskLimit = diskLimit;
    }

    public SoftwareNode getOrigNode() {
        return origNode;
    }

    public void setOrigNode(SoftwareNode origNode) {
        this.origNode = origNode;
    }

    public String getNodeGroup() {
        return nodeGroup;
    }

    public void setNodeGroup(String nodeGroup) {
        this.nodeGroup = nodeGroup;
    }

    public Set<Addon> getAddons() {
        return addons;
    }

    public void setAddons(Set<Addon> addons) {
        this.addons = addons;
    }

    public Integer getDiskIoLimit() {
        return diskIoLimit;
    }

    public void setDiskIoLimit(Integer diskIoLimit) {
        this.diskIoLimit = diskIoLimit;
    }


    public SoftNodeGroup getSoftNodeGroup() {
        return softNodeGroup;
    }

    public void setSoftNodeGroup(SoftNodeGroup softNodeGroup) {
        this.softNodeGroup = softNodeGroup;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public String getNodeTypeAlias() {
        return nodeTypeAlias;
    }

    public void setNodeTypeAlias(String nodeTypeAlias) {
        this.nodeTypeAlias = nodeTypeAlias;
    }

    public ExtIpAddress getPrimaryIpv4() {
        return primaryIpv4;
    }

    public void setPrimaryIpv4(ExtIpAddress primaryIpv4) {
        this.primaryIpv4 = primaryIpv4;
    }

    public ExtIpAddress getPrimaryIpv6() {
        return primaryIpv6;
    }

    public void setPrimaryIpv6(ExtIpAddress primaryIpv6) {
        this.primaryIpv6 = primaryIpv6;
    }

    /**
     * Needs non-null properties. True for NATIVE, CARTRIDGE and DOCKERIZED templates unless the
     * node mission is "docker"; for example a DOCKERIZED node with mission "docker" gives false.
     */
    public boolean isCertificated() {
        return (getProperties().getType() == TemplateType.NATIVE ||
                     getProperties().getType() == TemplateType.CARTRIDGE ||
                            getProperties().getType() == TemplateType.DOCKERIZED) &&
                            !"docker".equals(getProperties().getNodeMission());
    }

    public boolean isFirewallSupport() {
        // Feature names are enum values, so identity comparison is enough here.
        return features.stream().anyMatch(f -> f.getName() == FeatureType.FIREWALL);
    }

    public Integer getCtid() {
        return ctid;
    }

    public void setCtid(Integer ctid) {
        this.ctid = ctid;
    }

    public String getEnvId() {
        return envId;
    }

    public void setEnvId(String envId) {
        this.envId = envId;
    }

    public Set<Message> getMessages() {
        return messages;
    }

    public void setMessages(Set<Message> messages) {
        this.messages = messages;
    }

    public Set<Subdomain> getSubdomains() {
        return subdomains;
    }

    public void setSubdomains(Set<Subdomain> subdomains) {
        this.subdomains = subdomains;
    }

    /**
     * Union of the node's own subdomains and those of its node group; softNodeGroup must be
     * non-null. Entries equal under Subdomain.equals appear once.
     */
    public Set<Subdomain> getAllSubdomains() {
        Set<Subdomain> allSubdomains = new HashSet<>(subdomains);
        allSubdomains.addAll(this.softNodeGroup.getSubdomains());
        return allSubdomains;
    }

    /**
     * Keeps only the subdomains whose top-level flag equals the argument, taken from the union
     * above.
     */
    public Set<Subdomain> getAllSubdomains(boolean topLevel) {
        return getAllSubdomains()
                .stream()
                .filter(s -> s.isTopLevel() == topLevel)
                .collect(Collectors.toSet());
    }

    /**
     * Copies a chosen subset of fields into the given node and returns that same node. Id, IPs,
     * status, packages, engines and env data are not copied. The properties and branch objects are
     * shared by reference, not duplicated.
     */
    public SoftwareNode cloneTo(SoftwareNode cloned) {
        cloned.setMaxchanks(maxchanks);
        // Goes through setAddress, so the target's intIP is set to the address, not to this node's
        // intIP.
        cloned.setAddress(address);
        cloned.setProperties(properties);
        cloned.setBranch(branch);
        cloned.setIsUpToDate(isUpToDate);
        cloned.setCustomItem(customItem);
        cloned.setBandwidthLimit(bandwidthLimit);
        cloned.setDiskLimit(diskLimit);
        cloned.setDiskIopsLimit(diskIopsLimit);
        cloned.setDiskIoLimit(diskIoLimit);
        // The copy gets the current time as its creation date, not the source's.
        cloned.setCreatedOn(new Date());
        cloned.setRawBuildCustomData(buildCustomData);
        cloned.setNodeTypeAlias(nodeTypeAlias);
        // Addons are appended to whatever the target already holds, each rebuilt from its unique
        // name and template id only.
        for (Addon addon : getAddons()) {
            cloned.getAddons().add(new Addon(addon.getUniqueName(), addon.getAppTemplateId()));
        }
        return cloned;
    }

    @Override
    public SoftwareNode clone() {
        // Builds a plain new node and fills it through cloneTo instead of the inherited clone
        // mechanism.
        SoftwareNode cloned = new SoftwareNode();
        return cloneTo(cloned);
    }

    /**
     * Builds the full JSON form of the node; isExport is passed on to the Docker metadata
     * serializer and adds envId. putOpt skips null values, so unset nullable fields produce no
     * key.
     */
    public JSONObject toJSON(boolean isExport) throws JSONException {
        JSONObject json = new JSONObject();

        json.putOpt(ID, id);
        json.putOpt(ISMASTER, isMaster);
        if (address != null) json.putOpt(ADDRESS, address);
        if (intIP != null) json.putOpt(INT_IP, intIP);
        json.putOpt(HAS_PACKAGES, hasPackages);

        // The chunk count is written only when set (not -1) and the node is not a VM.
        if (maxchanks != -1 && vType != VType.VM) json.putOpt(MAXCHANKS, maxchanks);
        
        if (properties != null) {
            // A port of -1 means none, and no key is written.
            if (properties.getPort() != -1) json.putOpt(PORT, properties.getPort());
            // A non-blank alias replaces the properties' node type under the same key.
            if (StringUtils.isBlank(nodeTypeAlias)) {
                json.putOpt(NODE_TYPE, properties.getNodeType());
            } else {
                json.putOpt(NODE_TYPE, nodeTypeAlias);
            }
            json.putOpt(NODEMISSION, properties.getNodeMission());
            json.putOpt(VERSION, properties.getVersion());
            json.putOpt(NAME, properties.getName());
            json.putOpt(DOMAINSUFFIX, properties.getDomainSuffix());
            json.putOpt(SINGLE_CONTEXT, properties.isSingleContext());
            
            json.putOpt(TYPE, properties.getType() != null ? properties.getType().toString() : null);
            json.putOpt(IS_CUSTOM_SSL_SUPPORT, properties.isCustomSslSupport());
            json.putOpt(IS_CLUSTER_SUPPORT, NodeUtils.isClusterSupport(this));
            json.putOpt(IS_EXTERNAL_IP_REQUIRED, properties.isExternalIpRequired());
            json.putOpt(IS_RESET_PASSWORD, properties.isResetPassword());
            json.putOpt(CAN_BE_EXPORTED, properties.canBeExported());
            json.putOpt(IS_WEB_ACCESS, properties.isWebAccess());
            json.putOpt(USER, properties.getUser());
            String contextValidatorRegex = properties.getContextValidatorRegex();

            // The default regex accepts alphanumeric words joined by single hyphens: "my-app1"
            // matches, while "-app", "app-" and "a--b" do not.
            json.putOpt(CONTEXT_VALIDATOR_REGEX, contextValidatorRegex != null ? contextValidatorRegex : "^((([a-zA-Z0-9])+(-{1}([a-zA-Z0-9])+)+)|([a-zA-Z0-9]+))$");
            // Build data is written only for nodes whose mission is "build" and that actually hold
            // build data.
            boolean isBuildNodeWithBuildData = "build".equals(properties.getNodeMission()) && getBuildCustomData()!=null;
            JSONObject buildCustomDataJsonObject = null;
            if (isBuildNodeWithBuildData) {
                buildCustomDataJsonObject =  getBuildCustomData()._toJSON();
            }
            // Taken only when the stored Docker metadata parses; otherwise the else branch may
            // still write build data alone.
            if (customItem != null && getDockerMetadata() != null) {
                if ("docker".equals(properties.getNodeMission()) || properties.getType()==TemplateType.DOCKERIZED) {
                    try {
                        DockerMetadata dockerMetadata = new DockerMetadata(customItem);
                        // Docker-mission nodes show the image name in place of the template name;
                        // both Docker cases replace the version with the image tag. A null tag
                        // leaves the earlier version, since putOpt skips nulls.
                        if ("docker".equals(properties.getNodeMission())) {
                            json.putOpt(NAME, dockerMetadata.getName());
                        }
                        json.putOpt(VERSION, dockerMetadata.getTag());
                    } catch (JSONException e) {
                        //Do nothing
                        //Is not docker image, we don't need update image name and version
                    }
                }
                // Uses getDockerMetadata, so the password in this object is the decrypted one
                // whenever decryption succeeds.
                JSONObject customItemJsonObject = ((DockerMetadata) getDockerMetadata()).toJSON(isExport);
                if (buildCustomDataJsonObject!=null) {
                    // Build data keys are copied over the Docker keys, so a key present in both
                    // ends up with the build value.
                    merge(buildCustomDataJsonObject, customItemJsonObject);
                }
                json.putOpt(CUSTOM_ITEM, customItemJsonObject);
            } else if (isBuildNodeWithBuildData) {
                json.putOpt(CUSTOM_ITEM, buildCustomDataJsonObject);
            }
            json.putOpt(IS_VCS_SUPPORT, properties.isVcsSupport());
            json.putOpt(IS_HIGH_AVAILABILITY, properties.isHighAvailability());
            json.putOpt(CLOUDLETS_MIN_COUNT, properties.getCloudletsMinCount());
            
        }
        if (packages != null) {
            JSONArray jsonPcks = new JSONArray();
            for (SoftwarePackage pack : packages) {
                // Serializing marks each package as installed, changing the package objects
                // themselves.
                pack.setInstalled(true);
                jsonPcks.put(pack._toJSON());
            }
            json.putOpt(PACKAGES, jsonPcks);
        }

        // Engines are written only when there is at least one, whereas endpoints below are written
        // as an array even when empty.
        if (engines != null && !engines.isEmpty()) {
            JSONArray jsonEngines = new JSONArray();
            for (Engine engine : engines) {
                jsonEngines.put(engine._toJSON());
            }
            json.putOpt(ENGINES, jsonEngines);
        }
        
        if (activeEngine != null) {
            json.putOpt(ACTIVE_ENGINE, activeEngine._toJSON());
        }
        
        if (endpoints != null) {
            JSONArray jsonEndpoints = new JSONArray();
            for (Endpoint endpoint : endpoints) {
                jsonEndpoints.put(endpoint._toJSON());
            }
            json.putOpt(ENDPOINTS, jsonEndpoints);
        }
        
        if (hn != null) json.putOpt(HN, hn._toJSON());
        if(clusterGroup != null) json.putOpt(CLUSTERGROUPID, clusterGroup.getId());
        if(osType != null) json.putOpt(OS_TYPE, osType.toString());
        if(guestOSType != null) json.putOpt(GUEST_OS_TYPE, guestOSType.toString());
        if(hostOSType != null) json.putOpt(HOST_OS_TYPE, hostOSType.toString());
        if(vmMemory != null) json.put(VM_MEMORY, vmMemory);
        if (vmVCPU != null) json.put(VM_VCPU, vmVCPU);
        
        // The typed getters rebuild their lists on every call; the same IPv4 array is written
        // under both the "extips" and "extIPs" keys.
        if (getExtIpV4Addresses() != null && getExtIpV4Addresses().size() > 0) {
            JSONArray ips = new JSONArray();
            for (ExtIpAddress extIp : getExtIpV4Addresses()) {
                ips.put(extIp.getIpAddress());
            }
            json.putOpt(EXTIPS, ips);
            json.putOpt(EXT_IPS, ips);
        }
        
        if (getExtIpV6Addresses() != null && getExtIpV6Addresses().size() > 0) {
            JSONArray ips = new JSONArray();
            for (ExtIpAddress extIp : getExtIpV6Addresses()) {
                ips.put(extIp.getIpAddress());
            }
            json.putOpt(EXTIPSV_6, ips);
        }
        // Limits are written only when set.
        if(bandwidthLimit != null) json.putOpt(BANDWIDTH_LIMIT, bandwidthLimit);
        if(diskLimit != null) json.putOpt(DISK_LIMIT, diskLimit);
        if(diskIopsLimit != null) json.putOpt(DISK_IOPS_LIMIT, diskIopsLimit);
        if(diskIoLimit != null) json.putOpt(DISK_IO_LIMIT, diskIoLimit);

        json.putOpt(URL, url);
        json.putOpt( STATUS , this.status);
        json.putOpt( MEM , this.mem);
        json.putOpt(HDD, this.hdd);
        json.putOpt(ENV_NAME, this.envName);
        json.putOpt(VEID, this.veid);
        // Cloudlet counts are primitives, so they are always written, as 0 when never set.
        json.putOpt(FLEXIBLE_CLOUDLETS, this.flexibleCloudlets);
        json.putOpt(FIXED_CLOUDLETS, this.fixedCloudlets);
        json.putOpt(DISPLAY_NAME, displayName);
        json.putOpt(ADMIN_URL, adminUrl);
        json.putOpt(ADMIN_URLS, adminUrls);
        json.putOpt(NODE_GROUP, nodeGroup);
        if (credential!=null) {
            json.put(CREDENTIAL, credential._toJSON());
        }
        if(addons != null){
            JSONArray jsonAddons = new JSONArray();
            for (Addon addon : addons) {
                jsonAddons.put(addon._toJSON());
            }
            json.putOpt(ADDONS, jsonAddons);
        }
        json.putOpt(ENGINE_TYPE, engineType);
        json.putOpt(CTID, ctid);
        if (vType!=null) {
            json.put(VTYPE, vType.toString());
        }
        if (messages != null) {
            JSONArray array = new JSONArray();
            for (Message message : messages) {
                array.put(message._toJSON());
            }
            json.putOpt(MESSAGES, array);
        }
        // Features are written by enum name, and only when the set is non-empty.
        if (!features.isEmpty()) {
            JSONArray featuresJSONArray = new JSONArray();
            for (Feature feature : features) {
                featuresJSONArray.put(feature.getName().toString());
            }
            json.putOpt(FEATURES, featuresJSONArray);
        }
        // The environment id is written only for exports.
        if (isExport) {
            json.putOpt(ENV_ID, envId);
        }
        
        return json;
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        return toJSON(false);
    }

    /**
     * Copies every key of from into to, overwriting existing keys, and returns to. Example: from
     * {a:1} and to {a:2,b:3} leaves to as {a:1,b:3}.
     */
    private static JSONObject merge(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            to.putOpt(name, from.get(name));
        }
        return to;
    }

    public Set<Engine> getEngines() {
        return engines;
    }

    public void setEngines(Set<Engine> engines) {
        this.engines = engines;
    }

    @Override
    public SoftwareNode _fromJSON(JSONObject json) throws JSONException {
        if (json.has(ID)) id = json.getInt(ID);
        if (json.has(HAS_PACKAGES)) hasPackages = json.getBoolean(HAS_PACKAGES);
        if (json.has(ISMASTER)) isMaster = json.getBoolean(ISMASTER);
        if (json.has(MAXCHANKS)) maxchanks = json.getInt(MAXCHANKS);
        if (json.has(ADDRESS)) address = json.getString(ADDRESS);
        // Fields are assigned directly, so a present intIP keeps its value instead of being
        // overwritten by the address as setAddress would do.
        if (json.has(INT_IP)) intIP = json.getString(INT_IP);
        properties = new SoftNodeProperties();
        if (json.has(PORT)) properties.setPort(json.getInt(PORT));
        if (json.has(VERSION)) properties.setVersion(json.getString(VERSION));
        if (json.has(NODE_TYPE)) properties.setNodeType(json.getString(NODE_TYPE));
        if (json.has(CAN_BE_EXPORTED)) properties.setCanBeExported(json.getBoolean(CAN_BE_EXPORTED));
        if (json.has(NODEMISSION)) properties.setNodeMission(json.getString(NODEMISSION));
        if (json.has(DOMAINSUFFIX)) properties.setDomainSuffix(json.getString(DOMAINSUFFIX));
        if (json.has(NAME)) properties.setName(json.getString(NAME));
        if (json.has(USER)) properties.setUser(json.getString(USER));
        if (json.has(IS_CLUSTER_SUPPORT)) properties.setClusterSupport(json.getBoolean(IS_CLUSTER_SUPPORT));
        if (json.has(IS_CUSTOM_SSL_SUPPORT)) properties.setCustomSslSupport(json.getBoolean(IS_CUSTOM_SSL_SUPPORT));
        if (json.has(IS_EXTERNAL_IP_REQUIRED)) properties.setExternalIpRequired(json.getBoolean(IS_EXTERNAL_IP_REQUIRED));
        if (json.has(IS_RESET_PASSWORD)) properties.setResetPassword(json.getBoolean(IS_RESET_PASSWORD));
        if (json.has(IS_VCS_SUPPORT)) properties.setVcsSupport(json.getBoolean(IS_VCS_SUPPORT));
        if (json.has(IS_HIGH_AVAILABILITY)) properties.setHighAvailability(json.getBoolean(IS_HIGH_AVAILABILITY));
        if (json.has(CLOUDLETS_MIN_COUNT)) properties.setCloudletsMinCount(json.getInt(CLOUDLETS_MIN_COUNT));
        if (json.has(TYPE)) {
            try {
                // The name is upper-cased first, so "native" maps to NATIVE; an unknown name is
                // logged and the type is left unset.
                properties.setType(TemplateType.valueOf(TemplateType.class, json.getString(TYPE).toUpperCase()));
            } catch (IllegalArgumentException e) {
                logger.log(Level.WARNING, "Can't parse template type '{0}'", json.get(TYPE));
            }
        }
        if (json.has(SINGLE_CONTEXT)) properties.setSingleContext(json.getBoolean(SINGLE_CONTEXT));
        if (json.has(CONTEXT_VALIDATOR_REGEX)) properties.setContextValidatorRegex(json.getString(CONTEXT_VALIDATOR_REGEX));
        // Must come after TYPE and NODEMISSION are read, since the branch taken depends on them; a
        // DOCKERIZED node with mission "build" takes both branches.
        if (json.has(CUSTOM_ITEM)) {
            JSONObject jsonObject = json.getJSONObject(CUSTOM_ITEM);
            if (TemplateType.DOCKERIZED.equals(properties.getType()) || "docker".equals(properties.getNodeMission())) {
                // Goes through setDockerMetadata, so a plain hub password in the input is
                // encrypted before it is stored.
                setDockerCustomItem(new DockerMetadata(jsonObject));
            }
            if ("build".equals(properties.getNodeMission())) {
                setBuildCustomData(new BuildCustomData(jsonObject));
            }
        }
        if (json.has(IS_WEB_ACCESS)) properties.setWebAccess(json.getBoolean(IS_WEB_ACCESS));

        // Packages, endpoints and engines are each replaced by a new set when their key is
        // present.
        if (json.has(PACKAGES)) {
            packages = new HashSet<SoftwarePackage>();
            JSONArray pcks = json.getJSONArray(PACKAGES);
            for (int i = 0; i < pcks.length(); i++) {
                JSONObject jsonObj = (JSONObject) pcks.get(i);
                packages.add(new SoftwarePackage()._fromJSON(jsonObj));
            }
        }
        if (json.has(ENDPOINTS)) {
            endpoints = new HashSet<Endpoint>();
            JSONArray jsonEndpoints = json.getJSONArray(ENDPOINTS);
            for (int i = 0; i < jsonEndpoints.length(); i++) {
                JSONObject jsonObj = (JSONObject) jsonEndpoints.get(i);
                endpoints.add(new Endpoint()._fromJSON(jsonObj));
            }
        }
        if (json.has(ENGINES)) {
            engines = new HashSet<Engine>();
            JSONArray jsonEngines = json.getJSONArray(ENGINES);
            for (int i = 0; i < jsonEngines.length(); i++) {
                JSONObject jsonObj = (JSONObject) jsonEngines.get(i);
                engines.add(new Engine()._fromJSON(jsonObj));
            }
        }
        if (json.has(HN)) hn = new HardwareNode()._fromJSON(json.getJSONObject(HN));
        if (json.has(ACTIVE_ENGINE)) activeEngine = new Engine()._fromJSON(json.getJSONObject(ACTIVE_ENGINE));
        if (json.has(CLUSTERGROUPID)) {
            clusterGroup = new ClusterGroup();
            clusterGroup.setId(json.getInt(CLUSTERGROUPID));
        }
        // When both keys are present, "extips" is used; toJSON writes the same array under both.
        // Addresses are appended to the current list, so reading into a node that already has
        // addresses adds to them.
        if (json.has(EXTIPS)|| json.has(EXT_IPS)) {
            JSONArray ips = json.has(EXTIPS) ? json.getJSONArray(EXTIPS) : json.getJSONArray(EXT_IPS);
            for (int i = 0; i < ips.length(); i++) {
                ExtIpAddress ip = new ExtIpAddress(ips.getString(i), true);
                ip.setType(IpType.IPV4);
                extIps.add(ip);
            }
        }
        if (json.has(EXTIPSV_6)) {
            JSONArray ips = json.getJSONArray(EXTIPSV_6);
            for (int i = 0; i < ips.length(); i++) {
                ExtIpAddress ip = new ExtIpAddress(ips.getString(i), true);
                ip.setType(IpType.IPV6);
                extIps.add(ip);
            }
        }
        
        if(json.has(URL)) url = json.getString(URL);
        if(json.has(STATUS)) status = json.getInt(STATUS);
        if(json.has(MEM)) mem = json.getLong(MEM);
        if(json.has(HDD)) hdd = json.getLong(HDD);
        if(json.has(VEID)) veid = json.getLong(VEID);
        if(json.has(ENV_NAME)) envName = json.getString(ENV_NAME);
        if(json.has(FLEXIBLE_CLOUDLETS)) flexibleCloudlets = json.getInt(FLEXIBLE_CLOUDLETS);
        if(json.has(FIXED_CLOUDLETS)) fixedCloudlets = json.getInt(FIXED_CLOUDLETS);
        if(json.has(BANDWIDTH_LIMIT)) bandwidthLimit = json.getInt(BANDWIDTH_LIMIT);
        if(json.has(DISK_LIMIT)) diskLimit = json.getInt(DISK_LIMIT);
        if(json.has(DISK_IOPS_LIMIT)) diskIopsLimit = json.getInt(DISK_IOPS_LIMIT);
        if(json.has(DISK_IO_LIMIT)) diskIoLimit = json.getInt(DISK_IO_LIMIT);
        if(json.has(DISPLAY_NAME)) displayName = json.getString(DISPLAY_NAME);
        // OS type names are used as given, without case change; unlike TYPE, an unknown name
        // throws IllegalArgumentException out of this method.
        if(json.has(OS_TYPE)) osType = OSType.valueOf(OSType.class, json.getString(OS_TYPE));
        if(json.has(GUEST_OS_TYPE)) guestOSType = OSType.valueOf(OSType.class, json.getString(GUEST_OS_TYPE));
        if(json.has(HOST_OS_TYPE)) hostOSType = OSType.valueOf(OSType.class, json.getString(HOST_OS_TYPE));
        if(json.has(VM_MEMORY)) vmMemory = json.getDouble(VM_MEMORY);
        if(json.has(VM_VCPU)) vmVCPU = json.getInt(VM_VCPU);
        if(json.has(ADMIN_URL)) adminUrl = json.getString(ADMIN_URL);
        if(json.has(NODE_GROUP)) nodeGroup = json.getString(NODE_GROUP);
        if(json.has(CREDENTIAL)) credential = (Credential) new Credential()._fromJSON(json.getJSONObject(CREDENTIAL));
        if (json.has(ADDONS)) {
            addons = new HashSet<Addon>();
            JSONArray jsonAddons = json.getJSONArray(ADDONS);
            for (int i = 0; i < jsonAddons.length(); i++) {
                JSONObject jsonObj = (JSONObject) jsonAddons.get(i);
                addons.add(new Addon()._fromJSON(jsonObj));
            }
        }
        // Stored in lower case whatever the case in the input.
        if (json.has(ENGINE_TYPE)) engineType =  json.getString(ENGINE_TYPE).toLowerCase();
        if (json.has(FEATURES)) {
            features = new HashSet<>();
            JSONArray jsonFeatures = json.getJSONArray(FEATURES);
            for (int i=0;i<jsonFeatures.length();i++) {
                String featureName = jsonFeatures.getString(i);
                // Feature names are upper-cased before lookup; an unknown name throws, as with the
                // OS types.
                FeatureType type = FeatureType.valueOf(FeatureType.class, featureName.toUpperCase());
                features.add(new Feature(type));
            }
        }
        if (json.has(CTID)) ctid = json.getInt(CTID);
        // Uses the name exactly as given, with no case change.
        if (json.has(VTYPE)) vType = VType.valueOf(json.getString(VTYPE));
        if (json.has(ENV_ID)) envId = json.getString(ENV_ID);
        
        return this;
    }

    /**
     * Serializes the node id plus the field groups named by the given filters.
     */
    public JSONObject toJSONWithFilters(String... filters) throws JSONException {
        // The id is always written; every other key depends on the filters.
        JSONObject json = new JSONObject();
        json.putOpt(ID, id);

        // Unknown filters are ignored, and repeating a filter rewrites the same keys with the same
        // values.
        for (String filter : filters) {
            switch (filter){
                case FILTER_IPS:
                    json.putOpt(ADDRESS, address);
                    json.putOpt(INT_IP, intIP);
                    // Unlike toJSON, IPv4 addresses go only under "extIPs", not under "extips" as
                    // well, with the primary address first.
                    if (getExtIpV4Addresses() != null && getExtIpV4Addresses().size() > 0) {
                        JSONArray ips = new JSONArray();
                        for (ExtIpAddress extIp : getExtIpV4Addresses()) {
                            ips.put(extIp.getIpAddress());
                        }
                        json.putOpt(EXT_IPS, ips);
                    }
                    if (getExtIpV6Addresses() != null && getExtIpV6Addresses().size() > 0) {
                        JSONArray ips = new JSONArray();
                        for (ExtIpAddress extIp : getExtIpV6Addresses()) {
                            ips.put(extIp.getIpAddress());
                        }
                        json.putOpt(EXTIPSV_6, ips);
                    }
                    break;
                default:
                    break;
            }
        }

        return json;
    }

    public Double getVmMemory() {
        return vmMemory;
    }

    public void setVmMemory(Double vmMemory) {
        this.vmMemory = vmMemory;
    }

    public Integer getVmVCPU() {
        return vmVCPU;
    }

    public void setVmVCPU(Integer vmVCPU) {
        this.vmVCPU = vmVCPU;
    }

    public VType getvType() {
        return vType;
    }

    public void setvType(VType vType) {
        this.vType = vType;
    }

    public Set<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(Set<Feature> features) {
        this.features = features;
    }

    public AppNodes getEnv() {
        return env;
    }

    public void setEnv(AppNodes env) {
        this.env = env;
    }

    public OSType getGuestOSType() {
        return guestOSType;
    }

    public void setGuestOSType(OSType guestOSType) {
        this.guestOSType = guestOSType;
    }

    public OSType getHostOSType() {
        return hostOSType;
    }

    public void setHostOSType(OSType hostOSType) {
        this.hostOSType = hostOSType;
    }

    @Override
    public String toString() {
        // Shows only the display name, node group and id.
        return "SoftwareNode{" +
                "displayName='" + displayName + '\'' +
                ", nodeGroup='" + nodeGroup + '\'' +
                ", id=" + id +
                '}';
    }
}
