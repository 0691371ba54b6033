/*
 * JUnit rule that, before each test, clears the launcher singletons and starts a
 * ThemeCatalogServer on the themes.json stub, putting its URL in the theme.server system property.
 * After the test it stops the server and clears the property.
 */
package com.ralrefen.openlauncher;


import org.junit.rules.ExternalResource;

import server.ThemeCatalogServer;

/**
 * A fresh launcher with the theme catalogue served on this machine (setting theme.server) for the
 * test's length.
 */
public class ThemeServer extends ExternalResource {
    private ThemeCatalogServer server;

    @Override
    protected void before() throws Throwable {
        Apps.resetLauncher();
        start();
    }

    @Override
    protected void after() {
        stop();
    }

    public void start() throws java.io.IOException {
        server = ThemeCatalogServer.start("stubs/server/themes.json");
        System.setProperty("theme.server", server.url());
    }

    public void stop() {
        // Needs an earlier start; without one, server is null here.
        server.stop();
        System.clearProperty("theme.server");
    }
}
