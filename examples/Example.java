import java.io.OutputStreamWriter;
import java.util.Arrays;

import net.branolio.xmlrpc.IteratorAdapter;
import net.branolio.xmlrpc.XmlRpcWriterImpl;

/**
 * Writes to standard output the methodCall for METHOD, with each ARG as a string param.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println("usage: Example METHOD ARG...");
			System.exit(2);
		}
		XmlRpcWriterImpl w = new XmlRpcWriterImpl(new OutputStreamWriter(System.out));
		w.writeRequest(args[0], new IteratorAdapter(Arrays.asList(args).subList(1, args.length).iterator()));
	}
}
