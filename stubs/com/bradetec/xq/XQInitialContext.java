// Stands in for the ESB host's API: what the host hands a service at init.
package com.bradetec.xq;

import com.bradetec.esb.service.common.SFCParameters;

public interface XQInitialContext {

	SFCParameters getParameters();
}
