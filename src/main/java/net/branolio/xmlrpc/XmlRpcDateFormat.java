package net.branolio.xmlrpc;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * XML-RPC's dateTime.iso8601 form, in the default time zone.
 */
public class XmlRpcDateFormat {

	SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HH:mm:ss");

	public String format(Date d) {
		return format.format(d);
	}

}
