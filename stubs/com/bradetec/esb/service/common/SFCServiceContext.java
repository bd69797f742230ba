// Stands in for the ESB host's API.
package com.bradetec.esb.service.common;

public class SFCServiceContext { }
