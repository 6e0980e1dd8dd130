// Stand-in for the WinDev Mobile runtime (fr.pcsoft.wdjava), which cannot be had: barcode formats: a zxing format name
// becomes the WL barcode type (..BarcodeType), given as text.
package fr.pcsoft.wdjava.media;

import java.util.Arrays;
import java.util.List;

public class BarcodeUtils
{
	/** zxing's formats, at the index of their WL type (0 when unknown). */
	private static final List<String> TYPES = Arrays.asList("", "UPC_A", "UPC_E", "EAN_13", "EAN_8", "", "CODE_128", "CODE_39", "CODE_93",
		"ITF", "CODABAR", "", "PDF_417", "", "", "", "", "", "", "", "DATA_MATRIX", "", "", "QR_CODE", "AZTEC", "MAXICODE", "RSS_14", "RSS_EXPANDED");

	public static String convertFormat(String format)
	{
		return String.valueOf(Math.max(0, TYPES.indexOf(format)));
	}
}
