/*
 * Runs Screen2 end to end against files in a temporary folder. openScreen writes a tags array and
 * a websites dictionary. It then writes a properties file pointing at both, plus inline
 * private-domain JSON, and names that file through the tinydb system property before starting the
 * screen. Every test therefore sees the state left by Initialize and the events it sets off, and
 * checks it through globals and component properties.
 */
package io.zaldatec.appdevelopar12.goolbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Screen2Test {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Screen2 screen = new Screen2();

    File write(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Before
    public void openScreen() throws Exception {
        File tags = write("tags.json", "[{\"Tag\": \"theme\", \"Value\": \"dark\"}, {\"Tag\": \"language\", \"Value\": \"en\"}]");
        File websites = write("websites.json", "{\"One\": [{\"name\": \"a\", \"WebsitesInOneRow\": 2}, {\"name\": \"b\"}, {\"name\": \"c\"}],"
                + " \"Two\": [{\"name\": \"d\", \"WebsitesInOneRow\": 2}, {\"name\": \"e\"}]}");
        String privateDomains = "{\"private domains\": [{\"url\": \"secret.example\"}, {\"url\": \"hidden.example\"}]}";
        // The properties file maps tags and url to file: URIs and privateDomains to JSON text. It
        // must be named before onCreate, because Initialize reads TinyDB at once.
        System.setProperty("tinydb", write("tinydb.properties", "tags=" + tags.toURI() + "\nurl=" + websites.toURI() + "\nprivateDomains=" + privateDomains).getPath());
        screen.onCreate();
    }

    @Test
    public void tagsAreStoredAndHomeShown() {
        // Map.equals ignores key order and map class, so the decoded dictionary only needs to hold
        // the same pairs.
        assertEquals(Map.of("theme", "dark", "language", "en"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen2.Lit10, null));
        assertTrue(screen.Home.Visible());
        assertFalse(screen.Browser.Visible() || screen.Settings.Visible() || screen.Loading.Visible());
    }

    @Test
    public void websitesFillHomeRows() {
        // Rows follow WebsitesInOneRow 2: "One" with a, b, c gives [a, b] and [c], and "Two" gives
        // [d, e]. The category order follows the JSON keys.
        assertEquals(List.of(List.of("a", "b"), List.of("c"), List.of("d", "e")), screen.HomeList.Elements());
    }

    @Test
    public void addressBoxHidesPrivatePages() {
        screen.WebViewer1.GoToUrl("https://secret.example/page");
        assertEquals("private content", screen.AddressBox.Text());
        screen.WebViewer1.GoToUrl("https://example.org/");
        assertEquals("https://example.org/", screen.AddressBox.Text());
        screen.WebViewer1.GoToUrl("about:blank");
        // Progress 50 reported on about:blank must leave the last shown address in place.
        screen.dispatchEvent("WebViewer1", "ProgressChanged", 50);
        assertEquals("https://example.org/", screen.AddressBox.Text());
    }
}
