/*
 * Maps each configuration setting to its dotted property key, so callers can name a setting by
 * constant and get the key string through getText or toString. Each constant also carries two
 * flags, isAvailableForReseller and isCopyFromHoster, fixed by whichever constructor the constant
 * uses. The one-argument form leaves both flags false. The three-argument form sets them from its
 * last two arguments. The enum reads no configuration source itself; it only names keys and
 * reports their flags.
 */
package com.velnonex.api.system.configuration;

/**
 * The shown code gives constant order no meaning, but ordinal() and values() follow it, so a
 * constant inserted mid-list shifts the ordinals of every constant after it. Blank lines group
 * keys loosely by area, but some related keys sit apart, such as the node selector critical mark,
 * which is far below its sibling thresholds.
 */
public enum PropertiesType {

    /**
     * toString and getText return the key string, not the constant name, and the two often differ.
     * When matching a constant to a configuration entry, compare the key text. This constant, like
     * most, uses the one-argument constructor, so both of its flags are false.
     */
    VELNONEX_ENVIRONMENT_APPID("velnonex.environment.appid"),
    RESTRICT_EMAIL_MASK("restrict.email.mask"),
    SIGNUP_VERIFICATION_METHOD("signup.verification.method"),
    SIGNUP_SMS_CODE_ATTEMPTS("signup.sms.code.attempts"),
    SIGNUP_SMS_PER_EMAIL_ATTEMPTS("signup.sms.per.email.attempts"),
    SIGNUP_SMS_PER_PHONE_NUMBER_ATTEMPTS("signup.sms.per.phone.number.attempts"),
    SIGNUP_SMS_LIMIT("signup.sms.limit"),
    SIGNUP_ENABLED("signup.enabled"),
    SIGNUP_API_KEY("signup.api.key"),
    SIGNUP_SMS_PHONE_NUMBER_FILTER_REGEX("signup.sms.phone.number.filter.regex"),
    SIGNUP_SMS_PHONE_NUMBER_MODE("signup.sms.phone.number.mode"),
    SIGNUP_SMS_PHONE_NUMBER_RESEND_TIMEOUT("signup.sms.phone.number.resend.timeout"),
    SIGNUP_ACTIVATION_KEY_LIFETIME("signup.activation.key.lifetime"),
    /**
     * The two-factor keys keep a hyphen inside "two-factor" while the rest of each key is dotted;
     * the text is stored exactly as written, hyphen included.
     */
    SIGNIN_TWO_FACTOR_ENABLED("signin.two-factor.enabled"),
    SIGNIN_TWO_FACTOR_MANDATORY_ADMIN("signin.two-factor.mandatory.admin"),
    /**
     * This is the first constant built with the three-argument constructor: the first true sets
     * isAvailableForReseller and the second sets isCopyFromHoster. The two two-factor keys above
     * it keep both flags false, so the three two-factor settings do not share flag values.
     */
    SIGNIN_TWO_FACTOR_ISSUER_LABEL("signin.two-factor.issuer.label", true, true),

    /**
     * The hcore keys use their own prefix, and each of them uses the one-argument constructor, so
     * both flags are false.
     */
    HCORE_MAINTENANCE_APPID("hcore.maintenance.appid"),
    HCORE_PLATFORM_APPID("hcore.platform.appid"),
    HCORE_PLATFORM_PASSWORD("hcore.platform.password"),
    HCORE_PLATFORM_USERNAME("hcore.platform.username"),
    HCORE_PLATFORM_ADMIN_PASSWORD("hcore.platform.admin.password"),
    HCORE_PLATFORM_ADMIN_USERNAME("hcore.platform.admin.username"),
    HCORE_PLATFORM_PATH("hcore.platform.path"),
    HCORE_SERVICE_FTP_HOST("hcore.service.ftp.host"),
    HCORE_SERVICE_FTP_PORT("hcore.service.ftp.port"),
    HCORE_SERVICE_FTP_PASSWORD("hcore.service.ftp.password"),
    HCORE_LINK_USER_CONFIRM_KEY_VALIDITY_DAYS("hcore.link.user.confirm.key.validity.days"),
    /**
     * The constant name ends in DAYS, but the key ends in "validity.period", so getText returns
     * "transfer.env.confirm.key.validity.period" rather than a days key.
     */
    TRANSFER_ENV_CONFIRM_KEY_VALIDITY_DAYS("transfer.env.confirm.key.validity.period"),

    HCORE_CS_SERVER_DOMAIN("hcore.cs.server.domain"),
    HCORE_CS_SERVER_MODE_BY_APPID_ENABLED("hcore.cs.server.mode.by.appid.enabled"),
    HCORE_APITOKEN_LIMIT("hcore.apitoken.limit"),
    HCORE_APITOKEN_PASSWORD_REQUIRED("hcore.apitoken.password.required"),
    HCORE_PASSWORD_POLICY("hcore.password.policy"),
    HCORE_SSO_OPENID_CONF_URL("hcore.sso.openid.conf.url"),
    HCORE_SSO_OPENID_CLIENT_ID("hcore.sso.openid.client.id"),
    HCORE_SSO_ADMIN_CLIENT_ID("hcore.sso.admin.client.id"),
    HCORE_SSO_ADMIN_CLIENT_SECRET("hcore.sso.admin.client.secret"),


