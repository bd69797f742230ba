/*
 * Builds the service the way a host would, from an operation, a bean name and example/beans.xml,
 * then checks the type and content of the single reply part. Operation 1 with the parser bean
 * turns a,b into the XML constant, and operation 2 with the decorator bean turns that XML back
 * into a,b. Pairing operation 1 with the decorator bean must throw XQServiceException.
 */
package com.obmerel.iocc.esb.servicetype;

import static org.junit.Assert.assertEquals;

import com.bradetec.esb.service.common.SFCParameters;
import com.bradetec.xq.XQEnvelope;
import com.bradetec.xq.XQMessage;
import com.bradetec.xq.XQPart;
import com.bradetec.xq.XQServiceException;

import org.junit.Test;

public class ParserDecoratorServiceTest {

	private static final String XML = "<items><item>a</item><item>b</item></items>";

	private String service(String _operation, String _mainbean, String _content) throws Exception
	{
		SFCParameters parameters = new SFCParameters();
		parameters.put("operation", _operation);
		parameters.put("mainbean", _mainbean);
		parameters.setReference("springconf", "example/beans.xml");
		ParserDecoratorService service = new ParserDecoratorService();
		service.init(() -> parameters);
		XQPart part = service.service(new XQEnvelope(new XQMessage(new XQPart(_content, "text/plain")))).getMessage().getPart(0);
		// Joining type and content lets a single assertEquals check both.
		return part.getContentType() + ": " + part.getContent();
	}

	@Test
	public void parse() throws Exception
	{
		assertEquals("text/xml: " + XML, service("1", "parser", "a,b"));
	}

	@Test
	public void decorate() throws Exception
	{
		assertEquals("text/plain: a,b", service("2", "decorator", XML));
	}

	@Test(expected = XQServiceException.class)
	public void parseWithDecoratorBeanFails() throws Exception
	{
		service("1", "decorator", "a,b");
	}
}
