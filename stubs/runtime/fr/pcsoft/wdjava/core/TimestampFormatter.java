// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: time stamps for file names.
package fr.pcsoft.wdjava.core;

import java.util.Date;

public class TimestampFormatter
{
	public static String format(Date date)
	{
		throw new UnsupportedOperationException("TimestampFormatter.format");
	}

}