    /**
     * This is one of several appid keys; the environment, settings, maintenance and hcore platform
     * appid constants each have a different key, and each returns only its own text.
     */
    VELNONEX_PLATFORM_APPID("velnonex.platform.appid"),
    VELNONEX_ISOLATION_INFRA_IPS("velnonex.isolation.infra.ips"),
    VELNONEX_ISOLATION_EXTRA_IPS("velnonex.isolation.extra.ips"),
    VELNONEX_ISOLATION_EXTRA_USERS_IPS("velnonex.isolation.extra.users.ips"),
    VELNONEX_ISOLATION_BY_ACCOUNT_ENABLED("velnonex.isolation.by.account.enabled"),
    VELNONEX_ISOLATION_INFRA_IPS_ALL("velnonex.isolation.infra.ips.all"),
    VELNONEX_ISOLATION_MODE("velnonex.isolation.mode"),
    VELNONEX_ISOLATION_SET_PREFIX("velnonex.isolation.set.prefix"),
    VELNONEX_ISOLATION_MONITORING_POSITION_MAX_DIFF("velnonex.isolation.monitoring.position.max.diff"),
    VELNONEX_ISOLATION_LOCK_TIME("velnonex.isolation.lock.time"),
    VELNONEX_ISOLATION_EXEC_TIMEOUT("velnonex.isolation.exec.timeout"),
    VELNONEX_ISOLATION_GAP_MULTIPLIER("velnonex.isolation.gap.multiplier"),
    VELNONEX_ISOLATION_MINIMUM_GAP("velnonex.isolation.minimum.gap"),
    SERVICES_VELNONEX_APP_PATH("services.velnonex.app.path"),
    VELNONEX_PRIVATE_API_KEY("velnonex.private.api.key"),
    VELNONEX_ENVIRONMENT_KEYWORD("velnonex.environment.keyword"),
    VELNONEX_SSH_LOGGING_ENABLED("velnonex.ssh.logging.enabled"),
    VELNONEX_DEFAULT_DNS_CHECK_TYPE("velnonex.default.dns.check.type"),
    VELNONEX_NODE_FAILED_PERSIST_ENABLED("velnonex.node.failed.persist.enabled"),
    VELNONEX_NODE_FAILED_PERSIST_DAYS("velnonex.node.failed.persist.days"),
    VELNONEX_ENGINEERING_RECIPIENT("velnonex.engineering.recipient"),
    /**
     * The key sits under "application.settings", not "velnonex". A change to the velnonex prefix
     * does not reach it.
     */
    VELNONEX_SETTINGS_APPID("application.settings.appid"),
    VELNONEX_CHECK_REQUEST_CACHE_TTL("velnonex.check.request.cache.ttl"),
    VELNONEX_HOSTER_SUPPORT_RECIPIENT("velnonex.hoster.support.recipient", true, true),
    VELNONEX_HOSTER_SUPPORT_EMAIL_CONTENT_TYPE("velnonex.hoster.support.email.content.type"),
    VELNONEX_NET_SUBNETWORKS("velnonex.net.subnetworks"),
    VELNONEX_NETMASK("velnonex.net.mask"),
    VELNONEX_FIREWALL_PORTS("velnonex.firewall.ports"),
    VELNONEX_FIREWALL_NFS_PORTS("velnonex.firewall.nfs.ports"),
    VELNONEX_PRIVATE_NETWORKS("velnonex.private.networks"),
    /**
     * The three node selector percent thresholds use camel case inside the key
     * ("criticalMemPercent"), while the coefficient keys below are fully dotted. getText keeps the
     * case as written. The related critical mark constant is declared far below, among the
     * migration keys.
     */
    VELNONEX_NODESELECTOR_CRITICALMEMPERCENT("velnonex.nodeselector.criticalMemPercent"),
    VELNONEX_NODESELECTOR_CRITICALSWAPPERCENT("velnonex.nodeselector.criticalSwapPercent"),
    VELNONEX_NODESELECTOR_CRITICALDISKPERCENT("velnonex.nodeselector.criticalDiskPercent"),
    VELNONEX_NODESELECTOR_SWAP_COEFFICIENT("velnonex.nodeselector.swap.coefficient"),
    VELNONEX_NODESELECTOR_MEM_COEFFICIENT("velnonex.nodeselector.mem.coefficient"),
    VELNONEX_NODESELECTOR_DISK_COEFFICIENT("velnonex.nodeselector.disk.coefficient"),
    /**
     * This key starts with "core.password" even though it sits among velnonex keys. PSWD_KEY,
     * further down, uses the same family with "core.password.salt.key"; the two are separate
     * constants with separate keys.
     */
    CORE_PASSWORD_SYSTEM_ENCRYPTOR_KEY("core.password.system.encryptor.key"),

    VELNONEX_NODE_FILE_DOWNLOAD_MAX_SIZE("velnonex.node.file.download.max.size"),
    VELNONEX_NODE_FILE_DOWNLOAD_SESSIONS_LIMIT("velnonex.node.file.download.sessions.limit"),
    VELNONEX_NODE_FILE_DOWNLOAD_LINK_LIFETIME("velnonex.node.file.download.link.lifetime"),
    VELNONEX_VARS_JVERSION("velnonex.vars.jversion"),
    VELNONEX_ACTIONS_MASK_PARAMETERS_REGEX("velnonex.actions.mask.parameters.regex"),
    VELNONEX_ACTIONS_SKIP_PARAMETERS_REGEX("velnonex.actions.skip.parameters.regex"),
    VELNONEX_ACTIONS_SKIP_MASK_RESPONSES_CODES("velnonex.actions.skip.mask.responses.codes"),
    VELNONEX_INTERNAL_NETWORK_CLASS_ID("velnonex.internal.network.class.id"),
    VELNONEX_EXTERNAL_NETWORK_CLASS_ID("velnonex.external.network.class.id"),
    VELNONEX_NET_EXTERNAL_NAMESERVER("velnonex.net.external.nameserver"),
    VELNONEX_NET_EXTERNAL_NAMESERVER_HIGHEST_PRIORITY("velnonex.net.external.nameserver.highest.priority"),
    CONFIGURATION_SERVICE_URL("configuration.service.url"),
    VELNONEX_CPU_CORE_MINIMIZATION_MODE_ENABLED("velnonex.cpu.core.minimization.mode.enabled"),
    VELNONEX_CPU_VM_CONFIG("velnonex.cpu.vm.config"),
    VELNONEX_NODE_CONFIG_PATH("velnonex.node.config.path"),
    VELNONEX_NODE_CONFIG_MD5SUM("velnonex.node.config.md5sum"),

    /**
     * These mirror the node config path and checksum pair above, with a "vz7" segment inserted;
     * the kernel structure size key joins the same segment.
     */
    VELNONEX_NODE_VZ7_CONFIG_PATH("velnonex.node.vz7.config.path"),
    VELNONEX_NODE_VZ7_CONFIG_MD5SUM("velnonex.node.vz7.config.md5sum"),
    VELNONEX_NODE_VZ7_KERNEL_STRUCTURE_SIZE("velnonex.node.vz7.kernel.structure.size"),
    VELNONEX_NODE_VZ_TCACHE("velnonex.node.vz.tcache"),

