// Stands in for the ESB host's API.
package com.bradetec.esb.service.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public class SFCParameters extends HashMap<String, String> {

	private final HashMap<String, String> references_ = new HashMap<>();

	public String getParameter(String _name) { return get(_name); }

	public int getIntParameter(String _name) { return Integer.parseInt(get(_name)); }

	public String getReference(String _name) { return references_.get(_name); }

	// A reference names a file; the parameter's value is its content.
	public void setReference(String _name, String _path) throws IOException
	{
		references_.put(_name, _path);
		put(_name, new String(Files.readAllBytes(Paths.get(_path))));
	}
}
