// Stands in for the ESB host's API: the service only passes it on.
package com.bradetec.esb.service.common;

public class SFCServiceContext { }