    VELNONEX_POLLER_HTTPTIMEOUT("velnonex.poller.httptimeout"),
    /**
     * The key mixes camel case with an upper-case abbreviation ("criticalHNLoadMark"), kept
     * exactly as written in the returned text.
     */
    VELNONEX_POLLER_CRITICALHNLOADMARK("velnonex.poller.criticalHNLoadMark"),
    VELNONEX_POLLER_HAZELCAST_LOCK_MILLIS("velnonex.poller.hazelcast.lock.millis"),
    VELNONEX_POLLER_DISABLED("velnonex.poller.disabled"),
    VELNONEX_POLLER_INTERVAL("velnonex.poller.interval"),
    VELNONEX_POLLER_EXCLUDE_ENV_LIST("velnonex.poller.exclude.env.list"),

    EXTERNAL_DBREPORTS_JSON_CONFIG("external.dbreports.json.config"),
    SERVICES_MAVEN_PLUGIN_VERSION("services.maven.plugin.version"),
    SERVICES_EMAIL_TEMPLATE_PATH("services.email.template.path"),
    SERVICES_EMAIL_TEMPLATE_METHOD("services.email.template.method"),
    SERVICES_EMAIL_TEMPLATE_TYPE("services.email.template.type"),
    SERVICES_EMAIL_AUTHKEY_LIFETIME("services.email.authkey.lifetime"),
    VELNONEX_PLATFORM_PATH("velnonex.platform.path"),

    VELNONEX_MIGRATION_HAZELCAST_TIMEOUT_MILLIS("velnonex.migration.hazelcast.timeout.millis"),
    /**
     * The migration keys mix separators. This one has an underscore ("migration_mode"), while the
     * next keys use hyphens ("scheduled-execution", "inter-execution"). The separator is part of
     * the text getText returns.
     */
    VELNONEX_MIGRATION_MIGRATION_MODE("velnonex.migration.migration_mode"),
    VELNONEX_MIGRATION_SCHEDULED_EXECUTION_ENABLED("velnonex.migration.scheduled-execution.enabled"),
    VELNONEX_MIGRATION_CONTROL_INTER_EXECUTION_DELAY_MILLIS("velnonex.migration.control.inter-execution.delay.millis"),
    VELNONEX_MIGRATION_INTER_EXECUTION_DELAY_MILLIS("velnonex.migration.inter-execution.delay.millis"),
    VELNONEX_MIGRATION_HAZELCAST_LOCK_MILLIS("velnonex.migration.hazelcast.lock.millis"),
    VELNONEX_MIGRATION_MIGRATION_EXECUTION_ENABLED("velnonex.migration.migration-execution.enabled"),
    VELNONEX_MIGRATION_TIMEOUT_MILLIS("velnonex.migration.timeout.millis"),

    VELNONEX_MIGRATION_HW_NODE_LA_WEIGHT("velnonex.migration.hw-node.la.weight"),
    VELNONEX_MIGRATION_HW_NODE_MEM_USED_WEIGHT("velnonex.migration.hw-node.mem-used.weight"),
    VELNONEX_MIGRATION_CONTAINER_MEM_USED_WEIGHT("velnonex.migration.container.mem-used.weight"),
    VELNONEX_MIGRATION_CONTAINER_CPU_USED_WEIGHT("velnonex.migration.container.cpu-used.weight"),
    VELNONEX_MIGRATION_CONTAINER_SIZE_WEIGHT("velnonex.migration.container.size.weight"),
    VELNONEX_MIGRATION_HW_NODE_LOAD_THRESHOLD_MAX("velnonex.migration.hw-node.load.threshold.max"),
    VELNONEX_MIGRATION_CONTAINERS_MAX("velnonex.migration.containers.max"),
    VELNONEX_MIGRATION_SUBSCRIBE("velnonex.migration.subscribe"),

    /**
     * This is a sibling of the node selector percent and coefficient keys declared near the top,
     * though it is placed here between the migration and encryptor keys. Its key also uses camel
     * case ("criticalMark").
     */
    VELNONEX_NODESELECTOR_CRITICALMARK("velnonex.nodeselector.criticalMark"),
    /**
     * This key is "core.password.user.encryptor.key", not a "velnonex" key. It stays distinct from
     * the system encryptor key declared above.
     */
    VELNONEX_KEY("core.password.user.encryptor.key"),
    VELNONEX_SHAPER_ENABLED("velnonex.shaper.enabled"),
    VELNONEX_COMMON_SERVICE_PLATFORM("velnonex.common.service.platform"),
    VELNONEX_PSEUDO_EXTERNAL_IPS("velnonex.pseudo.external.ips"),
    /**
     * The statistic collect-period keys use camel case ("collectPeriod"), as does the nodes
     * "cleanPeriod" key below, while "check.period" is fully dotted.
     */
    VELNONEX_STATISTIC_COLLECTPERIOD("velnonex.statistic.collectPeriod"),
    VELNONEX_STATISTIC_WINDOWS_COLLECTPERIOD("velnonex.statistic.windows.collectPeriod"),
    VELNONEX_STATISTIC_CHECK_PERIOD("velnonex.statistic.check.period"),
    VELNONEX_STATISTIC_DUMP_TASK_BATCH_SIZE("velnonex.statistic.dump.task.batch.size"),
    VELNONEX_STATISTIC_COLLECT_SHAREDMEMORY("velnonex.statistic.collect.sharedmemory"),

    VELNONEX_STATISTIC_NODES_COLLECTPERIOD("velnonex.statistic.nodes.collectPeriod"),
    VELNONEX_STATISTIC_NODES_CLEANPERIOD("velnonex.statistic.nodes.cleanPeriod"),
    VELNONEX_STATISTIC_NODES_MAX_THREADS_COUNT("velnonex.statistic.nodes.max.threads.count"),

