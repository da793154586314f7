/*
 * Holds one pricing model: its name, description and type, a set of tariff plans, a set of tariff
 * grids, an optional reseller and timestamps. It converts to and from JSON through _toJSON and
 * _fromJSON, which use the public key constants. The tariff plans are written under two keys and
 * read from either one, with tariffPlans taking priority. Grid names stay unique only when grids
 * go through addTariffGridByName and removeTariffGridByName, because setTariffGrids and JSON
 * parsing bypass that check. The separate groupLicTariffs map never passes through JSON and is
 * flattened by getListLicTariffs.
 */
package com.velnonex.api.system.persistence;

import com.velnonex.api.Response;
import com.velnonex.api.billing.response.ArrayResponse;
import com.velnonex.api.billing.response.interfaces.ArrayItem;
import com.velnonex.api.common.annotation.Transform;
import com.velnonex.api.core.utils.DateUtils;
import com.velnonex.api.system.persistence.pricing.TariffGrid;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PricingModel extends ArrayItem implements Serializable
{
    /**
     * JSON keys shared by _toJSON and _fromJSON. TARIFF_PLANS and TARIFFS both carry the same
     * tariff list, and RESELLER holds the nested Reseller object.
     */
    public static final String ID    = "id";
    public static final String UNIQUE_NAME    = "uniqueName";
    public static final String CREATED_ON    = "createdOn";
    public static final String UPDATED_ON    = "updatedOn";
    public static final String TYPE    = "type";
    public static final String NAME    = "name";
    public static final String DESCRIPTION    = "description";
    public static final String TARIFF_PLANS   = "tariffPlans";
    public static final String TARIFF_GRIDS = "tariffGrids";
    public static final String TARIFFS = "tariffs";
    public static final String RESELLER = "reseller";

    private String uniqueName;

    @Transform(required = true)
    private String name;

    @Transform(required = true)
    private String description;

    @Transform(required = true)
    private PricingModelType type;

    /**
     * Exposed through getTariffPlans and setTariffPlans under a different name. It stays null
     * until one of them or _fromJSON assigns it, and _toJSON handles null by writing neither
     * tariff key.
     */
    @Transform(required = true)
    private Set<TariffPlan> tariffs;


    /**
     * Lists of tariff plans keyed by an integer. The map is not read or written by the JSON
     * methods and clone does not copy it, so it lives only in memory on this instance.
     */
    private Map<Integer, List<TariffPlan>> groupLicTariffs = new HashMap<>();

    /**
     * Starts as an empty set so the name-based grid methods can stream it without a null check.
     * Callers must not set it to null before using those methods.
     */
    @Transform(required = true)
    private Set<TariffGrid> tariffGrids = new HashSet<>();

    private Date createdOn;

    private Date updatedOn;

    /**
     * Not included in JSON. It appears only in toString.
     */
    private boolean isDeleted;

    private Reseller reseller;

    public String getUniqueName()
    {
        return uniqueName;
    }


    public void setUniqueName(String uniqueName)
    {
        this.uniqueName = uniqueName;
    }

    public PricingModelType getType()
    {
        return type;
    }

    public void setType(PricingModelType type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Set<TariffPlan> getTariffPlans()
    {
        return tariffs;
    }

    public void setTariffPlans(Set<TariffPlan> tariffPlans)
    {
        this.tariffs = tariffPlans;
    }

    public Date getCreatedOn()
    {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn)
    {
        this.createdOn = createdOn;
    }

    public Date getUpdatedOn()
    {
        return updatedOn;
    }

    public void setUpdatedOn(Date updatedOn)
    {
        this.updatedOn = updatedOn;
    }

    public boolean isDeleted()
    {
        return isDeleted;
    }

    public void setDeleted(boolean deleted)
    {
        isDeleted = deleted;
    }

    public Reseller getReseller() {
        return reseller;
    }

    public void setReseller(Reseller reseller) {
        this.reseller = reseller;
    }

    public Set<TariffGrid> getTariffGrids()
    {
        return tariffGrids;
    }

    public void setTariffGrids(Set<TariffGrid> tariffGrids)
    {
        this.tariffGrids = tariffGrids;
    }

    @Override
    public PricingModel clone()
    {
        PricingModel pricingModel = new PricingModel();
        pricingModel.setUniqueName(uniqueName);
        pricingModel.setType(this.type);
        pricingModel.setName(this.name);
        pricingModel.setCreatedOn(new Date());
        pricingModel.setDescription(this.description);
        pricingModel.setTariffPlans(tariffs);
        pricingModel.setReseller(reseller);
        return pricingModel;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        PricingModel other = (PricingModel) obj;
        if (this.getId() != other.getId())
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses id directly as the hash, which keeps equal ids in the same bucket, consistent with
        // equals.
        return id;
    }

    @Override
    public JSONObject _toJSON() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put(ID, this.getId());
        json.put(UNIQUE_NAME, uniqueName);
        json.put(TYPE, type);
        json.put(NAME, this.name);
        json.put(DESCRIPTION, this.description);
        // A null or empty set writes neither key. Otherwise one array instance is placed under
        // both tariffPlans and tariffs, so readers of either key get the same list.
        if (tariffs != null && !tariffs.isEmpty())
        {
            JSONArray jsonArray = new JSONArray();

            for (TariffPlan tariffPlan : tariffs)
            {
                jsonArray.put(tariffPlan._toJSON());
            }
            json.put(TARIFF_PLANS, jsonArray);
            json.put(TARIFFS, jsonArray);
        }
        // An empty grid set writes no tariffGrids key, which _fromJSON then treats as "keep the
        // current grids".
        if (tariffGrids != null && !tariffGrids.isEmpty()) {
            JSONArray jsonArray = new JSONArray();
            for (TariffGrid grid : tariffGrids) {
                jsonArray.put(grid._toJSON());
            }
            json.put(TARIFF_GRIDS, jsonArray);
        }
        if (this.createdOn != null)
        {
            // Written with DateUtils.formatSqlDateTime, the counterpart of the parseSqlDateTime
            // call in _fromJSON, so a date written here can be read back there.
            json.put(CREATED_ON, DateUtils.formatSqlDateTime(this.createdOn));
        }
        if (this.updatedOn != null)
        {
            json.put(UPDATED_ON, DateUtils.formatSqlDateTime(this.updatedOn));
        }
        if (this.reseller != null) {
            json.put(RESELLER, reseller._toJSON());
        }
        return json;
    }

    @Override
    public PricingModel _fromJSON(JSONObject json) throws JSONException
    {
        if (json.has(ID))
        {
            this.id = json.getInt(ID);
        }
        if (json.has(UNIQUE_NAME))
        {
            this.uniqueName = json.getString(UNIQUE_NAME);
        }
        if (json.has(TYPE))
        {
            // The text is upper-cased first, so "hybrid" maps to HYBRID. Text matching no constant
            // makes valueOf throw IllegalArgumentException.
            this.type = PricingModelType.valueOf(json.getString(TYPE).toUpperCase());
        }
        if (json.has(NAME))
        {
            this.name = json.getString(NAME);
        }
        if (json.has(DESCRIPTION))
        {
            this.description = json.getString(DESCRIPTION);
        }
        // When both keys are present, tariffPlans is read and tariffs is ignored. The tariffs key
        // is only a fallback.
        if (json.has(TARIFF_PLANS))
        {
            initTariffsFromJSON(TARIFF_PLANS, json);
        } else if (json.has(TARIFFS)) {
            initTariffsFromJSON(TARIFFS, json);
        }

        if (json.has(TARIFF_GRIDS)) {
            // Replaces the whole set instead of merging into it. Grids with duplicate names are
            // not filtered here, unlike in addTariffGridByName.
            this.tariffGrids = new HashSet<>();
            JSONArray jsonArray = json.getJSONArray(TARIFF_GRIDS);
            for (int i = 0; i < jsonArray.length(); i++) {
                TariffGrid tariffGrid = new TariffGrid()._fromJSON(jsonArray.getJSONObject(i));
                tariffGrids.add(tariffGrid);
            }
        }

        if (json.has(CREATED_ON))
        {
            // A malformed date is printed and skipped, so createdOn keeps its previous value and
            // the rest of the parse goes on.
            try
            {
                this.createdOn = DateUtils.parseSqlDateTime(json.getString(CREATED_ON));
            }
            catch (ParseException ex)
            {
                ex.printStackTrace();
            }
        }
        if (json.has(UPDATED_ON))
        {
            // Same handling as createdOn: a parse failure leaves updatedOn unchanged.
            try
            {
                this.updatedOn = DateUtils.parseSqlDateTime(json.getString(UPDATED_ON));
            }
            catch (ParseException ex)
            {
                ex.printStackTrace();
            }
        }
        if (json.has(RESELLER)) {
            // Parsed through Reseller._fromJSON, which lower-cases the reseller name.
            this.reseller = new Reseller()._fromJSON(json.getJSONObject(RESELLER));
        }
        return this;
    }

    public Map<Integer, List<TariffPlan>> getGroupLicTariffs()
    {
        return groupLicTariffs;
    }

    /**
     * Joins every list in the map into one new list, in the map's iteration order. An empty map
     * gives an empty list, and each value in the map must be non-null for the stream to succeed.
     */
    public List<TariffPlan> getListLicTariffs()
    {
        return groupLicTariffs.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
    }

    public void setGroupLicTariffs(Map<Integer, List<TariffPlan>> groupLicTariffs)
    {
        this.groupLicTariffs = groupLicTariffs;
    }

    /**
     * Discards the previous tariffs and builds a new set from the array stored under the given
     * key. getJSONArray throws JSONException if that value is not an array.
     */
    private void initTariffsFromJSON(String name, JSONObject json) throws JSONException {
        JSONArray jsonArray = json.getJSONArray(name);
        this.tariffs = new HashSet<>();
        for (int i = 0; i < jsonArray.length(); i++)
        {
            TariffPlan tariffPlan = new TariffPlan()._fromJSON(jsonArray.getJSONObject(i));
            tariffs.add(tariffPlan);
        }
    }

    /**
     * Checks only type and name. A null type, a null name or an empty name ("") returns an
     * ArrayResponse with code 3. Otherwise it returns Response.OK().
     */
    public Response validateFields()
    {
        if (this.getType() == null || this.getName() == null || this.getName().isEmpty())
        {
            return new ArrayResponse<PricingModel>(3, "Wrong name or type of the pricing model.");
        }
        return Response.OK();
    }

    /**
     * Matches grids by name only and adds the new grid only when no stored grid has that name. If
     * the set already holds "basic", adding another grid named "basic" returns false and leaves
     * the set as it was. Every stored grid must have a non-null name, because getName().equals is
     * called on it.
     */
    public boolean addTariffGridByName(TariffGrid grid) {
        TariffGrid existedGrid = tariffGrids.stream().filter(tariffGrid -> tariffGrid.getName().equals(grid.getName())).findAny().orElse(null);
        if (existedGrid == null) {
            this.tariffGrids.add(grid);
            return true;
        }
        return false;
    }

    /**
     * Removes the stored grid whose name matches, which may be a different object from the
     * argument. Returns false and changes nothing when no name matches.
     */
    public boolean removeTariffGridByName(TariffGrid grid) {
        TariffGrid existedGrid = tariffGrids.stream().filter(tariffGrid -> tariffGrid.getName().equals(grid.getName())).findAny().orElse(null);
        if (existedGrid != null) {
            this.tariffGrids.remove(existedGrid);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // Shows only the identifying fields. Tariffs, grids and dates are left out.
        return "PricingModel{" +
                "uniqueName='" + uniqueName + '\'' +
                ", name='" + name + '\'' +
                ", isDeleted=" + isDeleted +
                ", reseller=" + reseller +
                ", id=" + id +
                '}';
    }
}
