// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: barcode formats.
package fr.pcsoft.wdjava.media;

public class BarcodeUtils
{
	public static String convertFormat(String format)
	{
		throw new UnsupportedOperationException("BarcodeUtils.convertFormat");
	}

}