    /**
     * Only the gate host is built with both flags true. The gate port, public port, username and
     * private key below use the one-argument constructor, so both flag getters return false for
     * them.
     */
    VELNONEX_SSH_GATE_HOST("velnonex.ssh.gate.host", true, true),
    VELNONEX_SSH_GATE_PORT("velnonex.ssh.gate.port"),
    VELNONEX_SSH_GATE_PUBLIC_PORT("velnonex.ssh.gate.public.port"),
    VELNONEX_SSH_GATE_USERNAME("velnonex.ssh.gate.username"),
    VELNONEX_SSH_GATE_PRIVATEKEY("velnonex.ssh.gate.privatekey"),
    VELNONEX_SUBPOOL_LENGTH("velnonex.subpool.length"),
    VELNONEX_POOL_CLONE_THREADS_COUNT("velnonex.pool.clone.threads.count"),
    /**
     * The constant says TEMPLATE, singular with an underscore, but the key segment is
     * "os-templates", plural and hyphenated.
     */
    VELNONEX_POOL_OS_TEMPLATE_CONFIG("velnonex.pool.os-templates.config"),
    JPOOLMANAGER_PLATFORM_NODEPOOL_PATH("jpoolmanager.platform.nodepool.path"),
    JPOOLMANAGER_PLATFORM_IPPOOL_PATH("jpoolmanager.platform.ippool.path"),
    ENDPOINT_PUBLIC_PORTS_RANGES("endpoint.public.ports.ranges"),
    VELNONEX_COMMON_ENV_VARIABLES("velnonex.common.env.variables"),
    VELNONEX_COMMON_JAVA_ENV_VARIABLES("velnonex.common.java.env.variables"),
    HN_SETUP_INSTALL_PACKET_PATH("hn.setup.install.packet.path"),
    HN_SETUP_SCRIPT_DESTINATION_PATH("hn.setup.script.destination.path"),
    HN_CUSTOMIZATION_SCRIPT_DESTINATION_PATH("hn.customization.script.destination.path"),
    HN_PVC_SETUP_SCRIPT_DOWNLOAD_PATH("hn.pvc.setup.script.download.path"),
    HN_PCS_SETUP_SCRIPT_DOWNLOAD_PATH("hn.pcs.setup.script.download.path"),
    HN_CUSTOMIZATION_SCRIPT_SOURCE_PATH("hn.customization.script.source.path"),

    /**
     * Each of the seven primary SMTP keys, from here through the password, passes true for both
     * flags, so isAvailableForReseller and isCopyFromHoster both return true for every one of
     * them.
     */
    SMTP_MAIL_FROM("smtp.mail.from", true, true),
    SMTP_MAIL_HOST("smtp.mail.host", true, true),
    SMTP_MAIL_PORT("smtp.mail.port", true, true),
    SMTP_MAIL_TYPE("smtp.mail.type", true, true),
    SMTP_MAIL_SSL("smtp.mail.ssl", true, true),
    SMTP_MAIL_USER("smtp.mail.user", true, true),
    SMTP_MAIL_PASSWORD("smtp.mail.password", true, true),

    /**
     * The backup SMTP group mirrors the primary group key for key, with "backup" inserted after
     * "smtp", and carries the same true, true flags.
     */
    SMTP_BACKUP_MAIL_FROM("smtp.backup.mail.from", true, true),
    SMTP_BACKUP_MAIL_HOST("smtp.backup.mail.host", true, true),
    SMTP_BACKUP_MAIL_PORT("smtp.backup.mail.port", true, true),
    SMTP_BACKUP_MAIL_TYPE("smtp.backup.mail.type", true, true),
    SMTP_BACKUP_MAIL_SSL("smtp.backup.mail.ssl", true, true),
    SMTP_BACKUP_MAIL_USER("smtp.backup.mail.user", true, true),
    SMTP_BACKUP_MAIL_PASSWORD("smtp.backup.mail.password", true, true),

    /**
     * Within the relay group, only the availability key is flagged. The relay host and port below
     * use the one-argument constructor, so either flag separates the availability key from its
     * host and port.
     */
    SMTP_MAIL_RELAY_AVAILABLE("smtp.mail.relay.available", true, true),
    SMTP_MAIL_RELAY_HOST("smtp.mail.relay.host"),
    SMTP_MAIL_RELAY_PORT("smtp.mail.relay.port"),

    VELNONEX_STATISTIC_COLLECTOFFENVS("velnonex.statistic.collectOffEnvs"),

    /**
     * Both redirect keys use underscores inside their last segment ("method_registered",
     * "failed_registered_method") and carry true, true flags.
     */
    EXTERNAL_BILLING_REDIRECT_METHOD_REGISTERED("external.billing.redirect.method_registered", true, true),
    EXTERNAL_BILLING_REDIRECT_FAILED_REGISTERED_METHOD("external.billing.redirect.failed_registered_method", true, true),

    CLEVERBRIDGE_INVOICE_EXPIRE_TIME("cleverbridge.invoice_expire_time"),
    CLEVERBRIDGE_INVOICE_PRODUCTID("cleverbridge.invoice.productid"),
    /**
     * The constant name lacks the QJOB prefix its neighbours carry, yet its key starts with
     * "qjob." like theirs. It ends in "schedule" rather than "cron_schedule".
     */
    INVOICE_CHECKER_SCHEDULE("qjob.invoice_checker.schedule"),
    QJOB_DEACTIVE_ACCS_CRON_SCHEDULE("qjob.deactive_accs.cron_schedule"),
    QJOB_DESTROY_ACCS_CRON_SCHEDULE("qjob.destroy_accs.cron_schedule"),
    QJOB_INVOICE_CRON_SCHEDULE("qjob.invoice.cron_schedule"),
    JBILLING_JOB_GENERATE_EXTERNAL_INVOICES("jbilling.job.generate.external.invoices"),
    QJOBNOTIFY_DESTROY_ACCS_CRON_SCHEDULE("qjob.notify_destroy_accs.cron_schedule"),
    QJOB_PREDICT_DEACTIVATION_ACCS_CRON_SCHEDULE("qjob.predict_deactivation_accs.cron_schedule"),
    QJOB_RETRY_BILL_ACCS_CRON_SCHEDULE("qjob.retry_bill_accs.cron_schedule"),
    QJOB_STAT_2_MONEY_CRON_SCHEDULE("qjob.stat_2_money.cron_schedule"),
    QJOB_TRIAL_END_NOTIFICATION_CRON_SCHEDULE("qjob.trial_end_notification.cron_schedule"),

