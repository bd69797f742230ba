// Stands in for the ESB host's API.
package com.bradetec.xq;

public class XQMessage {

	private final XQPart[] parts_;

	public XQMessage(XQPart... _parts) { parts_ = _parts; }

	public XQPart getPart(int _index) throws XQMessageException
	{
		if (_index < 0 || _index >= parts_.length) throw new XQMessageException("No part " + _index);
		return parts_[_index];
	}

	public void replacePart(XQPart _part, int _index) { parts_[_index] = _part; }
}
