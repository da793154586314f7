/*
 * Holds the settings of one named group of software nodes and converts them to and from JSON.
 * Incoming JSON takes one of two paths. `_fromJSON` reads typed fields, nested deployments,
 * properties and firewall rules, and keeps every raw key in `propertiesMap`. `validateData`
 * followed by `applyData` sets the known fields and turns each remaining key into a typed
 * name/value property. `toJSON` writes the state back: normal output spreads properties as
 * top-level keys, while export output lists them as an array together with firewall rules. Delay
 * setters clamp through `normalizeDelay`, and `validate` checks property counts and lengths.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.Response;
import com.velnonex.api.core.utils.StringUtils;
import com.velnonex.api.data.po.VType;
import com.velnonex.api.development.response.interfaces.ArrayItem;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends `ArrayItem` and overrides its `_toJSON` and `_fromJSON`; `_toJSON` always uses the
 * non-export layout.
 */
public class SoftNodeGroup extends ArrayItem {
    /**
     * Limits checked by `validate`: at most 64 properties, names up to 64 characters and values up
     * to 8192; `DISPLAY_NAME_MAX_LENGTH` caps the display name at 255.
     */
    public static final int PROPERTY_MAX_COUNT = 64;
    public static final int PROPERTY_NAME_MAX_LENGTH = 64;
    public static final int PROPERTY_VALUE_MAX_LENGTH = 8192;

    public static final int DISPLAY_NAME_MAX_LENGTH = 255;

    public final static int NODE_GROUP_NAME_LENGTH = 255;
    public final static String NODE_GROUP_NAME_REGEXP = "^[a-z0-9._\\-+]+$";

    /**
     * Bounds used by `normalizeDelay`: any negative delay becomes -1 and anything above 300
     * becomes 300.
     */
    public final static int GROUP_OPERATION_DELAY_MAX_VALUE = 300;
    public final static int GROUP_OPERATION_DELAY_MIN_VALUE = -1;
    public static final String SOFT_NODE_GROUP_COLUMN = "softNodeGroup";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String TARIFF_OPTIONS = "options";
    public static final String REDEPLOY_CONTAINER_DELAY = "redeployContainerDelay";
    public static final String RESTART_NODE_DELAY = "restartNodeDelay";
    public static final String RESTART_CONTAINER_DELAY = "restartContainerDelay";
    public static final String REDEPLOY_CONTEXT_DELAY = "redeployContextDelay";
    public static final String TEMPLATE_TYPE = "templateType";
    public static final String ENGINE_TYPE = "engineType";
    public static final String DEPLOYMENTS = "deployments";
    public static final String DISPLAY_NAME = "displayName";
    public static final String IS_SEQUENTIAL_DEPLOY = "isSequentialDeploy";
    public static final String FEATURES = "features";
    public static final String FIREWALL_RULES = "firewallRules";
    public static final String PROPERTIES = "properties";
    public static final String SCALING_MODE = "scalingMode";
    public static final String CLUSTER_PROPERTY = "cluster";
    public static final String SKIP_NODE_EMAILS_PROPERTY = "skipNodeEmails";
    public static final String CLUSTER_SUPPORT_PROPERTY = "isClusterSupport";
    public static final String REDEPLOY_SUPPORT_PROPERTY = "isRedeploySupport";
    public static final String ADMIN_URL_PROPERTY = "adminUrl";
    public static final String DEPLOY_SUPPORT_PROPERTY = "isDeploySupport";
    public static final String DISTRIBUTION_PROPERTY = "distribution";
    public static final String BILLING_OPTIONS = "billingOptions";
    public static final String IS_SLB_ACCESS_ENABLED = "isSLBAccessEnabled";

