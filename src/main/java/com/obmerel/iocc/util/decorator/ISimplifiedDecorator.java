package com.obmerel.iocc.util.decorator;

/**
 * Turns an XML structure into text.
 */
public interface ISimplifiedDecorator {

	String decorate(String _xmlDataObject);
}
