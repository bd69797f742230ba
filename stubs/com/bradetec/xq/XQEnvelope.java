// Stands in for the ESB host's API.
package com.bradetec.xq;

public class XQEnvelope {

	private XQMessage message_;

	public XQEnvelope(XQMessage _message) { message_ = _message; }

	public XQMessage getMessage() { return message_; }

	public void setMessage(XQMessage _message) { message_ = _message; }
}
