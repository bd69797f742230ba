// Stands in for the ESB host's API.
package com.bradetec.esbx.utils;

public class LogMessageFactory { }