    private String               name;
    private Set<SoftwareNode>    softwareNodes          = new HashSet<>();
    private Integer              redeployContainerDelay;
    private Integer              restartNodeDelay;
    private Integer              restartContainerDelay;
    private Integer              redeployContextDelay;
    private boolean              isSequentialDeploy;
    private TemplateType         templateType;
    private Set<AppContext>      contexts               = new HashSet<>();
    private String               engineType;
    private Set<FirewallRule>    rules                  = new HashSet<>();
    private String               displayName;
    /**
     * Typed name/value entries. `setCustomProperty`, `setBillingOptions` and `_fromJSON` add to
     * this set, and `validate` limits its size.
     */
    private Set<SoftNodeGroupProperty> properties = new HashSet<>();
    private ScalingMode scalingMode;
    private Set<Subdomain> subdomains = new HashSet<>();
    /**
     * Defaults to true until JSON input or the setter changes it.
     */
    private boolean isSLBAccessEnabled = true;
    /**
     * Every top-level key of the JSON last read by `_fromJSON`, with JSON nulls kept as null.
     * `toJSON` writes these last, so they override fields of the same name.
     */
    private Map<String, Object> propertiesMap = new HashMap<>();
    private VType vType;

    public SoftNodeGroup() {
    }

    /**
     * Stores the four delays exactly as given; unlike the setters, it does not pass them through
     * `normalizeDelay`.
     */
    public SoftNodeGroup(String name, int redeployContainerDelay, int restartNodeDelay, int restartContainerDelay, int redeployContextDelay) {
        this.name = name;
        this.redeployContainerDelay = redeployContainerDelay;
        this.restartNodeDelay = restartNodeDelay;
        this.restartContainerDelay = restartContainerDelay;
        this.redeployContextDelay = redeployContextDelay;
    }

