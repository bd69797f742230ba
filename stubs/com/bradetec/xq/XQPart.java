// Stands in for the ESB host's API.
package com.bradetec.xq;

public class XQPart {

	private Object content_;
	private String contentType_;

	public XQPart(Object _content, String _contentType) { setContent(_content, _contentType); }

	public Object getContent() { return content_; }

	public String getContentType() { return contentType_; }

	public void setContent(Object _content, String _contentType)
	{
		content_ = _content;
		contentType_ = _contentType;
	}
}