    EXTERNAL_BILLING_BACK_URL_GENUINE_CUSTOMER("external.billing.back_url_genuine_customer"),
    EXTERNAL_BILLING_FRAUD_CHECK_URL("external.billing.fraud_check_url"),
    EXTERNAL_BILLING_USER_HISTORY_URL("external.billing.user_history_url"),
    ACCOUNT_CONVERT_JSON_CONFIG("account.convert.json.config", true, true),
    /**
     * These four external billing keys pass true, false, so isAvailableForReseller returns true
     * while isCopyFromHoster returns false. BILLING_TYPE below is the only other constant with
     * that pair.
     */
    EXTERNAL_BILLING_URL("external.billing.url", true, false),
    EXTERNAL_BILLING_LINKS_SUFFIX("external.billing.links.suffix", true, false),
    EXTERNAL_BILLING_LOGIN("external.billing.login", true, false),
    EXTERNAL_BILLING_PASSWORD("external.billing.password", true, false),
    EXTERNAL_BILLING_GATE_LOGRESPONSE("external.billing.gate.logresponse"),
    EXTERNAL_BILLING_CUSTOMER_PORTAL_URL("external.billing.customer.portal.url"),
    EXTERNAL_BILLING_INVOICE_SHIFT_BACK("external.billing.invoice.shift_back"),
    /**
     * Localization, plugin config and currency go back to true, true. The external billing keys
     * therefore split three ways: one-argument with both flags false, true and false for the four
     * above, and true and true here.
     */
    EXTERNAL_BILLING_INVOICE_LOCALIZATION("external.billing.invoice.localization", true, true),
    EXTERNAL_BILLING_PLUGIN_JSON_CONFIG("external.billing.plugin.json.config", true, true),
    EXTERNAL_BILLING_CURRENCY("external.billing.currency", true, true),
    BILLING_MARK_EXTERN_ACCOUNT("billing.mark_extern_account"),
    BILLING_TAX_DECIMALS_COUNT("billing.tax.decimals.count"),
    VELNONEX_BILLING_NUMBER_OF_THREADS("velnonex.billing.number.of.threads"),
    VELNONEX_BILLING_CHARGE_APPLICATIONS_INVOKE_TIMEOUT("velnonex.billing.charge.applications.invoke.timeout"),
    VELNONEX_STATISTIC_DUMP_TASK_INVOKE_TIMEOUT("velnonex.statistic.dump.task.invoke.timeout"),

    JBILLING_AUTOPAY_MIN_JOB_INTERVAL("jbilling.autopay.min_job_interval"),
    JBILLING_AUTOPAY_MAX_JOBS_PER_USER("jbilling.autopay.max_jobs_per_user"),
    JBILLING_PLATFORM_PATH("jbilling.platform.path"),

    ACCOUNT_DEFAULT_COMMERCIAL_GROUP_TYPE("account.default_commercial_group_type", true, true),
    CURRENCY_SYMBOL("currency.symbol", true, true),
    /**
     * Like the four external billing keys above, this uses true, false. Its neighbours
     * CURRENCY_SYMBOL and ACCOUNT_DEFAULT_COMMERCIAL_GROUP_TYPE use true, true, and the constants
     * after it use the one-argument form.
     */
    BILLING_TYPE("billing.type", true, false),
    CHARGE_NETWORK("charge.network"),
    ACCOUNT_TEST_REGEX("account.test.regex"),

    /**
     * These two keys are underscore-joined tokens with no dots at all, unlike most keys here; the
     * text is returned exactly as written.
     */
    RETRY_BIL_DURING("retry_bil_during"),
    RETRY_BIL_CHUNK_SIZE("retry_bil_chunk_size"),
    CHARGE_EXT_IP_FOR_STOPPED_ENV("charge.ext.ip.for.stopped.env"),
    ACCOUNT_DESTROY_NOTIFICATION_PERIODS("account.destroy.notification.periods"),
    ACCOUNT_TRIAL_DESTROY_NOTIFICATION_PERIODS("account.trial.destroy.notification.periods"),
    ACCOUNT_AVG_USAGE_PERIOD("account.avg.usage.period"),
    ACCOUNT_NOTIFICATION_PERIODS("account.notification.periods"),
    EXTERNAL_BILLING_SSL_CHECK("external.billing.ssl_check"),
    EXTERNAL_BILLING_MAX_SYS_SESSION_LIVE("external.billing.max_sys_session_live"),
    EXTERNAL_BILLING_IP_FOR_PAY("external.billing.ip_for_pay"),
    EXTERNAL_BILLING_INVOICE_CHECKER_TIMEZONE("external.billing.invoice_checker.timezone"),
    EXTERNAL_BILLING_EMPTY_COMPANY_NAME_SUPPORT("external.billing.empty.company.name.support"),
    PBA_PROVIDER_ID("pba.provider_id"),
    PBA_TAX_ZONE_ID("pba.tax_zone_id"),
    PBA_TAX_CATEGORY_ID("pba.tax_category_id"),
    PBA_USE_EU_TAX_CALCULATION("pba.use_eu_tax_calculation"),
    /**
     * The constant is spelled EXCEMPT, while the key reads "eu_exemptTaxZone", with camel case
     * after an underscore. Code refers to the constant spelling, and configuration carries the key
     * spelling.
     */
    PBA_EU_EXCEMPT_TAX_ZONE("pba.eu_exemptTaxZone"),
    EXTERNAL_BILLING_CUSTOMER_PREFIX("external.billing.customer_prefix"),
    CURRENCY_EXCHANGE_SERVER_URL("currency.exchange.server.url"),
    CURRENCY_EXCHANGE_UPDATE_PERIOD("currency.exchange.update.period"),
    ACCOUNT_FORCE_FILL_COMPANY("account.force_fill_company"),
    /**
     * Both zero-to-commercial keys carry true, true flags, while the account destroy and
     * deactivate keys that follow carry both false.
     */
    BILLING_ZERO_BONUS_BECOMING_COMMERCIAL("billing.zero_bonus_becoming_commercial", true, true),
    BILLING_ZERO_BALANCE_BECOMING_COMMERCIAL("billing.zero_balance_becoming_commercial", true, true),
    ACCOUNT_TRIAL_DESTROY("account.trial.destroy"),
    ACCOUNT_DESTROY("account.destroy"),
    ACCOUNT_DEACTIVATE("account.deactivate"),
    ACCOUNT_TRIAL_DEACTIVATE("account.trial.deactivate"),
    LEVEL_AUTOPAY_DELAY_HOURS("level.autopay.delay.hours"),
    BILLING_WITHDRAW_ACCOUNT_BALANCE("billing.withdraw.account.balance"),
    ENABLE_BILLING_JOBS("enable.billing.jobs"),

