package com.obmerel.iocc.util.parser;

/**
 * Turns a text structure into XML.
 */
public interface ISimplifiedParser {

	String parse(String _dataToParse);
}
