/*
 * Round-trips persistence entities through JSON text and checks their rules. It covers resellers
 * with regions and SSL data, pricing models with plans, grids and a reseller, name and type
 * validation, and unique grid names. It also covers custom SSL certificates and external-domain
 * checks.
 */
package com.velnonex.api.system.persistence;

import static org.junit.jupiter.api.Assertions.*;

import com.velnonex.api.Response;
import com.velnonex.api.core.utils.DateUtils;
import com.velnonex.api.system.persistence.pricing.TariffGrid;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class PersistenceTest {

    /**
     * Serializing and parsing again makes each round trip go through text rather than reuse the
     * same JSON objects.
     */
    private static JSONObject text(JSONObject json) {
        return new JSONObject(json.toString());
    }

    private static Reseller reseller() throws Exception {
        Reseller reseller = new Reseller();
        reseller.setId(5);
        reseller.setName("Acme");
        reseller.setDomain("acme.localhost");
        reseller.setStatus(ResellerStatus.ACTIVE);
        reseller.setOwnerUid(9);
        // Dates are parsed from fixed SQL-style strings, so the expected values do not depend on
        // the clock and compare equal after the trip.
        reseller.setCreatedOn(DateUtils.parseSqlDateTime("2026-03-04 05:06:07"));
        reseller.setSslExpireDate(DateUtils.parseSqlDate("2027-01-02"));
        reseller.getRegions().add(new RegionReseller(5, 2, "eu.acme.localhost"));
        return reseller;
    }

    private static TariffGrid grid(String name) {
        TariffGrid grid = new TariffGrid();
        grid.setName(name);
        return grid;
    }

    @Test
    void resellerKeepsItsRegionsOnRoundTrip() throws Exception {
        Reseller reseller = reseller();
        reseller.setSslEnabled(true);
        reseller.setSslType("custom");
        Reseller back = new Reseller()._fromJSON(text(reseller._toJSON()));
        assertTrue(back.isSslEnabled());
        assertEquals("custom", back.getSslType());
        assertEquals(5, back.getId());
        // The name was set as "Acme" and comes back lowercased.
        assertEquals("acme", back.getName());
        assertEquals("acme.localhost", back.getDomain());
        assertEquals(ResellerStatus.ACTIVE, back.getStatus());
        assertEquals(9, back.getOwnerUid());
        assertEquals(reseller.getCreatedOn(), back.getCreatedOn());
        assertEquals(reseller.getSslExpireDate(), back.getSslExpireDate());
        // Regions travel inside the reseller's JSON and come back in list order with all three
        // fields.
        RegionReseller region = back.getRegions().get(0);
        assertEquals(List.of(5, 2, "eu.acme.localhost"),
                List.of(region.getResellerId(), region.getRegionId(), region.getDomain()));
    }

    @Test
    void resellerTextHidesThePrivateKeys() throws Exception {
        Reseller reseller = reseller();
        reseller.setCertKey("reseller-secret");
        reseller.getRegions().get(0).setKey("region-secret");
        // toString is expected to include the region domains but to leave out both the reseller's
        // certificate key and each region's key.
        String text = reseller.toString();
        assertTrue(text.contains("eu.acme.localhost"));
        assertFalse(text.contains("reseller-secret"));
        assertFalse(text.contains("region-secret"));
    }

    @Test
    void resellerUpdateSslCopiesOnlyTheCertificate() throws Exception {
        Reseller reseller = reseller();
        reseller.setSslEnabled(true);
        Reseller update = new Reseller();
        update.setCertKey("key");
        update.setCert("cert");
        update.setIntermediate("chain");
        update.setSslType("custom");
        update.setDomain("other.localhost");

        // updateSsl copies only the SSL material: key, certificate, chain and SSL type.
        reseller.updateSsl(update);
        assertEquals(List.of("key", "cert", "chain", "custom"), List.of(reseller.getCertKey(),
                reseller.getCert(), reseller.getIntermediate(), reseller.getSslType()));
        // The domain, expiry date and enabled flag stay as they were before the update, even
        // though the update carried a different domain.
        assertEquals("acme.localhost", reseller.getDomain());
        assertEquals(DateUtils.parseSqlDate("2027-01-02"), reseller.getSslExpireDate());
        assertTrue(reseller.isSslEnabled());
    }

    @Test
    void pricingModelKeepsTariffsAndGridsOnRoundTrip() throws Exception {
        PricingModel model = new PricingModel();
        model.setId(11);
        model.setName("Base");
        model.setType(PricingModelType.HYBRID);
        model.setCreatedOn(DateUtils.parseSqlDateTime("2026-03-04 05:06:07"));
        TariffPlan plan = new TariffPlan();
        plan.setId(21);
        model.setTariffPlans(Set.of(plan));
        model.addTariffGridByName(grid("ram"));
        model.setReseller(reseller());

        PricingModel back = new PricingModel()._fromJSON(text(model._toJSON()));
        // The rebuilt model is equal to the original, and the checks below show that nested plans,
        // grids and the reseller came back too.
        assertEquals(model, back);
        assertEquals("Base", back.getName());
        assertEquals(PricingModelType.HYBRID, back.getType());
        assertEquals(model.getCreatedOn(), back.getCreatedOn());
        assertEquals(21, back.getTariffPlans().iterator().next().getId());
        assertEquals("ram", back.getTariffGrids().iterator().next().getName());
        // The nested reseller also comes back with its name lowercased.
        assertEquals("acme", back.getReseller().getName());
    }

    @Test
    void pricingModelValidatesNameAndType() {
        PricingModel model = new PricingModel();
        model.setName("Base");
        Response noType = model.validateFields();
        // A named model without a type fails with result 3 and this message.
        assertEquals(3, noType.getResult());
        assertEquals("Wrong name or type of the pricing model.", noType.getError());

        model.setType(PricingModelType.FIXED);
        assertFalse(model.validateFields().isNotOK());
        // An empty name fails too, even with a type set.
        model.setName("");
        assertTrue(model.validateFields().isNotOK());
    }

    @Test
    void pricingModelKeepsGridNamesUnique() {
        PricingModel model = new PricingModel();
        assertTrue(model.addTariffGridByName(grid("ram")));
        // A second grid whose name is already present is refused, and the method returns false.
        assertFalse(model.addTariffGridByName(grid("ram")));
        assertTrue(model.addTariffGridByName(grid("cpu")));

        // Removal matches by name: a new grid object named "ram" removes the stored one, while an
        // unknown name returns false.
        assertTrue(model.removeTariffGridByName(grid("ram")));
        assertFalse(model.removeTariffGridByName(grid("disk")));
        assertEquals(List.of("cpu"), model.getTariffGrids().stream().map(TariffGrid::getName).collect(Collectors.toList()));
    }

    @Test
    void sslCertHoldsItsCustomsAfterRoundTrip() throws Exception {
        Date expire = DateUtils.parseSqlDateTime("2027-01-02 03:04:05");
        SSLCustom custom = new SSLCustom("key", "cert", "chain", true, expire);
        custom.setId(4);
        custom.setDomain("shop.localhost");
        // The plain toJSON leaves out certKey; toJSON(true) includes it, which the round trip
        // below needs.
        assertFalse(custom.toJSON().has("certKey"));

        SSLCustom back = new SSLCustom()._fromJSON(text(custom.toJSON(true)));
        assertEquals(List.of(4, "key", "cert", "chain", "shop.localhost", expire), List.of(back.getId(),
                back.getCertKey(), back.getCert(), back.getIntermediate(), back.getDomain(), back.getExpireDate()));

        SSLCert cert = new SSLCert();
        assertFalse(cert.hasCustomSSL());
        // A custom with SSL disabled does not count for hasCustomSSL.
        back.setSslEnable(false);
        cert.addSslCustom(back);
        assertFalse(cert.hasCustomSSL());
        // This second custom is read from the plain form without certKey, yet it still makes
        // hasCustomSSL true.
        cert.addSslCustom(new SSLCustom()._fromJSON(text(custom.toJSON())));
        assertTrue(cert.hasCustomSSL());
    }

    @Test
    void sslCertChecksItsExtDomains() {
        SSLCert cert = new SSLCert();
        assertFalse(cert.hasEnabledExtDomains());
        // With no external domains, the joined string is empty.
        assertEquals("", cert.getStringOfExtDomains());

        Set<ExtDomain> domains = new LinkedHashSet<>(List.of(new ExtDomain("a.localhost", false)));
        // The cert is expected to keep the set it was given, so the domain added afterwards shows
        // through.
        cert.setExtDomains(domains);
        assertFalse(cert.hasEnabledExtDomains());
        domains.add(new ExtDomain("b.localhost", true));
        // One enabled domain among the two is enough for hasEnabledExtDomains.
        assertTrue(cert.hasEnabledExtDomains());
        // Names are joined with ", " in set order; the LinkedHashSet keeps that order stable.
        assertEquals("a.localhost, b.localhost", cert.getStringOfExtDomains());
    }
}
