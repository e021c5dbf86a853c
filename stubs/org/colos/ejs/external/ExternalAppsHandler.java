package org.colos.ejs.external;

/**
 * Stand-in for the Open Source Physics / EJS runtime: the links of a model to external solver
 * programs. No such program runs here and this model connects none, so there is nothing to reset
 * or quit.
 */
public class ExternalAppsHandler {
  public ExternalAppsHandler(ExternalClient _client) { }
  public void reset() { }
  public void resetIC() { }
  public void quit() { }
}
