// Stand-in for the WinDev runtime's obfuscated copy of zxing's Result (com.google.zxing.r_2), which cannot be had:
// a decoded barcode, made from zxing's Result.
package com.google.zxing;

public class r_2
{
	private final Result m_resultat;

	public r_2(Result resultat)
	{
		m_resultat = resultat;
	}

	/** The barcode format. */
	public BarcodeFormat a()
	{
		return m_resultat.getBarcodeFormat();
	}

	/** The decoded text. */
	public String f()
	{
		return m_resultat.getText();
	}
}
