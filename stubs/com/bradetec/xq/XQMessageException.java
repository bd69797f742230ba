// Stands in for the ESB host's API.
package com.bradetec.xq;

public class XQMessageException extends Exception {

	public XQMessageException(String _message) { super(_message); }
}
