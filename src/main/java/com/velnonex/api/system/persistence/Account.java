/*
 * Models a user's billing account as a mutable bean that round-trips through JSON via the
 * ArrayItem _fromJSON and _toJSON methods. Status is stored as a raw int and converted through
 * AccountStatus on each get and set. The ebsUserId is stored as text and exposed through strict,
 * nullable and string-form accessors. Dates travel as SQL date-time strings through DateUtils, and
 * nested group and quota values use their own JSON methods. Derived helpers such as isRegistered,
 * getReseller, getTotalBalance, getEndOfTrialPeriod and isPersonalQuotaExists dereference fields
 * without null checks, so callers must load those fields first.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.billing.extern.exception.NullEbsUserIdException;
import com.velnonex.api.billing.response.interfaces.ArrayItem;
import com.velnonex.api.core.utils.DateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the account of a particular user.
 */
public class Account extends ArrayItem {

    public static final String ACCOUNT_COLUMN = "account";

    public static final String TEST_LABEL_NAME = "test";

    /**
     * JSON keys shared by _fromJSON and _toJSON; the debit, group, email and isEnabled keys are
     * written as inline literals instead.
     */
    public static final String UID = "uid";
    public static final String BALANCE = "balance";
    public static final String BONUS = "bonus";
    public static final String STATUS = "status";
    public static final String CREATED_ON = "createdOn";
    public static final String UPDATED_ON = "updatedOn";
    public static final String QUOTAS_VALUES = "quotasValues";

    public static final String ACCOUNT_DATA = "accountData";

    public static final String UPDATED_STATUS_ON = "updatedStatusOn";
    public static final String UPDATED_GROUP_ON = "updatedGroupOn";
    public static final String PREVIOUS_UPDATED_GROUP_ON = "previousUpdatedGroupOn";

    public static final String EBS_USER_ID = "ebsUserId";
    public static final String PAY_TYPE = "payType";
    public static final String DEFAULT_PAYMETHOD_ID = "defaultPayMethodId";
    public static final String NOTE = "note";


    private int uid;
    private BigDecimal balance;
    private BigDecimal bonus;
    /**
     * Raw numeric status code; getStatus and setStatus translate it through AccountStatus, while
     * JSON carries the int unchanged.
     */
    private int status;
    private Date createdOn;
    private Date updatedOn;
    /**
     * Of these two, only debit is read from and written to JSON; credit is reachable only through
     * its accessors.
     */
    private BigDecimal debit;
    private BigDecimal credit;
    private Group group;
    /**
     * Stays null until it is set or read from JSON; isPersonalQuotaExists iterates it without a
     * null check.
     */
    private Set<QuotaValue> quotasValues;
    private Set<AccountData> accountData;

    private Date updatedStatusOn;
    private Date updatedGroupOn;
    private Date previousUpdatedGroupOn;

    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly.
     */
    String email;
    /**
     * Boxed so that null stands for not loaded; JSON carries it as 1 or 0, and _toJSON omits it
     * when it is null.
     */
    private Boolean isEnabled;

    private String language;

    // ebs
    private String ebsUserId;
    private AutoPayType payType;
    private Integer defaultPayMethodId;

    private String note;

    /**
     * Set only through the three-argument constructor or the setter, and never serialised.
     */
    private BigDecimal sumCostPerHour;


    public Account() {}

    /**
     * Sets only the inherited id; uid and status stay 0 and every amount stays null.
     */
    public Account(int id) {
        this.id = id;
    }

    /**
     * Carries a balance together with a cost rate; the inherited id keeps its default.
     */
    public Account(int uid, BigDecimal balance, BigDecimal sumCostPerHour) {
        this.uid = uid;
        this.balance = balance;
        this.sumCostPerHour = sumCostPerHour;
    }

    public Set<AccountData> getAccountData() {
        return accountData;
    }

    public void setAccountData(Set<AccountData> data) {
        this.accountData = data;
    }


    //
    // ebs
    //


    public Integer getDefaultPayMethodId() {
        return defaultPayMethodId;
    }

    public void setDefaultPayMethodId(Integer defaultPayMethodId) {
        this.defaultPayMethodId = defaultPayMethodId;
    }

    public AutoPayType getPayType() {
        return payType;
    }

    public void setPayType(AutoPayType payType) {
        this.payType = payType;
    }

    /**
     * Strict form: a null or empty string throws NullEbsUserIdException, and any other text goes
     * to Long.valueOf, so "12" gives 12L while non-numeric text throws NumberFormatException.
     */
    public Long getEbsUserId() throws NullEbsUserIdException
    {
        if(ebsUserId == null || ebsUserId.length() == 0) {
            throw new NullEbsUserIdException();
        } else {
            return Long.valueOf(ebsUserId);
        }
    }

