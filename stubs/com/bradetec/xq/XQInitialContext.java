// Stands in for the ESB host's API.
package com.bradetec.xq;

import com.bradetec.esb.service.common.SFCParameters;

public interface XQInitialContext {

	SFCParameters getParameters();
}