    /**
     * The constant says AUTO, but the key is "velnonex.remove.data.enabled" with no "auto".
     */
    VELNONEX_AUTO_REMOVE_DATA_ENABLED("velnonex.remove.data.enabled"),
    /**
     * The word order differs from the enabled key above: this key reads "data.remove", that one
     * "remove.data".
     */
    VELNONEX_DATA_REMOVE_MODE("velnonex.data.remove.mode"),
    APS_INTEGRATION_REAL_CONSUMPTION("aps.integration.real.consumption"),
    /**
     * The constant name has no VELNONEX prefix, but the key does, and it uses the plural "limits".
     */
    CHANGE_LIMIT_POOL_SIZE("velnonex.change.limits.pool.size"),
    AWAKENER_ADDRESS("awakener.address"),
    AWAKENER_IP("awakener.ip"),
    JSTATISTIC_PLATFORM_PATH("jstatistic.platform.path"),
    DOMAIN_SEPARATOR_CHANGE_DATE("domain.separator.change.date"),
    VZ_AGENT_SOAP_CONNECT_TIMEOUT("vz.agent.soap.connect.timeout"),
    VZ_AGENT_SOAP_REQUEST_TIMEOUT("vz.agent.soap.request.timeout"),
    VZ_AGENT_SOAP_COMMAND_INVOKE_ATTEMPTS("vz.agent.soap.command.invoke.attempts"),
    VZ_AGENT_SOAP_COMMAND_INVOKE_INTERVAL("vz.agent.soap.command.invoke.interval"),
    /**
     * The name says EXECUTION while the key says "execute.timeout", the same ending used by the
     * per-operation SSH timeout keys below.
     */
    JEM_SSH_DEFAULT_EXECUTION_TIMEOUT("jem.ssh.default.execute.timeout"),
    DEPLOY_SSH_COMMAND_EXECUTE_TIMEOUT("deploy.ssh.command.execute.timeout"),
    MIGRATION_SSH_COMMAND_EXECUTE_TIMEOUT("migration.ssh.command.execute.timeout"),
    EXPORT_IMPORT_SSH_COMMAND_EXECUTE_TIMEOUT("export.import.ssh.command.execute.timeout"),
    INSTALL_PACKAGE_SSH_COMMAND_EXECUTE_TIMEOUT("install.package.ssh.command.execute.timeout"),
    CLONE_SSH_COMMAND_EXECUTE_TIMEOUT("clone.ssh.command.execute.timeout"),
    VELNONEX_COMMON_COMMAND_TIMEOUT("velnonex.common.command.timeout"),
    VELNONEX_DOWNLOAD_NODE_TIMEOUT("velnonex.download.node.timeout"),
    VELNONEX_DOWNLOAD_NODE_MAX_THREADS_COUNT("velnonex.download.node.max.threads.count"),
    REDEPLOY_SSH_COMMAND_EXECUTE_TIMEOUT("redeploy.ssh.command.execute.timeout"),
    CARTRIDGE_DEFAULT_CONFIG("cartridge.default.config"),
    RESOURCES_APP_IMAGE_SUBPATH("resources.app.image.subpath"),
    RESOURCES_APP_NAME("resources.app.name"),
    RESOURCES_APP_FTP_USERNAME("resources.app.ftp.username"),
    TRIGGER_HANDLER_DELAY("trigger.handler.delay"),
    TRIGGER_MAX_THREADS_COUNT("trigger.max.threads.count"),
    TRIGGER_ACTIONS_MAX_THREADS_COUNT("trigger.actions.max.threads.count"),
    TRIGGER_ACTIONS_EXECUTE_TIMEOUT("trigger.actions.execute.timeout"),
    VELNONEX_WINGATE_IPADDRESS("velnonex.wingate.ipaddress"),
    VELNONEX_WINGATE_PORT("velnonex.wingate.port"),
    VELNONEX_WINGATE_USER("velnonex.wingate.user"),
    VELNONEX_WINGATE_PASSWORD("velnonex.wingate.password"),
    NODE_HTTPSERVER_PORT("node.httpserver.port"),
    SERVICES_APPSTORE_PATH("services.appstore.path"),
    /**
     * These constant names spell DEAMON while their keys spell "daemon". Code uses the constant
     * spelling, and getText returns the key spelling.
     */
    SERVICES_DOCKER_DEAMON_HOST("services.docker.daemon.host"),
    SERVICES_DOCKER_DEAMON_HOST_SSH_PORT("services.docker.daemon.host.ssh.port"),
    SERVICES_DOCKER_DEAMON_HOST_TCP_PORT("services.docker.daemon.host.tcp.port"),
    SERVICES_DOCKER_HOST_LOGIN("services.docker.host.login"),
    SERVICES_DOCKER_HOST_PASSWORD("services.docker.host.password"),
    VELNONEX_DOCKER_MANIFEST_FORMAT("velnonex.docker.manifest.format"),
    VELNONEX_STORAGE_RESTRICTED_PATHS("velnonex.storage.restricted.paths"),
    CLOUDLET_MEM_AMOUNT("cloudlet.mem.amount"),
    CLOUDLET_CPU_AMOUNT("cloudlet.cpu.amount"),
    CLOUDLET_SWAP_AMOUNT("cloudlet.swap.amount"),
    MONITORING_DIFFERENCE_PERCENT("monitoring.difference.percent"),
    MONITORING_RECIPIENTS("monitoring.recipients"),
    MONITORING_JOB_DEPENDENCIES("monitoring.job.dependencies"),
    QJOB_HARDNODES_LOAD_TIMEOUT("qjob.hardnodes_load.timeout"),
    /**
     * The constant says HARD_NODE, but the key segment is "host":
     * "velnonex.host.stat.keep.period".
     */
    VELNONEX_HARD_NODE_STAT_KEEP_PERIOD("velnonex.host.stat.keep.period"),
    VELNONEX_DEFAULT_LOAD_ALERTS_NOTIFICATION("velnonex.default_load_alerts.notification"),
    VELNONEX_SCALING_ADD_VOLUME_ON_GROUP_MOUNT("velnonex.scaling.docker.add_volume.on_group_mount"),
    VELNONEX_STORAGE_ADD_VOLUME_ON_EXPORT_PATH("velnonex.storage.docker.add_volume.on_export_path"),
    VELNONEX_FIX_STUCK_ENV_INTERVAL("velnonex.fix.stuck.env.interval"),

    VELNONEX_NODE_MIN_DISK_SIZE("velnonex.node.min.disk.size"),
    /**
     * The constant says FREE, but the key says "min.available.disk.size".
     */
    VELNONEX_NODE_MIN_FREE_DISK_SIZE("velnonex.node.min.available.disk.size"),