    /**
     * Lenient form: returns null when the id is unset or cannot be parsed, printing the stack
     * trace instead of throwing. An empty string fails parsing and so also yields null.
     */
    public Long getEbsUserIdNullable()
    {
        if(ebsUserId != null) {
            try {
                return Long.valueOf(ebsUserId);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
        return null;
    }

    /**
     * String.valueOf formats a null Long as the text "null", so a null argument stores that text,
     * which isRegistered then counts as set.
     */
    public void setEbsUserId(Long ebsUserId) {
        this.ebsUserId = String.valueOf(ebsUserId);
    }


    /**
     * Stores the text unchanged, including an empty string or null, both of which the strict
     * getters reject.
     */
    public void setEbsUserIdAsString(String ebsUserId) {
        this.ebsUserId = ebsUserId;
    }

    /**
     * Applies the same null and empty check as getEbsUserId but returns the text without parsing,
     * so non-numeric values pass.
     */
    public String getEbsUserIdAsString() throws NullEbsUserIdException
    {
        if(ebsUserId == null || ebsUserId.length() == 0) {
            throw new NullEbsUserIdException();
        } else {
            return ebsUserId;
        }
    }

    public String getEbsUserIdAsStringNullable() {
        return ebsUserId;
    }

    //
    // standard getters/setters
    //


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBonus() {
        return bonus;
    }

    public void setBonus(BigDecimal bonus) {
        this.bonus = bonus;
    }

    /**
     * Converts the stored int through AccountStatus.parse on every call.
     */
    public AccountStatus getStatus() {
        return AccountStatus.parse(status);
    }

    /**
     * Stores only the numeric value; a null argument throws NullPointerException.
     */
    public void setStatus(AccountStatus status) {
        this.status = status.getValue();
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }

    public BigDecimal getCredit() {
        return credit;
    }

    public void setCredit(BigDecimal credit) {
        this.credit = credit;
    }

    public BigDecimal getDebit() {
        return debit;
    }

    public void setDebit(BigDecimal debit) {
        this.debit = debit;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public Set<QuotaValue> getQuotasValues() {
        return quotasValues;
    }

    public void setQuotasValues(Set<QuotaValue> quotasValues) {
        this.quotasValues = quotasValues;
    }

    public Date getUpdatedStatusOn() {
        return updatedStatusOn;
    }

    public void setUpdatedStatusOn(Date updatedStatusOn) {
        this.updatedStatusOn = updatedStatusOn;
    }

    public Date getUpdatedGroupOn() {
        return updatedGroupOn;
    }

    public void setUpdatedGroupOn(Date updatedGroupOn) {
        this.updatedGroupOn = updatedGroupOn;
    }

    public Date getPreviousUpdatedGroupOn() {
        return previousUpdatedGroupOn;
    }

    public void setPreviousUpdatedGroupOn(Date previousUpdatedGroupOn) {
        this.previousUpdatedGroupOn = previousUpdatedGroupOn;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * Returns true when any ebsUserId text is stored, even an empty one, or when the group type is
     * commercial. Because the id is checked first, group may be null only when an id is set.
     */
    public Boolean isRegistered() {
        return ebsUserId != null || (group.getType().isCommercial());
    }

    /**
     * Delegates to the group, so the group must be loaded first.
     */
    public Reseller getReseller() {
        return group.getReseller();
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public BigDecimal getSumCostPerHour() {
        return sumCostPerHour;
    }

    public void setSumCostPerHour(BigDecimal sumCostPerHour) {
        this.sumCostPerHour = sumCostPerHour;
    }



    /**
     * Overwrites only the fields whose keys are present, so it can merge into an existing
     * instance. Amounts are built from their string form as BigDecimal, which keeps the exact
     * scale: "10.50" stays 10.50. A date that fails to parse is logged and left unchanged rather
     * than aborting the rest.
     */
    @Override
    public Account _fromJSON(JSONObject jObject) throws JSONException {

        if(jObject.has("id")) this.id = jObject.getInt("id");

        if(jObject.has(UID)) this.uid = jObject.getInt(UID);
        if(jObject.has(BALANCE)) this.balance = new BigDecimal(jObject.getString(BALANCE));
        if(jObject.has(BONUS)) this.bonus = new BigDecimal(jObject.getString(BONUS));
        if(jObject.has("debit")) this.debit = new BigDecimal(jObject.getString("debit"));
        if(jObject.has(STATUS)) this.status = jObject.getInt(STATUS);

        if(jObject.has(CREATED_ON)) {
            try { this.createdOn = DateUtils.parseSqlDateTime(jObject.getString(CREATED_ON)); }
            catch (ParseException ex) { ex.printStackTrace(); }
        }

        // The nested group is parsed into a fresh Group by its own _fromJSON, replacing any group
        // already held.
        if(jObject.has("group")) this.group = new Group()._fromJSON(jObject.getJSONObject("group"));

        if(jObject.has(UPDATED_ON)) {
            try { this.updatedOn = DateUtils.parseSqlDateTime(jObject.getString(UPDATED_ON)); }
            catch (ParseException ex) { ex.printStackTrace(); }
        }

        if(jObject.has(QUOTAS_VALUES)) {
            // Replaces any existing set with a new one built from the array; QuotaValue equality
            // decides whether duplicate entries collapse.
            this.quotasValues = new HashSet<QuotaValue>();

            JSONArray quotasValues = jObject.getJSONArray(QUOTAS_VALUES);
            for (int index = 0; index < quotasValues.length(); index++) {
                this.quotasValues.add(new QuotaValue()._fromJSON(quotasValues.getJSONObject(index)));
            }
        }

        if(jObject.has(UPDATED_STATUS_ON)) {
            try { this.updatedStatusOn = DateUtils.parseSqlDateTime(jObject.getString(UPDATED_STATUS_ON)); }
            catch (ParseException ex) { ex.printStackTrace(); }
        }

        if(jObject.has(UPDATED_GROUP_ON)) {
            try { this.updatedGroupOn = DateUtils.parseSqlDateTime(jObject.getString(UPDATED_GROUP_ON)); }
            catch (ParseException ex) { ex.printStackTrace(); }
        }

        if(jObject.has("email"))  this.email = jObject.getString("email");
        if(jObject.has(NOTE))  this.note = jObject.getString(NOTE);
        // The enabled flag travels as an int: 1 means true, and any other number means false.
        if(jObject.has("isEnabled"))  this.isEnabled = (jObject.getInt("isEnabled") == 1);

        return this;
    }

    /**
     * Writes id, uid, amounts, status and email without a null check. Dates, group, quotas, note
     * and isEnabled are written only when set. previousUpdatedGroupOn, credit, language,
     * sumCostPerHour and the ebs and pay fields are never written, so a JSON round trip loses
     * them.
     */
    @Override
    public JSONObject _toJSON() throws JSONException {
        JSONObject jObject = new JSONObject();

        jObject.put("id", this.id);

        jObject.put(UID, this.uid);
        jObject.put(BALANCE, this.balance);
        jObject.put(BONUS, this.bonus);
        jObject.put("debit", this.debit);
        // Written as the raw int, matching what _fromJSON reads back.
        jObject.put(STATUS, this.status);

        if (this.createdOn != null) jObject.put(CREATED_ON, DateUtils.formatSqlDateTime(this.createdOn));

        if (this.updatedOn != null) jObject.put(UPDATED_ON, DateUtils.formatSqlDateTime(this.updatedOn));

        if(this.group != null) jObject.put("group", this.group._toJSON());

        if(this.quotasValues != null) {
            JSONArray quotasValues = new JSONArray();
            for (QuotaValue quotaValue : this.quotasValues) {
                quotasValues.put(quotaValue._toJSON());
            }
            jObject.put(QUOTAS_VALUES, quotasValues);
        }

        if (this.updatedStatusOn != null) jObject.put(UPDATED_STATUS_ON, DateUtils.formatSqlDateTime(this.updatedStatusOn));

        if (this.updatedGroupOn != null) jObject.put(UPDATED_GROUP_ON, DateUtils.formatSqlDateTime(this.updatedGroupOn));

        if(this.note != null) jObject.put(NOTE, this.note);

        jObject.put("email", this.email);

        // Encoded as 1 or 0 to match the int form that _fromJSON expects.
        if(this.isEnabled != null) jObject.put("isEnabled", this.isEnabled ? 1 : 0);

        return jObject;
    }

    /**
     * Adds whole days in milliseconds, 86400000 per day, to the last group change; 14 days adds
     * 1,209,600,000 ms. Throws NullPointerException if updatedGroupOn was never set.
     */
    public long getEndOfTrialPeriod(long expireInDays) {
        return this.getUpdatedGroupOn().getTime() + expireInDays * 86400000;
    }


    /**
     * Sums balance and bonus as doubles, so the result can carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Both values must be non-null.
     */
    public double getTotalBalance() {
        return getBalance().doubleValue() + getBonus().doubleValue();
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Linear scan by exact quota name; an empty set returns false, and the set, each quota and
     * each name must be non-null.
     */
    public boolean isPersonalQuotaExists(String quotaname) {
        for(QuotaValue quota : getQuotasValues())
            if (quota.getQuota().getName().equals(quotaname)) return true;
        return false;
    }

}
