/*
 * An ESB service that builds one bean from Spring XML supplied as a service parameter and runs the
 * first part of each incoming message through it. The bean is used either as a parser, whose
 * output replaces the part as text/xml, or as a decorator, whose output replaces it as text/plain.
 * svcInit must run before handleEnvelope, since it reads the operation, bean name and
 * configuration and creates the bean that parse and decorate share for every envelope.
 */
package com.obmerel.iocc.esb.servicetype;

import com.obmerel.iocc.util.decorator.ISimplifiedDecorator;
import com.obmerel.iocc.util.parser.ISimplifiedParser;
import com.bradetec.esb.service.common.SFCParameters;
import com.bradetec.esb.service.common.SFCServiceContext;
import com.bradetec.esbx.servicetype.ServiceBase;
import com.bradetec.esbx.utils.LogMessageFactory;
import com.bradetec.xq.XQEnvelope;
import com.bradetec.xq.XQMessage;
import com.bradetec.xq.XQMessageException;
import com.bradetec.xq.XQPart;
import com.bradetec.xq.XQServiceException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ByteArrayResource;

/**
 *
 * Generic ESB Parser/Decorator Service
 */
public final class ParserDecoratorService extends ServiceBase {

	/*
	 * Variables for Service Local LogFile
	 */
	private Logger logger_ = null;
	
	/*
	 * Service Iniialisation
	 */
	private Integer operation_= OPERATION_PARSE;
	private String mainbean_;
	private String springConfig_;
	private String springConfigLocation_;

	/*
	 * Service Operations
	 */
	private static final String PARAM_OPERATION = "operation";
	private static final String PARAM_MAINBEAN = "mainbean";
	private static final String PARAM_SPRING_CONFIGURATION = "springconf";


	/**
	 * Only the value 1 selects parsing; handleEnvelope sends every other operation value to
	 * decorate.
	 */
	private static final Integer OPERATION_PARSE = 1;
	private static final Integer OPERATION_DECORATE = 2;
	
	
	/**
	 * Service Initialization. See ServicType for details.
	 * Call <code>getXQInitialContext().getParameters()</code> to retrieve
	 * properties related to the Service Instance.
	 */
	protected void svcInit(LogMessageFactory _lmf) throws XQServiceException
	{		
		SFCParameters parameters = getXQInitialContext().getParameters();
		logger_ = getLogger();
		
		operation_ = parameters.getIntParameter(PARAM_OPERATION);
		mainbean_ = parameters.getParameter(PARAM_MAINBEAN);
		// The reference gives only the configuration's location, used in the debug log, while the
		// parameter read next holds the XML text itself.
		springConfigLocation_ = parameters.getReference(PARAM_SPRING_CONFIGURATION);
		springConfig_ = parameters.getParameter(PARAM_SPRING_CONFIGURATION);
		
		createBeanInstance();
	}

	protected XQEnvelope handleEnvelope(XQEnvelope _inEnv, SFCServiceContext _svcCtxt, LogMessageFactory _lmf) throws XQServiceException
	{
		try
		{
			/*
			 * Get Input Message
			 */
			XQMessage msg = _inEnv.getMessage();
			// Only the first part is processed, and its content must be a String.
			XQPart part = msg.getPart(0);
			String content = (String)part.getContent();			
			String result = null;
			
			
			if (operation_.equals(OPERATION_PARSE))
			{
				result = this.parse(content);
				part.setContent(result,"text/xml");
			}
			else
			{
				result = this.decorate(content);
				part.setContent(result,"text/plain");	
			}
			// Either operation returning null fails the envelope with this exception instead of
			// forwarding it.
			if (result == null) throw new XQServiceException("Parse/Decorate Result is null");					

			// Writes the changed part back at index 0 so the returned envelope carries the result.
			msg.replacePart(part, 0);
			_inEnv.setMessage(msg);

			return _inEnv;
		}
		catch (XQMessageException e)
		{
			throw new XQServiceException(e);
		}
	}

	/**
	 * Service Start. See ServicType for details.
	 */
	protected void svcStart(){ }

	/**
	 * Service Stop. See ServicType for details.
	 */
	protected void svcStop() { }

	/**
	 * Service Destroy. See ServicType for details
	 */
	protected void svcDestroy() { }

	/*
	 * Service helper functions
	 */
	private Object bean;
	private void createBeanInstance()
	{
		logger_.debug("Creating bean factory from ["+springConfigLocation_+"]");
		
		// The XML string is turned into bytes in the platform default charset before Spring reads
		// it.
		ByteArrayResource br = new ByteArrayResource(springConfig_.getBytes()); 
		
		XmlBeanFactory bf = new XmlBeanFactory(br);
		logger_.debug("Getting bean ["+mainbean_+"] from bean factory ["+bf+"]");		
		// Looked up once at initialisation and reused for every later message.
		bean = bf.getBean(mainbean_);
	}
	private String parse(String _dataToParse) throws XQServiceException
	{
		logger_.debug("parsing text structure");
		try
		{
			// A bean that does not implement the interface for the configured operation throws
			// ClassCastException here, which the catch wraps as a parse failure.
			ISimplifiedParser parser =  (ISimplifiedParser)bean;
			return parser.parse(_dataToParse);
		}
		catch(Exception e)
		{
			throw new XQServiceException("Failed to parse data",e);		
		}
	}
	private String decorate(String _xmlDataObject) throws XQServiceException
	{
		logger_.debug("decorating XML structure");
		try
		{
			ISimplifiedDecorator decorator =  (ISimplifiedDecorator)bean;
			return decorator.decorate(_xmlDataObject);
		}
		catch (Exception e)
		{
			throw new XQServiceException("Failed to decorate data",e);
		}
	}
}