    /**
     * The scripting keys live under "services.development.scripting" rather than a velnonex or
     * core prefix, and the eval timeout has a separate admin variant just below.
     */
    SCRIPTING_SERVICE_EVAL_ENABLED("services.development.scripting.eval.enabled"),
    SCRIPTING_SERVICE_EVAL_TIMEOUT("services.development.scripting.eval.timeout"),
    SCRIPTING_SERVICE_EVAL_ADMIN_TIMEOUT("services.development.scripting.eval.admin.timeout"),
    SCRIPTING_SERVICE_COMPILE_TIMEOUT("services.development.scripting.compile.timeout"),

    BASE_SERVICE_DIFFERENT_DB_FOR_TABLES_SERVICE("services.data.base.different_db_for_tables_service"),
    BASE_SERVICE_ADD_APP_ID_TO_ENTITY_NAME("services.data.base.add_app_id_to_entity_name"),
    BASE_SERVICE_TYPE_NAME_PREFIX("services.data.base.type_name_prefix"),
    BASE_SERVICE_FIELD_NAME_PREFIX("services.data.base.field_name_prefix"),
    ACCESS_CONTROL_SERVICE_ENABLED("services.security.access_control.enabled"),
    ACCESS_CONTROL_SERVICE_LOG_ACTIONS_ENABLED("services.security.access_control.log_actions.enabled"),
    DEFAULT_APPLICATION_DB_ENGINE("services.development.applications.db_engine"),
    DEFAULT_APPLICATION_DB_PREFIX("services.development.applications.db_prefix"),
    CACHE_TABLE_META_INFO_ENABLED("services.data.base.cache.table_meta_info.enabled"),
    /**
     * This key, "services.data.base.db.engine.default", is separate from
     * DEFAULT_APPLICATION_DB_ENGINE above, whose key sits under
     * "services.development.applications".
     */
    DB_DEFAUT_ENGINE("services.data.base.db.engine.default"),
    BASE_SERVICE_UPDATE_APPS_ENTITIES("services.data.base.update_apps_entities"),
    BASE_SERVICE_UPDATE_APPS_CLUSTERS("services.data.base.update_apps_clusters"),
    APPS_RESOURCES_DIR("services.development.applications.home.dir"),

    CORE_INVOCATION_DEBUG("core.invocation.debug"),
    REDEFINE_THREAD_CLASS("core.redefine.thread"),

    BATCH_SERVICE_LIMIT_METHOD_IN_ONE_REQUEST("batch.service.limit.method.request"),
    BATCH_SERVICE_PARALLEL_THREADS("batch.service.parallel.threads"),

    DEBUG_REDIRECT_TO_NODE("core.cluster.remote.redirect.debug"),
    DEBUG_REDIRECT_TO_NODE_RESPONSE("core.cluster.remote.redirect.response.debug"),
    DEBUG_CHECK_REQUEST("core.system.service.checkrequest.debug"),
    DEBUG_NOTIFY_EVENT("core.system.service.notifyevent.debug"),
    DEBUG_AUTHENTICATION("core.users.auth.debug"),
    DEBUG_SCHEDULER_EXECUTE("core.utils.scheduler.debug"),

    CORE_UPLOAD_SERVICE_URL("core.upload.service.url"),

    MASTER_NODE_IN_CLUSTER("core.cluster.node.master"),
    CREATE_SYSTEM_USER_FOR_APP("core.hosting.system.user_for_app.create"),

    APPLICATIONS_COUNT_MAX("core.limit.apps.count.max"),
    TYPES_COUNT_MAX("core.limit.types.count.max"),
    FIELDS_COUNT_MAX("core.limit.fields.count.max"),

    STATUS_404_SCRIPT_NOT_FOUND_ENABLE("core.scripting.status.not_found"),

    /**
     * The key is "core.password.salt.key", in the same core.password family as the system and user
     * encryptor keys declared earlier.
     */
    PSWD_KEY("core.password.salt.key"),
    HOST_IP_ADDRESS("core.host.ip.address"),
    /**
     * The four DB connection constants take keys under the "hibernate.connection" prefix rather
     * than a platform prefix; the constant names say NODE, but the keys do not.
     */
    DB_CONNECTION_NODE_DRIVER_CLASS("hibernate.connection.driver_class"),
    DB_CONNECTION_NODE_URL("hibernate.connection.url"),
    DB_CONNECTION_NODE_USERNAME("hibernate.connection.username"),
    DB_CONNECTION_NODE_PASSWORD("hibernate.connection.password"),

    EXPORT_DB_SIZE_LIMIT("export.db.size.limit"),
    FAST_DELETE_APPLICATION("fast.delete.application"),
    EXPORT_RESOURCES_SIZE_LIMIT("export.resources.size.limit"),

    OBJECTS_COUNT_MAX("core.limit.objects.count.max"),
    BALANCER_APPLICATION_TIMEOUT_UNLOAD("balancer.application.unload.timeout"),

    /**
     * This key shares the "core.cluster.remote.redirect" prefix with the two redirect debug keys
     * declared earlier. The enabled switch and the debug switches are separate constants.
     */
    USE_REMOTE_SERVER_CLUSTERS("core.cluster.remote.redirect.enabled"),
    RESTART_NODE_CMD("core.cluster.node.restart.cmd"),

    /**
     * This key extends the key of CORE_INVOCATION_DEBUG, declared earlier, by adding
     * ".applications".
     */
    CORE_INVOCATION_DEBUG_APPLICATIONS("core.invocation.debug.applications"),

    RELATED_NODES_IN_CLUSTER("core.cluster.node.related"),

    ALLOWED_GROUPS_FOR_CREATE_APPLICATION("services.development.applications.create.allowed.groups"),

    VELNONEX_JEM_DOWNLOAD_PATH("velnonex.jem.download.path"),
    VELNONEX_JEM_VERSION("velnonex.jem.version"),

    VELNONEX_CONTAINER_POST_CREATE_COMMANDS("velnonex.container.post.create.commands"),

    ACCOUNT_UNFUND_IGNORE_NEGATIVE_BALANCE_ENABLED("account.unfund.ignore.negative.balance.enabled"),

    HCORE_SCRIPTING_JS_ENGINE_NASHORN_ENABLED("hcore.scripting.js.engine.nashorn.enabled"),

    VELNONEX_TEMPLATE_DEFAULT_REPOSITORIES("velnonex.template.default.repositories"),

    VELNONEX_TEMPLATES_UPDATE_MINOR_VERSIONS_NUMBER("velnonex.templates_update.minor_versions.number"),

