// Does the ESB host's part: deploys ParserDecoratorService, sends each text and prints what comes back.
import com.bradetec.esb.service.common.SFCParameters;
import com.bradetec.xq.XQEnvelope;
import com.bradetec.xq.XQMessage;
import com.bradetec.xq.XQPart;
import com.obmerel.iocc.esb.servicetype.ParserDecoratorService;
import com.obmerel.iocc.util.decorator.ISimplifiedDecorator;
import com.obmerel.iocc.util.parser.ISimplifiedParser;

import org.apache.log4j.BasicConfigurator;

public class ParserDecoratorExample {

	/**
	 * Expects the operation, the bean name and the path of the configuration file, then any number
	 * of texts; fewer than three arguments throws ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] _args) throws Exception
	{
		BasicConfigurator.configure();
		SFCParameters parameters = new SFCParameters();
		parameters.put("operation", _args[0]);
		parameters.put("mainbean", _args[1]);
		parameters.setReference("springconf", _args[2]);
		ParserDecoratorService service = new ParserDecoratorService();
		// The lambda supplies the context's single method, and init has to run before any service
		// call.
		service.init(() -> parameters);
		for (int i = 3; i < _args.length; i++)
		{
			// Each text goes in as the only text/plain part of a new envelope, and the reply's
			// first part is printed.
			XQPart part = service.service(new XQEnvelope(new XQMessage(new XQPart(_args[i], "text/plain")))).getMessage().getPart(0);
			System.out.println(part.getContentType() + ": " + part.getContent());
		}
	}

	// The beans of example/beans.xml: comma-separated text to XML and back.
	public static ISimplifiedParser parser() { return _text -> "<items><item>" + String.join("</item><item>", _text.split(",")) + "</item></items>"; }

	/**
	 * For <items><item>a</item><item>b</item></items>, the replace gives
	 * <items><item>a,b</item></items> and the pattern then strips the remaining tags, leaving a,b.
	 */
	public static ISimplifiedDecorator decorator() { return _xml -> _xml.replace("</item><item>", ",").replaceAll("</?items?>", ""); }
}
