package org.colos.ejs.external;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a link to an external solver program. No
 * such program runs here.
 */
public interface ExternalApp {
}
