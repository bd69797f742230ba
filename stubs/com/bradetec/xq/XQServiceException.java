// Stands in for the ESB host's API.
package com.bradetec.xq;

public class XQServiceException extends Exception {

	public XQServiceException(String _message) { super(_message); }

	public XQServiceException(Throwable _cause) { super(_cause); }

	public XQServiceException(String _message, Throwable _cause) { super(_message, _cause); }
}
