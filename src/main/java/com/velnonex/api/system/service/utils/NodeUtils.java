/*
 * Static helpers that match software nodes by type, group, mission or master flag, pick subsets of
 * an environment's nodes, and build host names, URLs and domain sets from an environment domain
 * and zone. Host strings are built by makeNodeHost, makeDefaultNodeHost, makeEnvHost and makeHost.
 * The URL builders first choose a protocol: sqldb and nosqldb nodes get http only when an external
 * IP exists, and other nodes get https when SSL is on. They then append one of those hosts.
 * Several checks read named properties of the node's SoftNodeGroup, which can switch a feature off
 * or override a value. The only shared state is constants and one static set filled once at class
 * load.
 */
package com.velnonex.api.system.service.utils;

import com.velnonex.api.core.utils.StringUtils;
import com.velnonex.api.data.po.DockerLink;
import com.velnonex.api.data.po.DockerLinkType;
import com.velnonex.api.data.po.DockerMetadata;
import com.velnonex.api.system.data.IpInfo;
import com.velnonex.api.system.persistence.AppNodes;
import com.velnonex.api.system.persistence.Domain;
import com.velnonex.api.system.persistence.ExtIpAddress;
import com.velnonex.api.system.persistence.HardwareNode;
import com.velnonex.api.system.persistence.HardwareNodePcsCluster;
import com.velnonex.api.system.persistence.OsNode;
import com.velnonex.api.system.persistence.SoftNodeGroup;
import com.velnonex.api.system.persistence.SoftNodeGroupProperty;
import com.velnonex.api.system.persistence.SoftNodeGroupPropertyType;
import com.velnonex.api.system.persistence.SoftwareNode;
import com.velnonex.api.system.persistence.Subdomain;
import com.velnonex.api.system.persistence.TemplateTag;
import com.velnonex.api.system.persistence.TemplateType;
import com.velnonex.api.system.po.HardwareNodeRole;
import com.velnonex.api.utils.JavaNetUtils;
import com.velnonex.api.utils.Random;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NodeUtils {

    public static final String ENV_TYPE_NODE = "node";
    public static final String NODE_GROUP_TEST = "node_group_test";
    public static final String NODE_GROUP_COMPUTE = "cp";
    public static final String ENV_TYPE_UNKNOWN = "unknown";
    public static final String ENV_TYPE_RAW = "raw";
    public static final String DEFAULT_BL_TYPE = "nginx";
    public static final String NODE_TYPE_DOCKER = "docker";

    public static final String NODE_MISSION_COMPUTE = "cp";
    public static final String NODE_MISSION_SQL_DB = "sqldb";
    public static final String NODE_MISSION_NOSQL_DB = "nosqldb";
    public static final String NODE_MISSION_BALANCER = "bl";
    public static final String NODE_MISSION_BUILD = "build";
    public static final String NODE_MISSION_VDS = "vds";
    public static final String NODE_MISSION_VPS = "vps";
    public static final String NODE_MISSION_CACHE = "cache";
    public static final String NODE_MISSION_DOCKER = "docker";
    public static final String NODE_MISSION_STORAGE = "storage";
    public static final String NODE_MISSION_EXTRA = "extra";

    public static final String ENABLED = "enabled";

    /**
     * Mission names that appear in this array: ten of the eleven NODE_MISSION constants above, in
     * declaration order; NODE_MISSION_STORAGE is not included.
     */
    public static final String[] NODE_MISSIONS = new String[]{NODE_MISSION_COMPUTE, NODE_MISSION_SQL_DB, NODE_MISSION_NOSQL_DB, NODE_MISSION_BALANCER, NODE_MISSION_BUILD, NODE_MISSION_VDS, NODE_MISSION_VPS, NODE_MISSION_CACHE, NODE_MISSION_DOCKER, NODE_MISSION_EXTRA};

    public static final String HTTPS_PROTOCOL_SEGMENT = "https://";
    public static final String HTTP_PROTOCOL_SEGMENT = "http://";

    public static final String NODE_DEFAULT_SUBDOMAIN = "node";
    public static final String NODE_VDS_OLD_SUBDOMAIN = "vds";
    public static final String NODE_RESOLVER_SUBDOMAIN = "rslv";
    public static final String NODE_MAINTENANCE_SUBDOMAIN = "maintenance";
    private static final String POM_FILE = "pom.xml";

    /**
     * Exact, case-sensitive names that isWinType treats as Windows node types.
     */
    public static final String[] WINDOWS_NODE_TYPES = {"iis8", "mssql", "mssqlweb", "mssqlstd", "windows2008", "windows2012"};

    /**
     * Filled once by the static initializer below with three VPS node type names; the set itself
     * is mutable and public.
     */
    public static final Set<String> NODE_TYPES_NO_FTP_SUPPORT = new HashSet<>();

    /**
     * Compares case-sensitively with String.equals, so "IIS8" is not a Windows type, and a null
     * nodeType gives false because equals(null) is false.
     */
    public static boolean isWinType(String nodeType) {
        String foundNodeType = Arrays.stream(WINDOWS_NODE_TYPES)
                .filter(x -> x.equals(nodeType))
                .findFirst()
                .orElse(null);

        return foundNodeType != null;
    }

    static {
        // Runs when the class loads, so the set is already filled before any caller can read it.
        NODE_TYPES_NO_FTP_SUPPORT.add("ubuntu-vps");
        NODE_TYPES_NO_FTP_SUPPORT.add("debian-vps");
        NODE_TYPES_NO_FTP_SUPPORT.add("vzlinux-vps");
    }

    /**
     * Replaced in an admin URL template with the node host built by makeNodeHost, e.g.
     * "node5-env.z".
     */
    private static final String NODE_URL_ENV_NAME_PLACEHOLDER = "{env-name}";
    /** {@code http://} or {@code https://}
     *
     */
    private static final String NODE_URL_PROTOCOL_PLACEHOLDER = "{protocol}";
    /**
     * JSON key read from each element of the admin URLs template; its value becomes the key in the
     * map returned by createNodeUrls.
     */
    public static final String PLACEHOLDER = "placeholder";
    /**
     * JSON key holding the URL template for that element; {protocol} and {env-name} are replaced
     * in it just as in the single admin URL template.
     */
    public static final String URL = "url";
    public static final int MAX_HOSTNAME_LENGTH = 63;
    /**
     * Evaluates to 5: the four characters of "node" plus one for the hyphen that follows it in a
     * node host.
     */
    public static final int MAX_SOFT_NODE_PROPERTIES_SUB_DOMAIN_LENGTH = NODE_DEFAULT_SUBDOMAIN.length() + "-".length();
    public static final int UNIX_MAX_HOSTNAME_LENGTH = 128;
    public static final int VM_MAX_HOSTNAME_LENGTH = 40;

    /**
     * The alias is tried first, ignoring case; when the alias is null or differs, the template
     * node type from the properties decides, so either name matches.
     */
    public static boolean equalsNodeType(SoftwareNode softwareNode, String nodeType) {
        if (softwareNode.getNodeTypeAlias() != null && softwareNode.getNodeTypeAlias().equalsIgnoreCase(nodeType)) {
            return true;
        }

        return softwareNode.getProperties().getNodeType().equalsIgnoreCase(nodeType);
    }

    /**
     * The argument is the receiver of equalsIgnoreCase, so a node with no group simply gives
     * false, while a null nodeGroup argument throws.
     */
    public static boolean equalsNodeGroup(SoftwareNode softwareNode, String nodeGroup) {
        return nodeGroup.equalsIgnoreCase(softwareNode.getNodeGroup());
    }

    /**
     * Checks whether provided {@link HardwareNode} contains {@link HardwareNodePcsCluster}
     * with provided {@link HardwareNodeRole}
     */
    public static boolean equalsHardwareNodeRole(HardwareNode hardwareNode, HardwareNodeRole hardwareNodeRole) {
        Set<HardwareNodePcsCluster> hardwareNodeClusters = hardwareNode.getHardwareNodeClusters();
        for (HardwareNodePcsCluster hardwareNodeCluster : hardwareNodeClusters) {
            if ((HardwareNodeRole.CL == hardwareNodeRole && hardwareNodeCluster.isClient())
                    || (HardwareNodeRole.CS == hardwareNodeRole && hardwareNodeCluster.isChunk())
                    || (HardwareNodeRole.MDS == hardwareNodeRole && hardwareNodeCluster.isMDS())) {
                return true;
            }
        }

        return false;
    }

    public static boolean equalsNodeMission(SoftwareNode softwareNode, String nodeMission) {
        return StringUtils.equalsIgnoreCase(softwareNode.getProperties().getNodeMission(), nodeMission);
    }

    /**
     * The same string has to equal both the group and the mission, e.g. "bl" matches only a node
     * in group "bl" whose mission is also "bl".
     */
    public static boolean equalsNodeGroupAndMission(SoftwareNode softwareNode, String nodeGroupAndMission) {
        return equalsNodeGroup(softwareNode, nodeGroupAndMission) && equalsNodeMission(softwareNode, nodeGroupAndMission);
    }

    public static boolean equalsAnyNodeMission(SoftwareNode softwareNode, String... nodeMissions) {
        return equalsAnyNodeMission(softwareNode.getProperties().getNodeMission(), nodeMissions);
    }

    /**
     * Case-insensitive; with no match values the loop never runs and the result is false.
     */
    public static boolean equalsAnyNodeMission(String nodeMission, String... matchNodeMissions) {
        for (String matchNodeMission : matchNodeMissions) {
            if (nodeMission.equalsIgnoreCase(matchNodeMission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsAnyNodeGroup(SoftwareNode softwareNode, String... nodeGroups) {
        for (String nodeGroup : nodeGroups) {
            if (softwareNode.getNodeGroup().equalsIgnoreCase(nodeGroup)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps deleted nodes, unlike selectSoftwareNodesByType, which filters them out.
     */
    public static Set<SoftwareNode> selectByType(Set<SoftwareNode> softwareNodes, TemplateType templateType) {
        Set<SoftwareNode> result = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (softwareNode.getProperties().getType() == templateType) {
                result.add(softwareNode);
            }
        }
        return result;
    }

    public static boolean equalsType(SoftwareNode softwareNode, TemplateType templateType) {
        if (softwareNode.getProperties().getType() == templateType) {
            return true;
        }

        return false;
    }

    public static String createEnvUrl(AppNodes env) {
        return (env.getSslState() ? HTTPS_PROTOCOL_SEGMENT : HTTP_PROTOCOL_SEGMENT)
                + env.getFullDomain().toLowerCase() + "/";
    }

    public static String createNodeUrl(String domain, String zone, SoftwareNode softwareNode, boolean isExtIpPresent, boolean sslState) {
        String url = getProtocol(softwareNode, isExtIpPresent, sslState);

        if (softwareNode.getProperties().getAdminUrlTemplate() != null) {
            String adminUrlTemplate = softwareNode.getProperties().getAdminUrlTemplate();
            url = parseAdminUrlPlaceholders(domain, zone, softwareNode, url, adminUrlTemplate);
        } else {
            // Port and suffix are each added only when not blank, so an empty port never leaves a
            // dangling colon.
            url += makeNodeHost(softwareNode, domain, zone)
                    + ((!StringUtils.isBlank(softwareNode.getProperties().getAdminConsolePort()))
                    ? ":" + softwareNode.getProperties().getAdminConsolePort()
                    : "")
                    + ((!StringUtils.isBlank(softwareNode.getProperties().getDomainSuffix()))
                    ? "/" + softwareNode.getProperties().getDomainSuffix()
                    : "");
        }

        return url;
    }

    private static String getProtocol(SoftwareNode softwareNode, boolean isExtIpPresent, boolean sslState) {
        // The node's own domain prefix is the starting value and survives only when the node is
        // not sqldb/nosqldb and SSL is off; otherwise it is replaced.
        String url = softwareNode.getProperties().getDomainPrefix() != null
                ? softwareNode.getProperties().getDomainPrefix()
                : HTTP_PROTOCOL_SEGMENT;
        // for sql and nosql protocol should depends on exist external ip (if exist - then http else - https)
        if (NodeUtils.equalsAnyNodeMission(softwareNode, NODE_MISSION_SQL_DB, NODE_MISSION_NOSQL_DB)) {
            // Overrides the domain prefix for database missions whatever sslState is: an external
            // IP gives http, no external IP gives https.
            url = (isExtIpPresent ? HTTP_PROTOCOL_SEGMENT : HTTPS_PROTOCOL_SEGMENT);
        } else if (sslState) {
            url = HTTPS_PROTOCOL_SEGMENT;
        }
        return url;
    }

    private static String parseAdminUrlPlaceholders(String domain, String zone, SoftwareNode softwareNode, String url, String adminUrlTemplate) {
        // The protocol placeholder is replaced first, then every {env-name} gets the node host;
        // each replace covers all occurrences.
        adminUrlTemplate = adminUrlTemplate.replace(NODE_URL_PROTOCOL_PLACEHOLDER, url);
        return adminUrlTemplate.replace(NODE_URL_ENV_NAME_PLACEHOLDER, makeNodeHost(softwareNode, domain, zone));
    }

    /**
     * Returns an empty map when the template is null or not a JSON array, so callers never see
     * null.
     */
    public static Map<String, String> createNodeUrls(String domain, String zone, SoftwareNode softwareNode, boolean isExtIpPresent, boolean sslState) {
        Map<String, String> urls = new HashMap<>();
        String adminUrlsTemplate = softwareNode.getProperties().getAdminUrlsTemplate();

        if (!isJSONArray(adminUrlsTemplate)) {
            return urls;
        }

        // Parses the template a second time; isJSONArray has just shown that this parse succeeds,
        // so getJSONArray will not throw here.
        addUrlsToMap(urls, getJSONArray(adminUrlsTemplate), zone, domain, softwareNode, isExtIpPresent, sslState);

        return urls;
    }

    private static void addUrlsToMap(Map<String, String> urls, JSONArray array, String zone, String domain, SoftwareNode softwareNode, boolean isExtIpPresent, boolean sslState) {
        for(int i = 0; i < array.length(); i++){
            addUrlToMap(urls, array, zone, domain, softwareNode, isExtIpPresent, sslState, i);
        }
    }

    /**
     * optString yields an empty string for a missing key. An element whose placeholder is missing,
     * or whose resolved URL is empty, is skipped. A repeated placeholder overwrites the earlier
     * entry in the map.
     */
    private static void addUrlToMap(Map<String, String> urls, JSONArray array, String zone, String domain, SoftwareNode softwareNode, boolean isExtIpPresent, boolean sslState, int i) {
        JSONObject element = array.optJSONObject(i);
        String key = element.optString(PLACEHOLDER);
        String url = NodeUtils.getProtocol(softwareNode, isExtIpPresent, sslState);
        String value = NodeUtils.parseAdminUrlPlaceholders(domain, zone, softwareNode, url, element.optString(URL));
        if (key.isEmpty() || value.isEmpty()) {
            return;
        }
        urls.put(key, value);
    }

    /**
     * Null or any parse failure gives false; the exception is printed and not rethrown.
     */
    public static boolean isJSONArray(String adminUrlsTemplate) {
       if (adminUrlsTemplate == null) {
            return false;
        }

        try{
            new JSONArray(adminUrlsTemplate);
        } catch (Exception e) {
            //not a valid array
            e.printStackTrace();
            return false;
        }
      return true;
    }

    /**
     * Wraps a parse failure in an unchecked RuntimeException, so callers should test with
     * isJSONArray first.
     */
    public static JSONArray getJSONArray(String adminUrlsTemplate) {
        JSONArray urls;
        try {
            urls = new JSONArray(adminUrlsTemplate);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return urls;
    }


    /**
     * All patterns are case-insensitive, and the subdomain is inserted unescaped, so regex
     * characters in it act as regex. For "node", "node12-env" matches but "node12" does not,
     * because a hyphen is required. For rslv, "rslv3" matches as the whole string. For maintenance
     * only the exact word matches.
     */
    public static String getSubdomainCheckRegexp(String subdomain) {
        if (subdomain.equals("das")) {
            // This branch allows no digits before the hyphen, unlike the general case.
            return "^(?i)" + subdomain + "-" + "(.+)?";
        } else if (subdomain.equals(NODE_RESOLVER_SUBDOMAIN)){
            return "^(?i)" + subdomain + "\\d*$";
        } else if (subdomain.equals(NodeUtils.NODE_MAINTENANCE_SUBDOMAIN)) {
            return "^(?i)" + subdomain + "$";
        } else {
            return "^(?i)" + subdomain + "\\d*" + "-" + "(.+)?";
        }
    }

    /**
     * Example: subdomain "app", mission cp, id 7, domain "Env", zone "z" gives "app-env.z". The
     * same node with mission sqldb gives "app7-env.z", and a node with no subdomain gives
     * "node7-env.z".
     */
    public static String makeNodeHost(SoftwareNode softwareNode, String domain, String zone, String subdomain) {
        if (subdomain == null) {
            subdomain = softwareNode.getProperties().getSubdomain();
        }

        // A blank value, whether passed in or read from the properties, falls back to "node", so
        // the subdomain is never empty after this step.
        if (StringUtils.isBlank(subdomain)) {
            subdomain = NODE_DEFAULT_SUBDOMAIN;
        }

        // For vds, sqldb, nosqldb, cache and docker nodes the node ID is always in the host
        if (equalsAnyNodeMission(softwareNode, NODE_MISSION_VDS, NODE_MISSION_SQL_DB, NODE_MISSION_NOSQL_DB, NODE_MISSION_CACHE, NODE_MISSION_DOCKER)
                || StringUtils.isBlank(softwareNode.getProperties().getSubdomain())) {
            subdomain = subdomain + softwareNode.getId();
        }

        if (!subdomain.isEmpty()) {
            subdomain += "-";
        }

        // Only the domain is lowercased; the zone is used as given.
        return subdomain + domain.toLowerCase() + "." + zone;
    }

    public static String makeNodeHost(SoftwareNode softwareNode, String domain, String zone) {
        return makeNodeHost(softwareNode, domain, zone, null);
    }

    public static String makeAdminNodeUrl(SoftwareNode softwareNode, String environmentDomain, String zone, boolean sslState, boolean isExtIpPresent) {
        return makeAdminNodeUrl(softwareNode.getProperties().getNodeMission(), softwareNode.getId(), environmentDomain, zone, sslState, isExtIpPresent);
    }

    /**
     * Picks the protocol with the same database/SSL rule as getProtocol but ignores any domain
     * prefix, and always uses the default "node<id>" host, with no trailing slash.
     */
    public static String makeAdminNodeUrl(String nodeMission, int softwareNodeId, String environmentDomain, String zone, boolean sslState, boolean isExtIpPresent) {
        String url = HTTP_PROTOCOL_SEGMENT;

        // for sql and nosql protocol should depends on exist external ip (if exist - then http else - https)
        if (NodeUtils.equalsAnyNodeMission(nodeMission, NODE_MISSION_SQL_DB, NODE_MISSION_NOSQL_DB)) {
            url = (isExtIpPresent ? HTTP_PROTOCOL_SEGMENT : HTTPS_PROTOCOL_SEGMENT);
        } else if (sslState) {
            url = HTTPS_PROTOCOL_SEGMENT;
        }

        return makeNodeUrlString(url, softwareNodeId, environmentDomain, zone);
    }

    public static String makeDefaultNodeHost(SoftwareNode softwareNode, String environmentDomain, String zone) {
        // Yields "node<id>-<domain>.<zone>", e.g. id 5, "Env", "z" gives "node5-env.z".
        return makeDefaultNodeHost(softwareNode, environmentDomain, zone, "-");
    }

    public static String makeDefaultNodeHostWithDot(SoftwareNode softwareNode, String environmentDomain, String zone) {
        // Same as the hyphen form but joined with a dot: "node5.env.z".
        return makeDefaultNodeHost(softwareNode, environmentDomain, zone, ".");
    }

    /**
     * The full domain is appended as given, without lowercasing, unlike the domain-and-zone forms.
     */
    public static String makeDefaultNodeHost(SoftwareNode softwareNode, String envFullDomain) {
        return makeDefaultNodeHostByFullDomain(softwareNode, envFullDomain, "-");
    }

    public static String makeDefaultNodeHostWithDot(SoftwareNode softwareNode, String envFullDomain) {
        return makeDefaultNodeHostByFullDomain(softwareNode, envFullDomain, ".");
    }

    public static String makeDefaultNodeHost(SoftwareNode softwareNode, String environmentDomain, String zone, String separator) {
        return makeDefaultNodeHost(softwareNode, environmentDomain, zone, separator, false);
    }

    /**
     * The group name is used as given, while the environment domain is lowercased by makeEnvHost,
     * e.g. group "cp" gives "cp.env.z".
     */
    public static String makeNodeGroupHost(SoftwareNode softwareNode, String environmentDomain, String zone) {
        return softwareNode.getNodeGroup() + "." + makeEnvHost(environmentDomain, zone);
    }

    /**
     * In short format only "node<id>" is returned and the other arguments are ignored, which is
     * why getEnvVarsJsonObject can pass a null zone.
     */
    public static String makeDefaultNodeHost(SoftwareNode softwareNode, String environmentDomain, String zone, String separator, boolean shortFormat) {
        String shortDomain = NODE_DEFAULT_SUBDOMAIN + softwareNode.getId();
        return shortFormat ? shortDomain : shortDomain + separator + environmentDomain.toLowerCase() + "." + zone;
    }

    public static String makeDefaultNodeHostByFullDomain(SoftwareNode softwareNode, String envFullDomain, String separator) {
        return NODE_DEFAULT_SUBDOMAIN + softwareNode.getId() + separator + envFullDomain;
    }

    public static String makeEnvHost(String environmentDomain, String zone) {
        return makeEnvHost(environmentDomain, zone, false);
    }

    /**
     * Punycode conversion is applied to the whole joined host, after lowercasing.
     */
    public static String makeEnvHost(String environmentDomain, String zone, boolean convertToPunycode) {
        String host = environmentDomain.toLowerCase() + "." + zone;
        return convertToPunycode ? JavaNetUtils.convertToPunycode(host) : host;
    }

    public static Set<String> makeAllEnvHosts(AppNodes env) {
        return makeEnvHosts(env, false, false, true);
    }

    public static Set<String> makeAllEnvHosts(AppNodes env, boolean inShort) {
        return makeEnvHosts(env, false, inShort, true);
    }

    public static Set<String> makeEnvHosts(AppNodes env) {
        return makeEnvHosts(env, false, false, false);
    }

    public static Set<String> makeEnvHosts(AppNodes env, boolean inShort) {
        return makeEnvHosts(env, false, inShort, false);
    }

    /**
     * forAllDomains reads getAllDomains instead of getDomains. In short form the bare domain names
     * are returned without zone or lowercasing. Otherwise each becomes "<lowercased
     * domain>.<zone>". Results go into a set, so duplicate names collapse.
     */
    public static Set<String> makeEnvHosts(AppNodes env, boolean convertToPunycode,
                                           boolean inShort, boolean forAllDomains) {
        Stream<Domain> stream = forAllDomains ? env.getAllDomains().stream() : env.getDomains().stream();
        if(inShort) {
            return stream
                    .map(d -> convertToPunycode ? JavaNetUtils.convertToPunycode(d.getDomain()) : d.getDomain())
                    .collect(Collectors.toSet());
        } else {
            return stream
                    .map(d -> makeEnvHost(d.getDomain(), env.getZone(), convertToPunycode))
                    .collect(Collectors.toSet());
        }
    }

    /**
     * Gives null for a blank subdomain, and also for a non-master compute node in an enabled
     * cluster. Otherwise the result has no node id, e.g. "app-env.z".
     */
    public static String makeOldNodeHostNullable(SoftwareNode softwareNode, String domain, String zone) {
        String subdomain = StringUtils.trimToEmpty(softwareNode.getProperties().getSubdomain());

        if (subdomain.isEmpty()) {
            return null;
        }

        // Only the master of a clustered compute group keeps this shared host, so one such host is
        // not produced for every member.
        if (NodeUtils.equalsNodeMission(softwareNode, NODE_MISSION_COMPUTE) && isClusterEnabled(softwareNode) && !softwareNode.isMaster()) {
            return null;
        }

        return subdomain + "-" + domain.toLowerCase() + "." + zone;
    }

    /**
     * Unlike makeOldNodeHostNullable, the node id is inserted and no cluster check is made, e.g.
     * "app7-env.z".
     */
    public static String makeNodeHostNullable(SoftwareNode softwareNode, String domain, String zone) {
        String subdomain = StringUtils.trimToEmpty(softwareNode.getProperties().getSubdomain());

        if (subdomain.isEmpty()) {
            return null;
        }

        return subdomain + softwareNode.getId() + "-" + domain.toLowerCase() + "." + zone;
    }

    /**
     * Same shape as makeOldNodeHostNullable but with no compute-cluster check, so every node with
     * a subdomain gets the id-less host.
     */
    public static String makeClusterNodeHostNullable(SoftwareNode softwareNode, String domain, String zone) {
        String subdomain = StringUtils.trimToEmpty(softwareNode.getProperties().getSubdomain());

        if (subdomain.isEmpty()) {
            return null;
        }

        return subdomain + "-" + domain.toLowerCase() + "." + zone;
    }

    /**
     * The default pattern accepts one or more alphanumeric runs joined by single hyphens: "my-app"
     * and "ROOT" pass, while "my--app", "-app" and "my_app" fail. A node's own validator regex
     * replaces it entirely, and String.matches needs the whole string to match.
     */
    public static boolean isContextValid(String context, SoftwareNode softwareNode) {
        String validatorRegex = softwareNode.getProperties().getContextValidatorRegex();
        return context.matches(validatorRegex == null
                ? "^((([a-zA-Z0-9])+(-{1}([a-zA-Z0-9])+)+)|([a-zA-Z0-9]+))$"
                : validatorRegex);
    }

    /**
     * Blank input becomes "ROOT". One leading slash or backslash is removed, and any casing of
     * "root" becomes "ROOT". For example, "/Root" gives "ROOT", while "//app" gives "/app" because
     * only one character is stripped.
     */
    public static String normalizeContext(String context) {
        if (StringUtils.isBlank(context)) return "ROOT";

        if (context.startsWith("/") || context.startsWith("\\"))
            context = context.substring(1);

        return context.equalsIgnoreCase("ROOT") ? "ROOT" : context;
    }

    /**
     * Like selectByType but skips nodes marked deleted.
     */
    public static Set<SoftwareNode> selectSoftwareNodesByType(Set<SoftwareNode> softwareNodes, TemplateType templateType) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (equalsType(softwareNode, templateType) && !softwareNode.isDeleted()) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }

    /**
     * Matches if the node's mission equals any of the given missions, ignoring case, and the node
     * is not deleted.
     */
    public static Set<SoftwareNode> selectSoftwareNodes(Set<SoftwareNode> softwareNodes, String... nodeMissions) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (equalsAnyNodeMission(softwareNode, nodeMissions) && !softwareNode.isDeleted()) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }

    /**
     * All three must hold: the master flag matches exactly, the mission matches ignoring case, and
     * the node is not deleted.
     */
    public static Set<SoftwareNode> selectSoftwareNodes(Set<SoftwareNode> softwareNodes, String nodeMission, boolean isMaster) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (softwareNode.isMaster() == isMaster && equalsNodeMission(softwareNode, nodeMission) && !softwareNode.isDeleted()) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }

    public static SoftwareNode findSoftwareNode(AppNodes env, int nodeId) {
        return findSoftwareNode(env.getNodes(), nodeId);
    }

    /**
     * Linear scan returning the first node with that id, or null when none matches.
     */
    public static SoftwareNode findSoftwareNode(Collection<SoftwareNode> softwareNodes, int nodeId) {
        for (SoftwareNode softwareNode : softwareNodes) {
            if (softwareNode.getId() == nodeId) {
                return softwareNode;
            }
        }
        return null;
    }

    public static Set<SoftwareNode> selectEntryPoints(AppNodes env) {
        return selectEntryPoints(env.getNodes());
    }

    /**
     * Balancer-group nodes are the entry points when any exist; only when there are none are the
     * compute-group nodes used. The match is by group name, not by mission, and deleted nodes are
     * not filtered.
     */
    public static Set<SoftwareNode> selectEntryPoints(Set<SoftwareNode> softwareNodes) {
        Set<SoftwareNode> balancers = selectSoftwareNodesByNodeGroup(softwareNodes, NODE_MISSION_BALANCER);
        if (!balancers.isEmpty()) {
            return balancers;
        }
        return selectSoftwareNodesByNodeGroup(softwareNodes, NODE_MISSION_COMPUTE);
    }

    /**
     * A node in the balancer group counts at once; otherwise it must be in the set that
     * selectEntryPoints builds for the whole environment.
     */
    public static boolean isEntryPoint(AppNodes env, SoftwareNode softNode) {
        if (equalsNodeGroup(softNode, NODE_MISSION_BALANCER)) return true;
        Set<SoftwareNode> entryPoints = NodeUtils.selectEntryPoints(env);
        return entryPoints.contains(softNode);
    }

    public static Set<SoftwareNode> selectSoftwareNodesByNodeType(Set<SoftwareNode> softwareNodes, String nodeType) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (equalsNodeType(softwareNode, nodeType)) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }

    public static Set<SoftwareNode> selectSoftwareNodesByNodeGroup(Set<SoftwareNode> softwareNodes, String nodeGroup) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (equalsNodeGroup(softwareNode, nodeGroup)) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }
    /**
     * Compares group names with case-sensitive equals, unlike the string overload, which ignores
     * case.
     */
    public static Set<SoftwareNode> selectSoftwareNodesByNodeGroup(Set<SoftwareNode> softwareNodes, SoftNodeGroup nodeGroup) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (softwareNode.getSoftNodeGroup().getName().equals(nodeGroup.getName())) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }

    public static Set<SoftwareNode> selectSoftwareNodesByNodeGroupAndNodeMission(Set<SoftwareNode> softwareNodes, String nodeGroupAndMission) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (NodeUtils.equalsNodeGroup(softwareNode, nodeGroupAndMission)
                    && NodeUtils.equalsNodeMission(softwareNode, nodeGroupAndMission)) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }

    public static Set<SoftwareNode> selectSoftwareNodesByNodeGroupAndNodeMission(Set<SoftwareNode> softwareNodes, String nodeGroup, String nodeMission) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        for (SoftwareNode softwareNode : softwareNodes) {
            if (NodeUtils.equalsNodeGroup(softwareNode, nodeGroup)
                    && NodeUtils.equalsNodeMission(softwareNode, nodeMission)) {
                selectedSoftwareNodes.add(softwareNode);
            }
        }
        return selectedSoftwareNodes;
    }


    /**
     * Returns only the first match, so with several candidates the set's iteration order decides.
     * A null isMaster accepts both masters and non-masters.
     */
    public static SoftwareNode selectSoftwareNodesByNodeGroup(Set<SoftwareNode> softwareNodes, String nodeGroup, Boolean isMaster) {
        for (SoftwareNode softwareNode : softwareNodes) {
            if (equalsNodeGroup(softwareNode, nodeGroup) && (isMaster == null || softwareNode.isMaster() == isMaster)) {
                return softwareNode;
            }
        }
        return null;
    }

    public static SoftwareNode selectMasterSoftwareNode(Set<SoftwareNode> softwareNodes) {
        for (SoftwareNode softwareNode : softwareNodes) {
            if (softwareNode.isMaster()) {
                return softwareNode;
            }
        }
        return null;
    }

    /**
     * Criteria are tried in order: an id above zero wins, then a non-blank group, then a non-blank
     * type. Only one is applied, and if all are empty the result is an empty set.
     */
    public static Set<SoftwareNode> selectSoftwareNodes(Set<SoftwareNode> softwareNodes, String nodeType, String nodeGroup, int nodeId) {
        Set<SoftwareNode> selectedSoftwareNodes = new HashSet<>();
        if (nodeId > 0) {
            SoftwareNode softwareNode = findSoftwareNode(softwareNodes, nodeId);
            if (softwareNode != null) {
                selectedSoftwareNodes.add(softwareNode);
            }
        } else if (StringUtils.isNotBlank(nodeGroup)) {
            selectedSoftwareNodes.addAll(selectSoftwareNodesByNodeGroup(softwareNodes, nodeGroup));
        } else if (StringUtils.isNotBlank(nodeType)) {
            selectedSoftwareNodes.addAll(selectSoftwareNodesByNodeType(softwareNodes, nodeType));
        }
        return selectedSoftwareNodes;
    }

    /**
     * Matches only the template node type, not the alias, and returns the mission of the first
     * such node or null.
     */
    public static String findNodeMission(Set<SoftwareNode> softwareNodes, String nodeType) {
        for (SoftwareNode softwareNode : softwareNodes) {
            if (softwareNode.getProperties().getNodeType().equalsIgnoreCase(nodeType)) {
                return softwareNode.getProperties().getNodeMission();
            }
        }
        return null;
    }

    /**
     * A null node gives an empty string. For a docker-mission node with metadata, the image's full
     * name replaces the template name.
     */
    public static String getNodeName(SoftwareNode softNode) {
        if (softNode == null) return "";
        String nodeName = softNode.getProperties().getName();

        if (equalsNodeMission(softNode, NODE_MISSION_DOCKER) && softNode.getDockerMetadata() != null) {
            DockerMetadata dockerMetadata = (DockerMetadata) softNode.getDockerMetadata();
            nodeName = dockerMetadata.getFullName();
        }
        return nodeName;
    }

    /**
     * The docker tag takes precedence. Otherwise a "nodeVersion" entry in the custom item JSON
     * overrides the template version. Unparseable JSON is printed and the template version kept.
     */
    public static String getNodeVersion(SoftwareNode softNode){
        if (softNode == null) return "";
        String nodeVersion = softNode.getProperties().getVersion();
        String customItem = softNode.getRawCustomItem();

        if (equalsNodeMission(softNode, NODE_MISSION_DOCKER) && softNode.getDockerMetadata() != null) {
            DockerMetadata dockerMetadata = (DockerMetadata) softNode.getDockerMetadata();
            nodeVersion = dockerMetadata.getTag();
        } else if (customItem != null) {
            try {
                JSONObject jsonObject = new JSONObject(customItem);
                if(jsonObject.has("nodeVersion")) {
                    String customItemVersion= jsonObject.getString("nodeVersion");
                    if (customItemVersion !=null) {
                        nodeVersion = customItemVersion;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return nodeVersion;
    }

    public static String makeContainerName(int ctid, String nodeType, String envShortDomain) {
        return makeContainerName(ctid, nodeType, envShortDomain, UNIX_MAX_HOSTNAME_LENGTH);
    }

    /**
     * The name is "<type>.<ctid>.<env>", with env lowercased. When too long, the env part is cut
     * to maxLength minus the prefix length minus 10, keeping 10 characters for "-" and the random
     * suffix. Example: "tomcat.12." is 10 characters, so with maxLength 30 the env part is cut to
     * 10 characters.
     */
    public static String makeContainerName(int ctid, String nodeType, String envShortDomain, int maxLength) {
        String firstPart = nodeType + "." + ctid + ".";
        String name = firstPart + envShortDomain.toLowerCase();
        if (name.length() > maxLength) {
            // The random part makes names unique after truncation, since two long env names could
            // otherwise cut to the same text.
            String randomStr = Random.getSecurePswd(3, 3, 3);
            int envNameLength = maxLength - (firstPart.length() + 10);
            name = firstPart + envShortDomain.toLowerCase().substring(0, envNameLength) + "-" + randomStr;
        }
        return name;
    }

    /**
     * Returns null when the OS node has no software node. Otherwise the hostname is converted to
     * punycode, then cut to the limit, so the limit counts encoded characters. The cut name then
     * goes into "node<id>-<name>.<zone>".
     */
    private static String makeContainerHostnameInner(OsNode osNode, String hostname, String regionDomain, int maxNodeNameLength) {
        SoftwareNode node = osNode.getSoftNode();
        if (node != null) {
            String correctHostName = NodeUtils.makeHostNameCorrectLength(JavaNetUtils.convertToPunycode(hostname), maxNodeNameLength);
            return NodeUtils.makeDefaultNodeHost(node, correctHostName, regionDomain);
        }
        return null;
    }

    public static String makeContainerHostname(OsNode osNode, String envShortDomain, String zone, int maxNodeNameLength) {
        return makeContainerHostnameInner(osNode, envShortDomain, zone, maxNodeNameLength);
    }

    /**
     * Collects the ids of the given nodes.
     *
     * @param  softwareNodes nodes to take ids from
     * @return {@code Set<SoftNodeId>}
     */
    public static Set<Integer> selectSoftwareNodeIds(Collection<SoftwareNode> softwareNodes){
        Set<Integer> softNodeIds = new HashSet<>();

        for (SoftwareNode softwareNode : softwareNodes) {
            softNodeIds.add(softwareNode.getId());
        }

        return softNodeIds;
    }

    /**
     * True for docker-mission nodes or DOCKERIZED templates; getDockerLinkHosts uses this gate.
     */
    public static boolean isSupportedDockerFunctionality(SoftwareNode softwareNode) {
        return equalsNodeMission(softwareNode, NODE_MISSION_DOCKER) ||
                softwareNode.getProperties().getType() == TemplateType.DOCKERIZED;
    }

    /**
     * Masters sort first; order within each group is otherwise kept, because Collections.sort is
     * stable.
     */
    public static void sortSoftwareNodesByIsMaster(List<SoftwareNode> softwareNodes) {
        Collections.sort(softwareNodes, (o1, o2) -> {
            if (o1.isMaster() == o2.isMaster()) {
                return 0;
            }
            if (o2.isMaster()) {
                return 1;
            }
            return -1;
        });
    }

    /**
     * Masters first, then ascending id within masters and within non-masters, e.g. [3, 1(master),
     * 2] gives [1, 2, 3].
     */
    public static void sortSoftwareNodesByIsMasterAndId(List<SoftwareNode> softwareNodes) {
        Collections.sort(softwareNodes, (o1, o2) -> {
            if (o1.isMaster() == o2.isMaster()) {
                return Integer.compare(o1.getId(),o2.getId());
            }
            if (o2.isMaster()) {
                return 1;
            }
            return -1;
        });
    }

    /**
     * The reverse of sortSoftwareNodesByIsMaster: non-masters first, masters last, with order
     * within each group kept.
     */
    public static void sortSoftwareNodesByIsMasterDesc(List<SoftwareNode> softwareNodes) {
        Collections.sort(softwareNodes, (o1, o2) -> {
            if (o1.isMaster() == o2.isMaster()) {
                return 0;
            }
            if (o1.isMaster()) {
                return 1;
            }
            return -1;
        });
    }


    /**
     * Any of three conditions chooses the docker flow: a DOCKERIZED template, a DOCKER template,
     * or mission exactly "docker", compared case-sensitively here.
     */
    public static boolean useDockerCreationFlow(TemplateType templateType, String nodeMission) {
        final boolean isDockerizedTemplate = templateType == TemplateType.DOCKERIZED;
        final boolean isDockerByMission = NODE_MISSION_DOCKER.equals(nodeMission)
                || templateType == TemplateType.DOCKER;

        return isDockerizedTemplate || isDockerByMission;
    }

    /**
     * MASTER_HOST is the short "node<id>" form. MASTER_ID is stored as a string by concatenating
     * with an empty string.
     */
    public static JSONObject getEnvVarsJsonObject(SoftwareNode softwareNode, OsNode osNode, String envDomain) throws JSONException {
        JSONObject envVarsJsonObject = new JSONObject();
        envVarsJsonObject.put("MASTER_ID", softwareNode.getId() + "");
        envVarsJsonObject.put("MASTER_HOST", makeDefaultNodeHost(softwareNode, envDomain, null, "-", true));
        envVarsJsonObject.put("MASTER_IP", osNode.getLocalAddressIfPossible());
        return envVarsJsonObject;
    }

    /**
     * Returns normalized working directory: strips a leading slash and either
     * removes a trailing pom.xml or appends a trailing slash
     *
     * @param workDir path to folder containing corresponding manifest file
     * @return normalized working directory
     */
    public static String normalizeWorkingDirectory(String workDir) {
        // Null or blank input is returned unchanged. For example, "/app/pom.xml" becomes "app/",
        // "pom.xml" becomes an empty string, "app" becomes "app/", and "app/" stays as it is.
        if (StringUtils.isNotBlank(workDir)) {
            if (workDir.startsWith("/")) {
                // Since the string starts with a slash, replaceFirst removes exactly that one;
                // "//app" becomes "/app".
                workDir = workDir.replaceFirst("/","");
            }
            if (!workDir.endsWith("/")) {
                // Only the trailing "pom.xml" is removed.
                if (workDir.endsWith(POM_FILE)) {
                    workDir = workDir.substring(0, workDir.length() - POM_FILE.length());
                } else {
                    workDir += "/";
                }
            }
        }
        return workDir;
    }

    /*(\/)?                  <== matches an optional leading slash
            ([a-zA-Z0-9\_\-]+\/?)* <== matches alphanumerics, underscores and dashes allowing multiple slashes
            Ex. qa/spring-mvc/robust/controller, application/build
            (pom\.xml)? <== matches 'pom.xml' as self contained optional group
 */
    public static boolean isValidWorkingDirectory(String workDir) {
        // An empty string counts as valid. Otherwise only letters, digits, underscores, hyphens
        // and slashes are allowed, with an optional trailing "pom.xml", so "qa/app/pom.xml" passes
        // and "../app" fails on the dots.
        if (!workDir.isEmpty()) {
            return workDir.matches("^(\\/)?([a-zA-Z0-9\\_\\-]+\\/?)*(pom\\.xml)?$");
        }
        return true;
    }


    public static boolean useStorageDiskLimit(SoftwareNode softwareNode) {
        return useStorageDiskLimit(softwareNode.getProperties().getNodeMission(), softwareNode.getNodeGroup());
    }

    /**
     * Storage mission always qualifies. A docker mission qualifies only with the group exactly
     * "storage", compared case-sensitively.
     */
    public static boolean useStorageDiskLimit(String nodeMission, String nodeGroup){
        return NodeUtils.NODE_MISSION_STORAGE.equalsIgnoreCase(nodeMission)
                || (NodeUtils.NODE_MISSION_DOCKER.equalsIgnoreCase(nodeMission) && NodeUtils.NODE_MISSION_STORAGE.equals(nodeGroup));
    }


    /**
     * The internal address, at most one, comes first, then every external address with its type.
     * Either part is left out when its flag is false.
     */
    public static List<IpInfo> selectIpsInfo(OsNode osNode, boolean external, boolean internal){
        List<IpInfo> ips = new ArrayList<>();

        if(internal && osNode.getIpAddress() != null){
            ips.add(new IpInfo(osNode.getIpAddress().getIpAddress(), false));
        }
        if(external){
            for(ExtIpAddress extIpAddress: osNode.getAllExtIpAddresses()){
                ips.add(new IpInfo(extIpAddress.getIpAddress(), true, extIpAddress.getType()));
            }
        }

        return ips;
    }

    /**
     * Keys are internal IPs and values the node's external IPs. Nodes with no internal IP are
     * dropped, and a repeated internal IP keeps the set from the last node.
     */
    public static Map<String, Set<String>> getEntryPointsPrivatePublicIPs(List<OsNode> osNodes){
        Map<String, Set<String>> ipsMap = new HashMap<>();

        for(OsNode osNode : osNodes){
            String intIp = null;
            Set<String> extIps = new HashSet<>();
            List<IpInfo> ipInfos = selectIpsInfo(osNode, true, true);
            for(IpInfo ipInfo: ipInfos) {
                if (ipInfo.isInternal()) {
                    intIp = ipInfo.getIp();
                } else {
                    extIps.add(ipInfo.getIp());
                }
            }
            if(intIp != null){
                ipsMap.put(intIp, extIps);
            }
        }

        return ipsMap;
    }
    /**
     * The node's own flag must be true; the group property can only turn support off. A BOOLEAN or
     * STRING property "isClusterSupport" equal to "false", in any case, gives false. A missing,
     * blank or other value keeps the node's flag.
     */
    public static boolean isClusterSupport(SoftwareNode softwareNode) {
        if (softwareNode == null || softwareNode.getProperties() == null) return false;

        boolean isClusterSupport = softwareNode.getProperties().isClusterSupport();
        // if "false" then cluster is disabled regardless of the SoftNodeGroup settings
        if(!isClusterSupport) return false;
        // if SoftNodeGroupProperty "isClusterSupport"="false" return statement false
        // if SoftNodeGroupProperty "isClusterSupport"="true" OR missed property
        // then return statement from SoftNodeProperties
        SoftNodeGroup softNodeGroup = softwareNode.getSoftNodeGroup();
        if(softNodeGroup == null){
            return isClusterSupport;
        }
        SoftNodeGroupProperty clusterSupportProperty = softNodeGroup.getPropertyByName("isClusterSupport");
        if (clusterSupportProperty != null && (clusterSupportProperty.getType() == SoftNodeGroupPropertyType.BOOLEAN
                || clusterSupportProperty.getType() == SoftNodeGroupPropertyType.STRING)
                && StringUtils.isNotBlank(clusterSupportProperty.getValue())
                && String.valueOf(Boolean.FALSE).equalsIgnoreCase(clusterSupportProperty.getValue())) {

            return false;
        }
        return isClusterSupport;
    }
    /**
     * Requires cluster support first. Then a JSON_OBJECT group property "cluster" decides through
     * its "enabled" key. A missing or null key, blank JSON, a parse failure or a non-boolean value
     * all fall back to true, the support value.
     */
    public static boolean isClusterEnabled(SoftwareNode softwareNode) {
        boolean isClusterSupport = isClusterSupport(softwareNode);
        // if cluster supported then we need to check enabled/disable state
        if(!isClusterSupport){
            return false;
        }
        // if SoftNodeGroupProperty "cluster":{"enabled": "true"}
        // then return statement true
        // if SoftNodeGroupProperty "cluster":{"enabled": "false"}
        // then return statement false
        // if SoftNodeGroupProperty "cluster":{"enabled: missed} <=== important
        // then return statement from SoftNodeProperties
        SoftNodeGroup softNodeGroup = softwareNode.getSoftNodeGroup();
        if(softNodeGroup == null){
            return isClusterSupport;
        }
        SoftNodeGroupProperty clusterProperty = softNodeGroup.getPropertyByName("cluster");
        if (clusterProperty != null
                && clusterProperty.getType() == SoftNodeGroupPropertyType.JSON_OBJECT
                && !StringUtils.isBlank(clusterProperty.getValue())) {
            try {
                JSONObject clusterJSON = new JSONObject(clusterProperty.getValue());
                if(clusterJSON.isNull(ENABLED)){
                    return isClusterSupport;
                }
                return clusterJSON.getBoolean(ENABLED);
            } catch (JSONException e) {
                e.printStackTrace();
                return isClusterSupport;
            }
        }
        return isClusterSupport;
    }

    /**
     * Boolean.valueOf is true only for "true" in any case, so any other non-blank text, such as
     * "yes", means emails are not skipped.
     */
    public static boolean skipAddNodeEmail(SoftwareNode softwareNode){
        SoftNodeGroup softNodeGroup = softwareNode.getSoftNodeGroup();
        if (softNodeGroup == null) return false;
        SoftNodeGroupProperty skipEmailsProperty = softNodeGroup.getPropertyByName("skipNodeEmails");
        if (skipEmailsProperty != null
                && (skipEmailsProperty.getType() == SoftNodeGroupPropertyType.BOOLEAN || skipEmailsProperty.getType() == SoftNodeGroupPropertyType.STRING)
                && !StringUtils.isBlank(skipEmailsProperty.getValue())) {
            return Boolean.valueOf(skipEmailsProperty.getValue());
        }

        return false;
    }

    /**
     * The group's "adminUrl" value is used whenever it is non-null, of any property type, after
     * stripping whitespace. A blank value thus yields an empty string rather than the default.
     */
    public static String getAdminUrl(SoftwareNode softwareNode, String defaultUrl) {
        SoftNodeGroup softNodeGroup = softwareNode.getSoftNodeGroup();
        if (softNodeGroup == null) return defaultUrl;
        SoftNodeGroupProperty adminUrlProperty = softNodeGroup.getPropertyByName("adminUrl");
        if (adminUrlProperty != null && adminUrlProperty.getValue() != null) {
            return StringUtils.stripToEmpty(adminUrlProperty.getValue());
        }

        return defaultUrl;
    }

    /**
     * Only docker-mission or DOCKERIZED nodes can redeploy. For them the default is true unless
     * the group property "isRedeploySupport" is BOOLEAN or STRING and equals "false" in any case.
     */
    public static boolean isRedeploySupport(SoftwareNode softwareNode) {
        if (!NodeUtils.equalsNodeMission(softwareNode, NODE_MISSION_DOCKER) && softwareNode.getProperties().getType() != TemplateType.DOCKERIZED) {
            return false;
        }

        SoftNodeGroup softNodeGroup = softwareNode.getSoftNodeGroup();
        if(softNodeGroup == null){
            return true;
        }
        SoftNodeGroupProperty redeploySupportProperty = softNodeGroup.getPropertyByName("isRedeploySupport");
        if (redeploySupportProperty != null && (redeploySupportProperty.getType() == SoftNodeGroupPropertyType.BOOLEAN
                || redeploySupportProperty.getType() == SoftNodeGroupPropertyType.STRING)
                && StringUtils.isNotBlank(redeploySupportProperty.getValue())
                && String.valueOf(Boolean.FALSE).equalsIgnoreCase(redeploySupportProperty.getValue())) {

            return false;
        }
        return true;
    }

    /**
     * Applies to all nodes: deploy is allowed unless the group property "isDeploySupport" is
     * BOOLEAN or STRING and equals "false" in any case.
     */
    public static boolean isDeploySupport(SoftwareNode softwareNode) {
        SoftNodeGroup softNodeGroup = softwareNode.getSoftNodeGroup();
        if (softNodeGroup == null) {
            return true;
        }
        SoftNodeGroupProperty deploySupportProperty = softNodeGroup.getPropertyByName("isDeploySupport");
        if (deploySupportProperty != null && (deploySupportProperty.getType() == SoftNodeGroupPropertyType.BOOLEAN
                || deploySupportProperty.getType() == SoftNodeGroupPropertyType.STRING)
                && StringUtils.isNotBlank(deploySupportProperty.getValue())
                && String.valueOf(Boolean.FALSE).equalsIgnoreCase(deploySupportProperty.getValue())) {

            return false;
        }

        return true;
    }

    /**
     * The group name is lowercased. Short form returns it alone; the full form appends "." plus
     * the env domain, e.g. "cp.env.z".
     */
    private static String getDefaultNodeGroupDomain(SoftNodeGroup nodeGroup, boolean inShort, String envFullDomain) {
        if (nodeGroup == null) {
            return null;
        }

        String nodeGroupLowerCase = nodeGroup.getName().toLowerCase();
        return inShort ? nodeGroupLowerCase : makeEnvHost(nodeGroupLowerCase, envFullDomain);
    }

    /**
     * A LinkedHashSet keeps the default group domain first, ahead of the subdomain hosts, whose
     * own order comes from a HashSet and is not fixed.
     */
    private static Set<String> getNodeGroupDomains(SoftNodeGroup nodeGroup, boolean inShort, boolean includeDefault, String envFullDomain, boolean primaryEnvDomain) {
        if (nodeGroup == null) {
            return Collections.emptySet();
        }

        LinkedHashSet<String> nodeGroupDomains = new LinkedHashSet<>();

        if (includeDefault) {
            addIgnoreNull(nodeGroupDomains, getDefaultNodeGroupDomain(nodeGroup, inShort, envFullDomain));
        }

        nodeGroupDomains.addAll(getDomains(nodeGroup.getSubdomains(), inShort,  envFullDomain, primaryEnvDomain));

        return nodeGroupDomains;
    }

    /**
     * The default group domain is built only from the primary domain. Each env domain then adds
     * the group's subdomain hosts, and top-level subdomains are added only for the domain equal to
     * the primary one.
     */
    public static Set<String> getNodeGroupDomains(SoftNodeGroup nodeGroup, boolean inShort, boolean includeDefault, String primaryEnvDomain, Set<String> envDomains) {
        if (nodeGroup == null) {
            return Collections.emptySet();
        }

        LinkedHashSet<String> nodeGroupDomains = new LinkedHashSet<>();

        if (includeDefault) {
            addIgnoreNull(nodeGroupDomains, getDefaultNodeGroupDomain(nodeGroup, inShort, primaryEnvDomain));
        }

        for (String envDomain : envDomains) {
            boolean isPrimaryEnvDomain = StringUtils.equals(envDomain, primaryEnvDomain);
            // includeDefault is false here so the default host is not rebuilt for every env
            // domain.
            nodeGroupDomains.addAll(getNodeGroupDomains(nodeGroup, inShort, false, envDomain, isPrimaryEnvDomain));
        }

        return nodeGroupDomains;
    }

    public static String getDefaultShortNodeDomain(SoftwareNode softwareNode){
        return NODE_DEFAULT_SUBDOMAIN + softwareNode.getId();
    }

    /**
     * Short form gives "node<id>". The full form gives both separators, e.g. "node5-env.z" and
     * "node5.env.z".
     */
    private static Set<String> getDefaultNodeDomains(SoftwareNode softwareNode, boolean inShort, String envFullDomain) {
        LinkedHashSet<String> nodeDomains = new LinkedHashSet<>();

        String defaultDomain = NODE_DEFAULT_SUBDOMAIN + softwareNode.getId();
        if (inShort) {
            nodeDomains.add(defaultDomain);
        } else {
            nodeDomains.add(makeDefaultNodeHost(softwareNode, envFullDomain));
            nodeDomains.add(makeDefaultNodeHostWithDot(softwareNode, envFullDomain));
        }

        return nodeDomains;
    }

    public static Set<String> getNodeDomains(SoftwareNode softwareNode, boolean inShort, boolean includeDefault, String envFullDomain, boolean primaryEnvDomain) {
        LinkedHashSet<String> nodeDomains = new LinkedHashSet<>();

        if (includeDefault) {
            nodeDomains.addAll(getDefaultNodeDomains(softwareNode, inShort, envFullDomain));
        }
        nodeDomains.addAll(getDomains(softwareNode.getSubdomains(), inShort, envFullDomain, primaryEnvDomain));

        return nodeDomains;
    }

    /**
     * In short form every subdomain name is returned as is, top-level ones included. In full form
     * a top-level subdomain is used only for the primary domain, while ordinary ones are used for
     * every domain.
     */
    private static Set<String> getDomains(Set<Subdomain> subdomains, boolean inShort, String envFullDomain, boolean primaryEnvDomain) {
        if (subdomains.isEmpty()) {
            return Collections.emptySet();
        }

        Set<String> domains = new HashSet<>();

        for (Subdomain subdomain : subdomains) {
            if (inShort) {
                domains.add(subdomain.getDomain());
            } else if(subdomain.isTopLevel()) {
                if(primaryEnvDomain) {
                    domains.add(makeHost(subdomain, envFullDomain));
                }
            } else {
                domains.add(makeHost(subdomain, envFullDomain));
            }
        }

        return domains;
    }

    /**
     * Mirrors the group version: the default node hosts come from the primary domain only, and
     * each env domain adds the node's subdomain hosts.
     */
    public static Set<String> getNodeDomains(SoftwareNode softwareNode, boolean inShort, boolean includeDefault, String primaryEnvDomain, Set<String> envDomains) {
        LinkedHashSet<String> nodeDomains = new LinkedHashSet<>();

        if (includeDefault) {
            nodeDomains.addAll(getDefaultNodeDomains(softwareNode, inShort, primaryEnvDomain));
        }
        for (String envDomain : envDomains) {
            boolean isPrimaryEnvDomain = StringUtils.equals(envDomain, primaryEnvDomain);
            nodeDomains.addAll(getNodeDomains(softwareNode, inShort, false, envDomain, isPrimaryEnvDomain));
        }

        return nodeDomains;
    }

    /**
     * Matches the subdomain followed only by digits, whole string and ignoring case, e.g. "node"
     * matches "node12" but not "node12-env".
     */
    public static String getDefaultSubdomainCheckRegexp(String subdomain) {
        return "^(?i)" + subdomain + "\\d*$";
    }

    /**
     * For docker-capable nodes, each outgoing link with a group alias gives "<alias>.<primary
     * domain>". Incoming links and links without an alias are skipped, and other nodes get an
     * empty, immutable set.
     */
    public static Set<String> getDockerLinkHosts(SoftwareNode softwareNode, String primaryEnvDomain, boolean convertToPunycode) {
        if (isSupportedDockerFunctionality(softwareNode)) {
            Set<String> linkHosts = new HashSet<>();

            DockerMetadata dockerMetadata = (DockerMetadata) softwareNode.getDockerMetadata();
            if (dockerMetadata != null) {
                for (DockerLink masterLink : dockerMetadata.getLinks()) {
                    if (masterLink.getType() == DockerLinkType.OUT && masterLink.getGroupAlias() != null) {
                        String host = masterLink.getGroupAlias() + "." + primaryEnvDomain;
                        if(convertToPunycode) {
                            linkHosts.add(JavaNetUtils.convertToPunycode(host));
                        } else {
                            linkHosts.add(host);
                        }
                    }
                }
            }

            return linkHosts;
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Top-level subdomains are joined with a hyphen and others with a dot, e.g. "api" with "env.z"
     * gives "api-env.z" or "api.env.z".
     */
    private static String makeHost(Subdomain subdomain, String envHost, boolean convertToPunycode) {
        String delimiter = ".";
        if(subdomain.isTopLevel()) {
            delimiter = "-";
        }

        String host = subdomain.getDomain() + delimiter + envHost;
        return convertToPunycode ? JavaNetUtils.convertToPunycode(host) : host;
    }

    public static String makeHost(Subdomain subdomain, String envHost) {
        return makeHost(subdomain, envHost, false);
    }

    /**
     * Only strings at or over the limit are cut, to exactly maxLength characters; a string of
     * exactly that length comes back unchanged.
     */
    public static String makeHostNameCorrectLength(String hostname, int maxLength) {
        if (hostname.length() >= maxLength) {
            hostname = hostname.substring(0, maxLength);
        }
        return hostname;
    }

    /**
     * The tag's aliases are separated by ";" and compared exactly, case-sensitive and untrimmed,
     * so "a; b" does not match "b". A null tag or a blank alias on either side gives false.
     */
    public static boolean isTagSuitable(TemplateTag templateTag, String nodeTypeAlias) {
        if ((templateTag == null) || StringUtils.isBlank(templateTag.getNodeTypeAlias()) || StringUtils.isBlank(nodeTypeAlias)) {
            return false;
        }

        String[] aliases = templateTag.getNodeTypeAlias().split(";");

        for (String alias : aliases) {
            if (StringUtils.equals(alias, nodeTypeAlias)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null value is not added and reports false, the same result as adding a duplicate to a set.
     */
    private static boolean addIgnoreNull(Collection collection, Object object) {
        return object == null ? false : collection.add(object);
    }

    /**
     * The protocol string must already hold the scheme and "://", since nothing is inserted
     * between it and "node".
     */
    private static String makeNodeUrlString(String protocol, int softNodeId, String envFullDomain, String zone) {
        return protocol + NODE_DEFAULT_SUBDOMAIN + softNodeId + "-" + envFullDomain.toLowerCase() + "." + zone;
    }

    /**
     * A non-blank alias takes priority over the template node type, the same order equalsNodeType
     * uses.
     */
    public static String getNodeType(SoftwareNode softwareNode) {
        if (StringUtils.isBlank(softwareNode.getNodeTypeAlias())) {
            return softwareNode.getProperties().getNodeType();
        }

        return softwareNode.getNodeTypeAlias();
    }
}
