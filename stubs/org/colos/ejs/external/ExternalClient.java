package org.colos.ejs.external;

/**
 * Stand-in for the Open Source Physics / EJS runtime: a model that external solver programs can
 * exchange values with.
 */
public interface ExternalClient {
  public String _externalInitCommand(String _name);
  public void _externalSetValues(boolean _sendAll, ExternalApp _theApp);
  public void _externalGetValues(boolean _saveValues, ExternalApp _theApp);
  public void _externalGetValuesAndUpdate(boolean _saveValues, ExternalApp _theApp);
}
