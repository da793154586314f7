/*
 * Round-trips several data objects through their JSON or text forms and checks what survives. The
 * objects are Docker metadata with links, build projects looked up by id, environment-list sort
 * criteria, and a file favorite built from file permissions.
 */
package com.velnonex.api.data.po;

import static org.junit.jupiter.api.Assertions.*;

import com.velnonex.api.system.persistence.FileFilter;
import com.velnonex.api.system.persistence.FilePermissions;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class DataPoTest {

    @Test
    void dockerMetadataKeepsItsLinksAndHidesCredentials() {
        DockerMetadata meta = new DockerMetadata("{\"dockerName\":\"nginx\",\"dockerTag\":\"latest\","
                + "\"registryUser\":\"u\",\"registryPassword\":\"p\",\"dockerRunCmd\":\"run\"}");
        meta.setLinks(Set.of(new DockerLink(1, 2, "db", DockerLinkType.OUT, "sqldb")));

        // _toJSON is expected to drop the registry credentials, so the copy rebuilt from it has no
        // hub user, while its name and links survive.
        DockerMetadata copy = new DockerMetadata(meta._toJSON().toString());
        // The full name joins dockerName and dockerTag with a colon.
        assertEquals("nginx:latest", copy.getFullName());
        assertNull(copy.getHubUser());
        DockerLink link = copy.getLinks().iterator().next();
        assertEquals(List.of(1, 2, "db", DockerLinkType.OUT, "sqldb"), List.of(link.getSourceNodeId(),
                link.getTargetNodeId(), link.getAlias(), link.getType(), link.getGroupAlias()));

        // toJSON(true) keeps registryPassword but leaves out dockerRunCmd, unlike the _toJSON form
        // used above.
        JSONObject export = meta.toJSON(true);
        assertEquals("p", export.getString("registryPassword"));
        assertFalse(export.has("dockerRunCmd"));
    }

    @Test
    void buildCustomDataFindsItsProjectsAfterRoundTrip() {
        BuildProject project = new BuildProject();
        project.setId(7);
        project.setName("app");
        project.setUrl("https://localhost/app.git");
        project.setAutoUpdate(true);

        // The inner BuildCustomData is turned into text with toString and parsed back by the
        // String constructor.
        BuildCustomData data = new BuildCustomData(new BuildCustomData(List.of(project)).toString());
        BuildProject back = data.getProjetcById(7);
        assertEquals("app", back.getName());
        assertEquals("https://localhost/app.git", back.getUrl());
        assertTrue(back.getAutoUpdate());
        // An id with no matching project gives null rather than an error.
        assertNull(data.getProjetcById(8));
    }

    @Test
    void envsCriteriaKeepsOrderOnRoundTrip() {
        EnvsCriteria criteria = new EnvsCriteria();
        criteria.setOrderField("status");
        criteria.setOrder(EnvsCriteria.Order.DESC);

        EnvsCriteria back = new EnvsCriteria()._fromJSON(new JSONObject(criteria._toJSON().toString()));
        assertEquals("status", back.getOrderField());
        assertEquals(EnvsCriteria.Order.DESC, back.getOrder());
    }

    @Test
    void fileFavoriteTakesFirstFilterOrMatchesAll() {
        // The favorite takes the pattern of the permissions' filter; Set.of holds one filter here,
        // so which filter comes first is unambiguous.
        FilePermissions withFilter = new FilePermissions(3, true, "/var/log", "logs", Set.of(new FileFilter("*.log")));
        FileFavorite back = new FileFavorite()._fromJSON(new FileFavorite(withFilter)._toJSON());
        assertEquals(3, back.getId());
        assertTrue(back.isDir());
        assertEquals("/var/log", back.getPath());
        assertEquals("logs", back.getKeyword());
        assertEquals("*.log", back.getFilter());

        // With an empty filter set, the favorite falls back to ".*", which matches everything.
        assertEquals(".*", new FileFavorite(new FilePermissions(4, false, "/etc", "etc", Set.of())).getFilter());
    }
}