    AGGREGATE_BILLING_HISTORY_SHIFT("aggregate.billing.history.shift"),
    AGGREGATE_BILLING_HISTORY_INTERVAL("aggregate.billing.history.interval"),
    /**
     * The constant is spelled PERFIX, while the key is spelled "prefix".
     */
    VELNONEX_IP_V6_SUBNET_PERFIX("velnonex.ip.v6.subnet.prefix"),

    VELNONEX_RESTRICT_ENV_NAME("velnonex.restrict.env.name"),

    VELNONEX_JERROR_SEND_ENABLED("velnonex.jerror.send.enabled"),

    VELNONEX_TRANSPORT_POOL_REQUEST_ATTEMPTS("velnonex.transport.pool.request.attempts"),
    VELNONEX_TRANSPORT_POOL_REQUEST_PERIOD("velnonex.transport.pool.request.period"),

    VELNONEX_CLOUD_PROVIDER("velnonex.cloud.provider"),
    VELNONEX_JERROR_SEND_PRIORITIES("velnonex.jerror.send.priorities"),

    VELNONEX_FIREWALL_PROCEDURE_UIDS_FILTER("velnonex.firewall.procedure.uids.filter"),
    QJOB_UPDATER_CRON_SCHEDULE("qjob.updater.cron_schedule"),

    VELNONEX_SSH_NODE_TYPE_RESTRICTION_LIST("velnonex.ssh.nodetype.restriction.list"),

    VELNONEX_LETSENCRYPT_USER_KEYPAIR("velnonex.letsencrypt.user.keypair"),
    VELNONEX_LETSENCRYPT_DOMAIN_KEYPAIR("velnonex.letsencrypt.domain.keypair"),
    VELNONEX_LETSENCRYPT_SERVER_URL("velnonex.letsencrypt.server.url"),
    VELNONEX_LETSENCRYPT_RENEWAL_DAYS("velnonex.letsencrypt.renewal.days"),

    SSL_CERTIFICATE_EXPIRATION_NOTIFICATION_DAYS("ssl.certificate.expiration.notification.days"),

    VELNONEX_HARDNODE_ADD_COMMAND("velnonex.hardnode.add.command"),

    CORE_SESSION_LIFE_TIME("core.session.lifetime"),
    CORE_JOB_SESSIONS_CLEANER_SCHEDULE("core.job.sessions-cleaner.schedule"),

    HCORE_VZ_LICENSE_LIMITED_CPU("hcore.vz.license.limited.cpu"),
    VELNONEX_NET_OVERLAY_L2_MTU("velnonex.net.overlay.l2.mtu"),
    VELNONEX_HOST_FIREWALL_ENABLED("velnonex.host.firewall.enabled"),
    VELNONEX_HOST_FIREWALL_RULES("velnonex.host.firewall.rules"),
    VELNONEX_HOST_FIREWALL_TRUSTEDHOSTS_VELNONEX("velnonex.host.firewall.trustedhosts.velnonex"),
    VELNONEX_HOST_FIREWALL_TRUSTEDHOSTS_HOSTER("velnonex.host.firewall.trustedhosts.hoster"),

    VELNONEX_COMMON_REQUEST_CONNECT_TIMEOUT("velnonex.common.request.connect.timeout"),
    VELNONEX_COMMON_REQUEST_READ_TIMEOUT("velnonex.common.request.read.timeout"),
    /**
     * The constant name carries L3, but the key does not: it is "velnonex.virtual.net.ip".
     */
    VELNONEX_L3_VIRTUAL_NET_IP("velnonex.virtual.net.ip"),

    SIGNIN_MAX_FAILED_ATTEMPTS_COUNT("signin.max.failed.attempts.count"),
    SIGNIN_FAILED_LOCK_DURATION("signin.failed.lock.duration"),
    SIGNIN_FAILED_ATTEMPTS_EMAIL_NOTIFICATION("signin.failed.attempts.email.notification"),
    /**
     * This is the last constant, so it has no trailing comma. A constant added after it needs a
     * comma here. The semicolon on the next line must stay, because it ends the constant list
     * before the fields.
     */
    VHI_DB_FETCH_INTERVAL_SECONDS("vhi.db.fetch.interval.seconds")
    ;

    /**
     * Holds the key passed to the constructor. It is final, so each constant's key is fixed once
     * the enum is initialised. Uniqueness of keys across constants is not checked here.
     */
    private final String text;
    /**
     * Not final, but only the constructors assign it and no setter exists, so it keeps the value
     * the constant was built with.
     */
    private boolean isCopyFromHoster;
    /**
     * The one-argument constructor never assigns this field, so it keeps the Java default false
     * there. The three-argument constructor sets it from its second argument.
     */
    private boolean isAvailableForReseller;


    /**
     * Most constants use this constructor. Setting isCopyFromHoster to false only restates the
     * field default, and isAvailableForReseller is left untouched, so it is also false. For
     * example, VELNONEX_SSH_GATE_PORT returns false from both flag getters.
     */
    PropertiesType(String text) {
        this.text = text;
        this.isCopyFromHoster = false;
    }

    /**
     * The argument order is reseller first, copy second. For example, ("external.billing.url",
     * true, false) gives isAvailableForReseller true and isCopyFromHoster false. Every call in
     * this enum passes true as the reseller argument, so no constant has isCopyFromHoster true
     * with isAvailableForReseller false.
     */
    PropertiesType(String text, boolean isAvailableForReseller, boolean isCopyFromHoster) {
        this.text = text;
        this.isAvailableForReseller = isAvailableForReseller;
        this.isCopyFromHoster = isCopyFromHoster;
    }

    /**
     * Returns the key rather than the constant name, so string concatenation and String.valueOf
     * show "smtp.mail.host" for SMTP_MAIL_HOST. name() still gives the constant name, and
     * Enum.valueOf expects that name, so passing a key to valueOf throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return text;
    }

    /**
     * Returns the same value as toString, so a caller can get the key through either method.
     */
    public String getText() {
        return text;
    }

    /**
     * True for the primary and backup SMTP keys, the relay availability key and several billing
     * and account keys. False for every one-argument constant and for the five true, false billing
     * constants.
     */
    public boolean isCopyFromHoster() {
        return isCopyFromHoster;
    }

    /**
     * True for every three-argument constant, whether or not it is copied from hoster. False for
     * every one-argument constant.
     */
    public boolean isAvailableForReseller() {
        return isAvailableForReseller;
    }
}
