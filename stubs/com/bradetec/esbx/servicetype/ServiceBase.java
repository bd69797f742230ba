// Stands in for the ESB host's API.
package com.bradetec.esbx.servicetype;

import com.bradetec.esb.service.common.SFCServiceContext;
import com.bradetec.esbx.utils.LogMessageFactory;
import com.bradetec.xq.XQEnvelope;
import com.bradetec.xq.XQInitialContext;
import com.bradetec.xq.XQServiceException;

import org.apache.log4j.Logger;

public abstract class ServiceBase {

	private XQInitialContext context_;

	protected XQInitialContext getXQInitialContext() { return context_; }

	protected Logger getLogger() { return Logger.getLogger(getClass()); }

	protected abstract void svcInit(LogMessageFactory _lmf) throws XQServiceException;

	protected abstract XQEnvelope handleEnvelope(XQEnvelope _inEnv, SFCServiceContext _svcCtxt, LogMessageFactory _lmf) throws XQServiceException;

	public void init(XQInitialContext _context) throws XQServiceException
	{
		context_ = _context;
		svcInit(new LogMessageFactory());
	}

	public XQEnvelope service(XQEnvelope _inEnv) throws XQServiceException
	{
		return handleEnvelope(_inEnv, new SFCServiceContext(), new LogMessageFactory());
	}
}