    /**
     * Defaults are redeploy container 30, restart node 0, restart container 0 and redeploy context
     * 30, following the constructor's parameter order.
     */
    public static SoftNodeGroup createSoftNodeGroupByDefault(String groupName) {
        return new SoftNodeGroup(groupName, 30, 0, 0, 30);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<SoftwareNode> getSoftwareNodes() {
        return softwareNodes;
    }

    public void setSoftwareNodes(Set<SoftwareNode> softwareNodes) {
        this.softwareNodes = softwareNodes;
    }

    public Integer getRedeployContainerDelay() {
        return redeployContainerDelay;
    }

    public void setRedeployContainerDelay(int redeployContainerDelay) {
        // Clamped by `normalizeDelay`, so 500 is stored as 300 and -7 as -1; the other three delay
        // setters behave the same way.
        this.redeployContainerDelay = normalizeDelay(redeployContainerDelay);
    }

    public Integer getRestartNodeDelay() {
        return restartNodeDelay;
    }

    public void setRestartNodeDelay(int restartNodeDelay) {
        this.restartNodeDelay = normalizeDelay(restartNodeDelay);
    }

    public Integer getRestartContainerDelay() {
        return restartContainerDelay;
    }

    public void setRestartContainerDelay(int restartContainerDelay) {
        this.restartContainerDelay = normalizeDelay(restartContainerDelay);
    }

    public Integer getRedeployContextDelay() {
        return redeployContextDelay;
    }

    public void setRedeployContextDelay(int redeployContextDelay) {
        this.redeployContextDelay = normalizeDelay(redeployContextDelay);
    }

    public TemplateType getTemplateType() {
        return templateType;
    }

    public void setTemplateType(TemplateType templateType) {
        this.templateType = templateType;
    }

    public String getEngineType() {
        return engineType;
    }

    public void setEngineType(String engineType) {
        this.engineType = engineType;
    }

    public Set<AppContext> getContexts() {
        return contexts;
    }

    public void setContexts(Set<AppContext> contexts) {
        this.contexts = contexts;
    }

    public boolean getSequentialDeploy() {
        return isSequentialDeploy;
    }

    /**
     * A null argument counts as true, so only an explicit false turns sequential deploy off.
     */
    public void setSequentialDeploy(Boolean sequentialDeploy) {
        this.isSequentialDeploy = sequentialDeploy == null || sequentialDeploy;
    }

    public boolean isSLBAccessEnabled() {
        return isSLBAccessEnabled;
    }

    public void setSLBAccessEnabled(boolean isSLBAccessEnabled) {
        this.isSLBAccessEnabled = isSLBAccessEnabled;
    }

    /**
     * Builds a new set on each call and leaves out rules marked deleted; changes to the returned
     * set do not reach the group.
     */
    public Set<FirewallRule> getActiveRules() {
        return rules.stream().filter(p -> !p.isDeleted()).collect(Collectors.toSet());
    }

    /**
     * Returns the live set, deleted rules included; `removeRule` works on this set.
     */
    public Set<FirewallRule> getRules() {
        return rules;
    }

    /**
     * A null direction means no filter, so every active rule is returned.
     */
    public Set<FirewallRule> getRulesByDirection(FirewallRuleDirection direction) {
        if (direction == null) {
            return getActiveRules();
        }
        Set<FirewallRule> ruleSet = new HashSet<>();
        for(FirewallRule rule : getActiveRules()){
            if(rule.getDirection() == direction){
                ruleSet.add(rule);
            }
        }

        return ruleSet;
    }

    /**
     * Returns the first active rule that `compare` matches, or null if none does. The set has no
     * fixed order, so with several matches any one of them may come back.
     */
    public FirewallRule getEqualFirewallRule(FirewallRule firewallRule) {
        for(FirewallRule rule : getActiveRules()) {
            if(rule.compare(firewallRule)) {
                return rule;
            }
        }
        return null;
    }

    public void setRules(Set<FirewallRule> rules) {
        this.rules = rules;
    }

    public boolean removeRule(FirewallRule rule) {
        return getRules().remove(rule);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public ScalingMode getScalingMode() {
        return this.scalingMode;
    }

    public void setScalingMode(ScalingMode scalingMode) {
        this.scalingMode = scalingMode;
    }

    /**
     * Order matters here. `setProperties` runs with `removeKeys` true and strips the keys it
     * consumed from `data`, so `setCustomProperties` sees only the rest and stores each as a
     * custom property; `data` is changed in place.
     */
    public void applyData(JSONObject data) throws JSONException {
        setProperties(data, true);
        setCustomProperties(data);
    }

    /**
     * Keeps one `billingOptions` property of type `JSON_ARRAY` holding `data` as text. An existing
     * one is taken out of the set, given the new text and added back.
     */
    public void setBillingOptions(JSONArray data) {
        SoftNodeGroupProperty licOptionsProperty = getPropertyByName(SoftNodeGroup.BILLING_OPTIONS);
        if (licOptionsProperty == null) {
            licOptionsProperty = new SoftNodeGroupProperty(SoftNodeGroup.BILLING_OPTIONS, data.toString(), SoftNodeGroupPropertyType.JSON_ARRAY);
        } else {
            this.properties.remove(licOptionsProperty);
            licOptionsProperty.setValue(data.toString());
        }

        this.properties.add(licOptionsProperty);
    }

    /**
     * True only when the stored options parse to a non-empty array.
     */
    public boolean hasBillingOptions() {
        return getBillingOptions().length() > 0;
    }

    /**
     * A missing or unparsable value yields an empty array; a parse failure only prints its stack
     * trace.
     */
    public JSONArray getBillingOptions() {
        SoftNodeGroupProperty options = getPropertyByName(SoftNodeGroup.BILLING_OPTIONS);
        if (options != null) {
            try {
                return new JSONArray(options.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }

    /**
     * Checks raw input before `applyData`. `id`, `name`, `deployments` and `billingOptions` may
     * not be sent, and `scalingMode`, when present, must be non-null and name a `ScalingMode`
     * constant in any letter case. The first failure returns code 3; otherwise the result is OK.
     */
    public Response validateData(JSONObject data) {
        if (data.has(ID)) return new Response(3, MessageFormat.format("The property [{0}] is readonly", ID));
        if (data.has(NAME)) return new Response(3, MessageFormat.format("The property [{0}] is readonly", NAME));
        if (data.has(DEPLOYMENTS))
            return new Response(3, MessageFormat.format("The property [{0}] is readonly", DEPLOYMENTS));
        if (data.has(BILLING_OPTIONS))
            return new Response(3, String.format("The property [%s] is readonly", BILLING_OPTIONS));

        if (data.has(SCALING_MODE)) {
            if (data.isNull(SCALING_MODE)) {
                return new Response(3, MessageFormat.format("The property [{0}] cannot be NULL", SCALING_MODE));
            }
            try {
                ScalingMode.valueOf(ScalingMode.class, data.getString(SCALING_MODE).toUpperCase());
            } catch (Exception ex) {
                return new Response(3, MessageFormat.format("The property [{0}] is invalid. Available values of {1}", SCALING_MODE, ScalingMode.availableValues()));
            }
        }

        return Response.OK();
    }

    /**
     * Checks in this order and returns the first failure: more than 64 properties gives code 3; a
     * property name over 64 characters or a value over 8192 gives 507; a display name over 255
     * gives 507. Each property needs a non-null name, while a null value passes.
     */
    public Response validate() throws JSONException {
        int propertiesCount = getProperties().size();
        if (propertiesCount > PROPERTY_MAX_COUNT) {
            return new Response(3, MessageFormat.format("Parameter [data] contains {0} properties. Maximum properties count is {1}", propertiesCount, PROPERTY_MAX_COUNT));
        }
        for (SoftNodeGroupProperty softNodeGroupProperty : getProperties()) {
            if (softNodeGroupProperty.getName().length() > PROPERTY_NAME_MAX_LENGTH) {
                return new Response(507, MessageFormat.format("Property [name] is too long. Maximum length is {0} symbols", PROPERTY_NAME_MAX_LENGTH));
            }
            if (softNodeGroupProperty.getValue() != null && softNodeGroupProperty.getValue().length() > PROPERTY_VALUE_MAX_LENGTH) {
                return new Response(507, MessageFormat.format("Property [value] is too long. Maximum length is {0} symbols", PROPERTY_VALUE_MAX_LENGTH));
            }
        }
        if (getDisplayName() != null && getDisplayName().length() > DISPLAY_NAME_MAX_LENGTH) {
            return new Response(507, MessageFormat.format("Display name is too long. Maximum length is {0} symbols", DISPLAY_NAME_MAX_LENGTH));
        }

        return Response.OK();
    }

    public Set<SoftNodeGroupProperty> getProperties() {
        return properties;
    }

    public Set<Subdomain> getSubdomains() {
        return subdomains;
    }

    public void setSubdomains(Set<Subdomain> subdomains) {
        this.subdomains = subdomains;
    }

    public VType getvType() {
        return vType;
    }

    public void setvType(VType vType) {
        this.vType = vType;
    }

    /**
     * When `isExport` is true, properties become an array of their own JSON, and firewall rules
     * are added when any exist; when false, `putAllProperties` spreads properties as top-level
     * keys. The fixed fields written next replace any property key of the same name, and
     * `propertiesMap`, written last, replaces both. With org.json, putting a null value drops the
     * key, so unset fields are absent.
     */
    public JSONObject toJSON(boolean isExport) throws JSONException {
        JSONObject json = new JSONObject();
        if (isExport) {
            JSONArray propertiesJSONArray = new JSONArray();
            for (SoftNodeGroupProperty property : properties) {
                propertiesJSONArray.put(property.toJSON(isExport));
            }
            json.put("properties", propertiesJSONArray);
        } else {
            putAllProperties(json);
        }
        json.put("name", this.name);
        json.put("redeployContainerDelay", this.redeployContainerDelay);
        json.put("restartNodeDelay", this.restartNodeDelay);
        json.put("restartContainerDelay", this.restartContainerDelay);
        json.put("redeployContextDelay", this.redeployContextDelay);
        json.put("templateType", this.templateType);
        json.put("engineType", this.engineType);
        json.put("displayName", this.displayName);
        json.put("isSequentialDeploy", this.isSequentialDeploy);
        json.put("scalingMode", this.scalingMode);
        json.put("isSLBAccessEnabled", this.isSLBAccessEnabled);

        if (vType != null) {
            json.put("vType", vType.toString());
        }

        // Deployments are written in both layouts, as an empty array when there are none.
        if (contexts != null) {
            JSONArray contextsJson = new JSONArray();
            for (AppContext context : contexts) {
                JSONObject contextJson = context._toJSON();
                contextsJson.put(contextJson);
            }
            json.put(DEPLOYMENTS, contextsJson);
        }

        // Only one node's features are listed: whichever node the set iterator yields first.
        if (!softwareNodes.isEmpty()) {
            JSONArray features = new JSONArray();
            for (Feature feature : softwareNodes.iterator().next().getFeatures()) {
                features.put(feature.getName());
            }
            json.put(FEATURES, features);
        }

        // Firewall rules, deleted ones included, appear only in export output.
        if (isExport && !rules.isEmpty()) {
            JSONArray rulesJSONArray = new JSONArray();
            for (FirewallRule rule: rules) {
                rulesJSONArray.put(rule._toJSON());
            }
            json.put(FIREWALL_RULES, rulesJSONArray);
        }

        for(Map.Entry<String, Object> keyValue : propertiesMap.entrySet()) {
            json.put(keyValue.getKey(), keyValue.getValue());
        }

        return json;
    }

    /**
     * Converts each stored text value back according to its type. For NUMBER, "12" becomes the
     * long 12, while "1.5" fails long parsing and becomes the double 1.5. `BOOLEAN` uses
     * `Boolean.valueOf`, so any text other than "true" in any case gives false. JSON types are
     * re-parsed and throw `JSONException` on bad text.
     */
    public void putAllProperties(JSONObject json) throws JSONException {
        for (SoftNodeGroupProperty property : properties) {
            if (property.getType() == SoftNodeGroupPropertyType.STRING) {
                json.put(property.getName(), property.getValue());
            } else if (property.getType() == SoftNodeGroupPropertyType.JSON_OBJECT) {
                json.put(property.getName(), new JSONObject(property.getValue()));
            } else if (property.getType() == SoftNodeGroupPropertyType.JSON_ARRAY) {
                json.put(property.getName(), new JSONArray(property.getValue()));
            } else if (property.getType() == SoftNodeGroupPropertyType.BOOLEAN) {
                json.put(property.getName(), Boolean.valueOf(property.getValue()));
            } else if (property.getType() == SoftNodeGroupPropertyType.NUMBER) {
                try {
                    json.put(property.getName(), Long.valueOf(property.getValue()));
                } catch (NumberFormatException ex) {
                    json.put(property.getName(), Double.valueOf(property.getValue()));
                }
            }
        }
    }

    @Override
    public JSONObject _toJSON() throws JSONException {
        return toJSON(false);
    }

    /**
     * Picks the type from the value's Java class. `String`, `Boolean`, `JSONObject` and
     * `JSONArray` map to their own types, and anything else, such as `Integer` or `Double`,
     * becomes `NUMBER`. The value is stored as its `toString` text, so true becomes `BOOLEAN`
     * "true". An existing property of that name is updated in place rather than replaced.
     */
    private void setCustomProperty(String name, Object value) {
        Optional<SoftNodeGroupProperty> propertyOptional = properties.stream().filter(p -> p.getName().equals(name)).findFirst();
        SoftNodeGroupPropertyType type = SoftNodeGroupPropertyType.NUMBER;

        if (value instanceof String) {
            type = SoftNodeGroupPropertyType.STRING;
        } else if (value instanceof Boolean) {
            type = SoftNodeGroupPropertyType.BOOLEAN;
        } else if (value instanceof JSONObject) {
            type = SoftNodeGroupPropertyType.JSON_OBJECT;
        } else if (value instanceof JSONArray) {
            type = SoftNodeGroupPropertyType.JSON_ARRAY;
        }

        if (propertyOptional.isPresent()) {
            propertyOptional.get().setType(type);
            propertyOptional.get().setValue(value.toString());
        } else {
            properties.add(new SoftNodeGroupProperty(name, value.toString(), type));
        }
    }

    private void removeCustomProperty(String name) {
        properties.removeIf(p -> p.getName().equals(name));
    }

    /**
     * Walks every remaining key. Blank keys are skipped, a JSON null removes the property of that
     * name, and any other value creates or updates it.
     */
    private void setCustomProperties(JSONObject data) throws JSONException {
        Iterator iterator = data.keys();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (StringUtils.isBlank(key)) {
                continue;
            }
            Object value = data.isNull(key) ? null : data.get(key);
            if (value == null) {
                removeCustomProperty(key);
            } else {
                setCustomProperty(key, value);
            }
        }
    }

    private void setProperties(JSONObject data) throws JSONException {
        setProperties(data, false);
    }

    /**
     * Applies each known key that is present, clamping delays through the setters. `scalingMode`
     * and `isSLBAccessEnabled` are applied only when non-null, so a null for either stays in
     * `data`. With `removeKeys` true, each consumed key is deleted from `data`. `getInt`,
     * `getString` and `getBoolean` throw `JSONException` on values of the wrong kind.
     */
    private void setProperties(JSONObject data, boolean removeKeys) throws JSONException {
        if (data.has(REDEPLOY_CONTAINER_DELAY)) {
            setRedeployContainerDelay(data.getInt(REDEPLOY_CONTAINER_DELAY));
            if (removeKeys) data.remove(REDEPLOY_CONTAINER_DELAY);
        }

        if (data.has(RESTART_NODE_DELAY)) {
            setRestartNodeDelay(data.getInt(RESTART_NODE_DELAY));
            if (removeKeys) data.remove(RESTART_NODE_DELAY);
        }

        if (data.has(RESTART_CONTAINER_DELAY)) {
            setRestartContainerDelay(data.getInt(RESTART_CONTAINER_DELAY));
            if (removeKeys) data.remove(RESTART_CONTAINER_DELAY);
        }

        if (data.has(REDEPLOY_CONTEXT_DELAY)) {
            setRedeployContextDelay(data.getInt(REDEPLOY_CONTEXT_DELAY));
            if (removeKeys) data.remove(REDEPLOY_CONTEXT_DELAY);
        }

        if (data.has(DISPLAY_NAME)) {
            this.displayName = data.getString(DISPLAY_NAME);
            if (removeKeys) data.remove(DISPLAY_NAME);
        }

        // Upper-cases the text before `valueOf`, so lower-case input resolves; an unknown name
        // throws `IllegalArgumentException`.
        if (data.has(SCALING_MODE) && !data.isNull(SCALING_MODE)) {
            this.scalingMode = ScalingMode.valueOf(ScalingMode.class, data.getString(SCALING_MODE).toUpperCase());
            if (removeKeys) data.remove(SCALING_MODE);
        }

        if (data.has(IS_SLB_ACCESS_ENABLED) && !data.isNull(IS_SLB_ACCESS_ENABLED)) {
            this.isSLBAccessEnabled = data.getBoolean(IS_SLB_ACCESS_ENABLED);
            if (removeKeys) data.remove(IS_SLB_ACCESS_ENABLED);
        }
    }

    /**
     * `setProperties` runs without removing keys, so the loop at the end copies every key, known
     * or not, into `propertiesMap`. Deployments, properties and firewall rules are appended to the
     * sets already held. `engineType` is lower-cased and `templateType` upper-cased, while `vType`
     * must match its constant exactly.
     */
    @Override
    public SoftNodeGroup _fromJSON(JSONObject json) throws JSONException {
        setProperties(json);

        if (json.has(NAME)) {
            this.name = json.getString(NAME);
        }
        if (json.has(TEMPLATE_TYPE)) {
            this.templateType = TemplateType.valueOf(TemplateType.class, json.getString(TEMPLATE_TYPE).toUpperCase());
        }
        if (json.has(ENGINE_TYPE)) {
            this.engineType = json.getString(ENGINE_TYPE).toLowerCase();
        }
        if (json.has(IS_SEQUENTIAL_DEPLOY)) {
            this.isSequentialDeploy = json.getBoolean(IS_SEQUENTIAL_DEPLOY);
        }
        if (json.has("vType")) {
            this.vType = VType.valueOf(json.getString("vType"));
        }
        if (json.has(DEPLOYMENTS)) {
            JSONArray contextsJson = json.getJSONArray(DEPLOYMENTS);
            for (int i = 0; i < contextsJson.length(); i++) {
                JSONObject contextJson = contextsJson.getJSONObject(i);
                AppContext context = new AppContext()._fromJSON(contextJson);
                contexts.add(context);
            }
        }

        if (json.has(SCALING_MODE) && !json.isNull(SCALING_MODE)) {
            this.scalingMode = ScalingMode.valueOf(ScalingMode.class, json.getString(SCALING_MODE).toUpperCase());
        }

        if (json.has(PROPERTIES)) {
            JSONArray propertiesJSONArray = json.getJSONArray(PROPERTIES);
            for (int i = 0; i < propertiesJSONArray.length(); i++) {
                JSONObject propertyJson = propertiesJSONArray.getJSONObject(i);
                SoftNodeGroupProperty property = new SoftNodeGroupProperty()._fromJSON(propertyJson);
                properties.add(property);
            }
        }

        if (json.has(FIREWALL_RULES)) {
            JSONArray rulesJSONArray = json.getJSONArray(FIREWALL_RULES);
            for (int i = 0; i < rulesJSONArray.length(); i++) {
                JSONObject ruleJson = rulesJSONArray.getJSONObject(i);
                FirewallRule rule = new FirewallRule()._fromJSON(ruleJson);
                rules.add(rule);
            }
        }

        if (json.has(IS_SLB_ACCESS_ENABLED)) {
            this.isSLBAccessEnabled = json.getBoolean(IS_SLB_ACCESS_ENABLED);
        }

        // A value that cannot be read is kept as null, the same as a JSON null.
        Iterator iterator = json.keys();
        while (iterator.hasNext()) {
            String fieldName = iterator.next().toString();
            Object fieldValue = null;
            if (!json.isNull(fieldName)) {
                try {
                    fieldValue = json.get(fieldName);
                } catch (JSONException ignore) {
                }
            }
            this.propertiesMap.put(fieldName, fieldValue);
        }

        return this;
    }

    /**
     * Copies the name, non-null delays, template type, sequential flag, display name, scaling mode
     * and SLB access into the target. Fresh property objects replace the target's properties, but
     * only when this group has some. Delays pass through the target's setters and are clamped
     * again. Nodes, contexts, rules, subdomains, engine type, `vType` and `propertiesMap` are left
     * as the target has them.
     */
    public SoftNodeGroup cloneTo(SoftNodeGroup cloned) {
        cloned.setName(name);
        if (redeployContainerDelay != null) {
            cloned.setRedeployContainerDelay(redeployContainerDelay);
        }
        if (redeployContextDelay != null) {
            cloned.setRedeployContextDelay(redeployContextDelay);
        }
        if (restartContainerDelay != null) {
            cloned.setRestartContainerDelay(restartContainerDelay);
        }
        if (restartNodeDelay != null) {
            cloned.setRestartNodeDelay(restartNodeDelay);
        }
        if (templateType != null) {
            cloned.setTemplateType(templateType);
        }
        // Boxed from a primitive, so never null and copied as-is.
        cloned.setSequentialDeploy(isSequentialDeploy);
        if (displayName != null) {
            cloned.setDisplayName(displayName);
        }
        if (!properties.isEmpty()) {
            HashSet<SoftNodeGroupProperty> clonedProperties = new HashSet<>();
            for (SoftNodeGroupProperty property : properties) {
                clonedProperties.add(new SoftNodeGroupProperty(property.getName(), property.getValue(), property.getType()));
            }
            cloned.properties.clear();
            cloned.properties.addAll(clonedProperties);
        }

        cloned.setScalingMode(this.scalingMode);
        cloned.setSLBAccessEnabled(this.isSLBAccessEnabled);

        return cloned;
    }

    @Override
    public SoftNodeGroup clone() {
        SoftNodeGroup cloned = new SoftNodeGroup();
        return cloneTo(cloned);
    }

    /**
     * Clamps to [-1, 300]: -20 gives -1, 45 stays 45 and 1000 gives 300. -1 is the only negative
     * value that survives.
     */
    public static int normalizeDelay(int delay) {
        if (delay < 0) {
            return GROUP_OPERATION_DELAY_MIN_VALUE;
        }
        if (delay > GROUP_OPERATION_DELAY_MAX_VALUE) {
            return GROUP_OPERATION_DELAY_MAX_VALUE;
        }
        return delay;
    }

    /**
     * Matches the name exactly. With duplicate names any match may be returned, and null means
     * there is none.
     */
    public SoftNodeGroupProperty getPropertyByName(String name) {
        return getProperties().stream().filter(p -> StringUtils.equals(p.getName(), name)).findAny().orElse(null);
    }

    /**
     * `displayName` is matched in any letter case and read from its field; other names go through
     * `getPropertyByName`. A missing entry or a null value gives an empty string.
     */
    public String getPropertyValueByNameOrEmpty(String name) {
        String result = null;
        if (DISPLAY_NAME.equalsIgnoreCase(name)) {
            result = getDisplayName();
        } else {
            SoftNodeGroupProperty softNodeGroupProperty = getPropertyByName(name);
            if (softNodeGroupProperty != null) {
                result = softNodeGroupProperty.getValue();
            }
        }
        return ((result == null) ? "" : result);
    }
}
