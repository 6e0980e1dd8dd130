// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: time stamps for file names (yyyyMMddHHmmssSSS).
package fr.pcsoft.wdjava.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampFormatter
{
	public static String format(Date date)
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}
}
