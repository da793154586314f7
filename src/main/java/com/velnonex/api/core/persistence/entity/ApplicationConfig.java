/*
 * Holds per-application settings: name prefixes, database engine and prefix, access-control and
 * caching switches, lazy type loading, pool sizing, and a structure version that gates feature
 * checks. Values start from field defaults, may be overridden from IApplicationProperties by the
 * second constructor, then from a JSON object via fromJSONObject, and are written out by
 * toJSONObject, putToProperties or clone. The three flags create_persistence, create_resources and
 * notify_by_email together mark an environment: when all are false, isEnvironment is true, and the
 * JSON key env sets or reports that state.
 */
package com.velnonex.api.core.persistence.entity;

import com.velnonex.api.system.configuration.IApplicationProperties;
import com.velnonex.api.system.configuration.PropertiesType;

import java.io.Serializable;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationConfig implements Serializable, Cloneable {
	private Integer id;
	/**
	 * Default 2.7 lies above every threshold tested below, so a fresh config reports every
	 * newer-structure feature as on and every isOld check as false.
	 */
	private Float structure_version = 2.7f;
	private Boolean diff_db_tables_service = true;
	private Boolean add_app_id = false;
	private String type_prefix="t_";
	private String field_prefix="f_";
	private String app_namespace;
	private Boolean use_access_control=true;
	private Boolean log_access_actions=false;
	private String db_engine="InnoDB";
	private String db_prefix="app_";
	private Boolean use_cache_table_meta=true;
	private Boolean show_sys_types=false;
	private Boolean lazy_load_types = false;
	/**
	 * Default is 10*60, that is 600.
	 */
	private Integer lazy_unload_types_time = 10*60;
	private Boolean create_persistence = true;
	private Boolean create_resources = true;
	private Boolean notify_by_email = true;
	/**
	 * Pool sizing values, both default 1; neither is read from IApplicationProperties, only from
	 * JSON or setters.
	 */
	private Integer partitionCount = 1;
	private Integer minConnectionsPerPartition = 1;

	public ApplicationConfig() {
	}

	/**
	 * Overrides nine settings from properties; structure_version, lazy loading, the three
	 * environment flags, pool sizes and app_namespace keep their field defaults, and id stays
	 * null.
	 */
	public ApplicationConfig(IApplicationProperties applicationProperties){
		diff_db_tables_service=applicationProperties.getBoolean(PropertiesType.BASE_SERVICE_DIFFERENT_DB_FOR_TABLES_SERVICE);
		add_app_id=applicationProperties.getBoolean(PropertiesType.BASE_SERVICE_ADD_APP_ID_TO_ENTITY_NAME);
		type_prefix=applicationProperties.getString(PropertiesType.BASE_SERVICE_TYPE_NAME_PREFIX);
		field_prefix=applicationProperties.getString(PropertiesType.BASE_SERVICE_FIELD_NAME_PREFIX);
		use_access_control=applicationProperties.getBoolean(PropertiesType.ACCESS_CONTROL_SERVICE_ENABLED);
		log_access_actions=applicationProperties.getBoolean(PropertiesType.ACCESS_CONTROL_SERVICE_LOG_ACTIONS_ENABLED);
		db_engine=applicationProperties.getString(PropertiesType.DEFAULT_APPLICATION_DB_ENGINE);
		db_prefix=applicationProperties.getString(PropertiesType.DEFAULT_APPLICATION_DB_PREFIX);
		use_cache_table_meta=applicationProperties.getBoolean(PropertiesType.CACHE_TABLE_META_INFO_ENABLED);
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Boolean isDiff_db_tables_service() {
		return diff_db_tables_service;
	}

	public void setDiff_db_tables_service(Boolean diff_db_tables_service) {
		this.diff_db_tables_service = diff_db_tables_service;
	}

	public Boolean isAdd_app_id() {
		return add_app_id;
	}

	public void setAdd_app_id(Boolean add_app_id) {
		this.add_app_id = add_app_id;
	}

	public Float getStructure_version() {
		return structure_version;
	}

	public void setStructure_version(Float structure_version) {
		this.structure_version = structure_version;
	}

	public String getField_prefix() {
		return field_prefix;
	}

	public void setField_prefix(String field_prefix) {
		this.field_prefix = field_prefix;
	}

	public String getType_prefix() {
		return type_prefix;
	}

	public void setType_prefix(String type_prefix) {
		this.type_prefix = type_prefix;
	}

	public Boolean isLog_access_actions() {
		// Reports the effective value: logging counts as on only while access control is on, so
		// use_access_control false with log_access_actions true gives false.
		return use_access_control&&log_access_actions;
	}

	public void setLog_access_actions(Boolean log_access_actions) {
		this.log_access_actions = log_access_actions;
	}

	public Boolean isUse_access_control() {
		return use_access_control;
	}

	public void setUse_access_control(Boolean use_access_control) {
		this.use_access_control = use_access_control;
	}

	public String getDb_engine() {
		return db_engine;
	}

	public void setDb_engine(String db_engine) {
		this.db_engine = db_engine;
	}

	public String getDb_prefix() {
		return db_prefix;
	}

	public void setDb_prefix(String db_prefix) {
		this.db_prefix = db_prefix;
	}

	public Boolean isUse_cache_table_meta() {
		return use_cache_table_meta;
	}

	public void setUse_cache_table_meta(Boolean use_cache_table_meta) {
		this.use_cache_table_meta = use_cache_table_meta;
	}

	public Boolean isShow_sys_types() {
		return show_sys_types;
	}

	public void setShow_sys_types(Boolean show_sys_types) {
		this.show_sys_types = show_sys_types;
	}

	public Boolean isLazy_load_types() {
		return lazy_load_types;
	}

	public void setLazy_load_types(Boolean lazy_load_types) {
		this.lazy_load_types = lazy_load_types;
	}

	/**
	 * Unboxes the stored Integer to a primitive int.
	 */
	public int getLazy_unload_types_time() {
		return lazy_unload_types_time;
	}

	public void setLazy_unload_types_time(int lazy_unload_types_time) {
		this.lazy_unload_types_time = lazy_unload_types_time;
	}

	public Boolean isCreate_persistence() {
		return create_persistence;
	}

	public void setCreate_persistence(Boolean create_persistence) {
		this.create_persistence = create_persistence;
	}

	public Boolean isCreate_resources() {
		return create_resources;
	}

	public void setCreate_resources(Boolean create_resources) {
		this.create_resources = create_resources;
	}

	public Boolean isNotify_by_email() {
		return notify_by_email;
	}

	public void setNotify_by_email(Boolean notify_by_email) {
		this.notify_by_email = notify_by_email;
	}

	@Override
	public ApplicationConfig clone() {
		// Copies every setting through setters except id and app_namespace, which stay null in the
		// copy; log_access_actions is copied as stored, not through the access-control gate.
		ApplicationConfig appConf = new ApplicationConfig();
		appConf.setAdd_app_id(this.add_app_id);
		appConf.setDb_engine(this.db_engine);
		appConf.setDb_prefix(this.db_prefix);
		appConf.setDiff_db_tables_service(this.diff_db_tables_service);
		appConf.setField_prefix(this.field_prefix);
		appConf.setLog_access_actions(this.log_access_actions);
		appConf.setStructure_version(this.structure_version);
		appConf.setType_prefix(this.type_prefix);
		appConf.setUse_access_control(this.use_access_control);
		appConf.setUse_cache_table_meta(this.use_cache_table_meta);
		appConf.setShow_sys_types(this.show_sys_types);
		appConf.setLazy_load_types(this.lazy_load_types);
		appConf.setLazy_unload_types_time(this.lazy_unload_types_time);
		appConf.setCreate_persistence(this.create_persistence);
		appConf.setCreate_resources(this.create_resources);
		appConf.setNotify_by_email(this.notify_by_email);
		appConf.setMinConnectionsPerPartition(this.minConnectionsPerPartition);
		appConf.setPartitionCount(this.partitionCount);
		return appConf;
	}
	
	public Properties putToProperties(Properties prop){
		// Keys mostly follow field names, except that diff_db_tables_service is stored as diff_db
		// to match the JSON key; id and app_namespace are not written. Values are strings, and
		// Properties rejects null values, so the string-valued fields must be non-null here.
		prop.put("structure_version", String.valueOf(getStructure_version()));
		prop.put("field_prefix", getField_prefix());
		prop.put("type_prefix", getType_prefix());
		prop.put("add_app_id", String.valueOf(isAdd_app_id()));
		prop.put("diff_db", String.valueOf(isDiff_db_tables_service()));
		prop.put("use_access_control", String.valueOf(isUse_access_control()));
		prop.put("use_cache_table_meta", String.valueOf(isUse_cache_table_meta()));
		// Writes the gated value, so with use_access_control false this stores false even when
		// log_access_actions is true; toJSONObject and clone store the raw field instead.
		prop.put("log_access_actions", String.valueOf(isLog_access_actions()));
		prop.put("db_engine", getDb_engine());
		prop.put("db_prefix", getDb_prefix());
		prop.put("show_sys_types", String.valueOf(isShow_sys_types()));
		prop.put("lazy_load_types", String.valueOf(isLazy_load_types()));
		prop.put("lazy_unload_types_time", String.valueOf(getLazy_unload_types_time()));
		prop.put("create_persistence", String.valueOf(isCreate_persistence()));
		prop.put("create_resources", String.valueOf(isCreate_resources()));
		prop.put("notify_by_email", String.valueOf(isNotify_by_email()));
		prop.put("partitionCount", String.valueOf(getPartitionCount()));
		prop.put("minConnectionsPerPartition", String.valueOf(getMinConnectionsPerPartition()));
		return prop;
	}

	public String getApp_namespace() {
		return app_namespace;
	}

	public void setApp_namespace(String app_namespace) {
		this.app_namespace = app_namespace;
	}

	
	/**
	 * Applies only the keys that are present, leaving other fields unchanged, and returns this.
	 */
	public ApplicationConfig fromJSONObject(JSONObject conf) throws JSONException {
		if(conf.has("structure_version")){
			// optString followed by parseFloat accepts either a JSON number or numeric text, e.g.
			// 2.5 or "2.5"; non-numeric text throws NumberFormatException.
			this.setStructure_version(Float.parseFloat(conf.optString("structure_version")));
		}
		if(conf.has("field_prefix")){
			this.setField_prefix(conf.getString("field_prefix"));
		}
		if(conf.has("type_prefix")){
			this.setType_prefix(conf.getString("type_prefix"));
		}
		if(conf.has("add_app_id")){
			this.setAdd_app_id(conf.getBoolean("add_app_id"));
		}
		if(conf.has("diff_db")){
			this.setDiff_db_tables_service(conf.getBoolean("diff_db"));
		}
		if(conf.has("use_access_control")){
			this.setUse_access_control(conf.getBoolean("use_access_control"));
		}
		if(conf.has("use_cache_table_meta")){
			this.setUse_cache_table_meta(conf.getBoolean("use_cache_table_meta"));
		}

		if(conf.has("log_access_actions")){
			this.setLog_access_actions(conf.getBoolean("log_access_actions"));
		}
		if(conf.has("db_engine")){
			this.setDb_engine(conf.getString("db_engine"));
		}
		if(conf.has("db_prefix")){
			this.setDb_prefix(conf.getString("db_prefix"));
		}
		if(conf.has("show_sys_types")){
			this.setShow_sys_types(conf.getBoolean("show_sys_types"));
		}
		if(conf.has("lazy_load_types")){
			this.setLazy_load_types(conf.getBoolean("lazy_load_types"));
		}
		if(conf.has("lazy_unload_types_time")){
			this.setLazy_unload_types_time(conf.getInt("lazy_unload_types_time"));
		}
		if(conf.has("create_persistence")){
			this.setCreate_persistence(conf.getBoolean("create_persistence"));
		}
		if(conf.has("create_resources")){
			this.setCreate_resources(conf.getBoolean("create_resources"));
		}
		if(conf.has("notify_by_email")){
			this.setNotify_by_email(conf.getBoolean("notify_by_email"));
		}
		if(conf.has("partitionCount")){
			this.setPartitionCount(conf.getInt("partitionCount"));
		}
		if(conf.has("app_namespace")){
			this.app_namespace = conf.getString("app_namespace");
		}
		if(conf.has("minConnectionsPerPartition")){
			this.setMinConnectionsPerPartition(conf.getInt("minConnectionsPerPartition"));
		}
		// Runs last, so env true overrides any explicit create_persistence, create_resources or
		// notify_by_email read above and turns all three off; env false leaves them as they were
		// set.
		if(conf.has("env")){
			boolean isEnv = conf.getBoolean("env");
			if (isEnv){
				this.setCreate_persistence(false);
				this.setCreate_resources(false);
				this.setNotify_by_email(false);
			}
		}
		return this;
	}

	public JSONObject toJSONObject() throws JSONException {
		JSONObject json = new JSONObject();

			// Null fields are left out, so the output can be fed back to fromJSONObject without
			// overwriting defaults with nulls.
			if (this.structure_version!=null){
				json.put("structure_version",this.structure_version);
			}
			if (this.field_prefix!=null){
				json.put("field_prefix",this.field_prefix);
			}
			if (this.type_prefix!=null){
				json.put("type_prefix",this.type_prefix);
			}
			if (this.add_app_id!=null){
				json.put("add_app_id",this.add_app_id);
			}
			if (this.diff_db_tables_service!=null){
				json.put("diff_db",this.diff_db_tables_service);
			}
			if (this.use_access_control!=null){
				json.put("use_access_control",this.use_access_control);
			}
			if (this.use_cache_table_meta!=null){
				json.put("use_cache_table_meta",this.use_cache_table_meta);
			}
			if (this.log_access_actions!=null){
				json.put("log_access_actions",this.log_access_actions);
			}
			if (this.db_engine!=null){
				json.put("db_engine",this.db_engine);
			}
			if (this.db_prefix!=null){
				json.put("db_prefix",this.db_prefix);
			}
			if (this.show_sys_types!=null){
				json.put("show_sys_types",this.show_sys_types);
			}
			if (this.lazy_load_types!=null){
				json.put("lazy_load_types",this.lazy_load_types);
			}
			if (this.lazy_unload_types_time!=null){
				json.put("lazy_unload_types_time",this.lazy_unload_types_time);
			}
			if (this.create_persistence!=null){
				json.put("create_persistence",this.create_persistence);
			}
			if (this.create_resources!=null){
				json.put("create_resources",this.create_resources);
			}
			if (this.notify_by_email!=null){
				json.put("notify_by_email",this.notify_by_email);
			}
			if (this.minConnectionsPerPartition!=null){
				json.put("minConnectionsPerPartition",this.minConnectionsPerPartition);
			}
			if (this.partitionCount!=null){
				json.put("partitionCount",this.partitionCount);
			}
			if(this.app_namespace!=null){
				json.put("app_namespace",this.app_namespace);
			}
			// env is written only when all three flags are known, and is true only when all are
			// false, mirroring isEnvironment; reading env true back restores that state.
			if(this.create_persistence!=null && this.create_resources!=null&& this.notify_by_email!=null){
				json.put("env", !this.create_persistence&&!this.create_resources&&!this.notify_by_email);
			}
		return json;
	}

	public boolean isEnvironment(){
		// True only when all three flags are false; a single true flag, e.g. notify_by_email,
		// makes it false.
		return !this.isCreate_persistence() && !this.isCreate_resources() && !this.isNotify_by_email();
	}
	
	public boolean isOldDataType(){
		// Thresholds are strict, so the boundary version itself falls on the newer side: at
		// exactly 1.2 this is false.
		return structure_version < 1.2f;
	}
	
	public boolean isOldAppSourceDir(){
		return structure_version < 1.5f;
	}
	
	public boolean isOldScriptAnnotations(){
		// At exactly 1.8 both this and isCompileInMemory are false, since one needs a version
		// below 1.8 and the other a version above it.
		return structure_version < 1.8f;
	}
	
	public boolean isCompileInMemory(){
		return structure_version > 1.8f;
	}
	
	public boolean isPersistImports(){
		// At exactly 2.0 persisted imports are off; 2.01 or the default 2.7 turns them on.
		return structure_version > 2.0f;
	}

	public boolean isPosibleLoadLazyLoadTypes(){
		return structure_version > 2.1f;
	}

	public boolean isPersistJavaClassInDB(){
		// Needs a version above 1.9, so at 2.0 this is already on while isPersistImports is still
		// off.
		return structure_version > 1.9f;
	}
	
	public boolean isRefactoredApiServerPlace(){
		return structure_version > 2.3f;
	}

	public boolean isOrderColumnInList(){
		// Only versions above 2.6, such as the default 2.7, turn this on.
		return structure_version > 2.6f;
	}

	public Integer getPartitionCount() {
		return partitionCount;
	}

	public void setPartitionCount(Integer partitionCount) {
		this.partitionCount = partitionCount;
	}

	public Integer getMinConnectionsPerPartition() {
		return minConnectionsPerPartition;
	}

	public void setMinConnectionsPerPartition(Integer minConnectionsPerPartition) {
		this.minConnectionsPerPartition = minConnectionsPerPartition;
	}

}
